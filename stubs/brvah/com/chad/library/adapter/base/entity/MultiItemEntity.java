// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): written from the app's calls, not the library's source.
package com.chad.library.adapter.base.entity;

/** An item that says which of the adapter's layouts shows it. */
public interface MultiItemEntity {

    int getItemType();
}
