// Stand-in for BannerViewPager 2.x (com.zhpan.bannerview): written from the app's calls, not the library's source.
package com.zhpan.bannerview.holder;

/** Gives the banner a new ViewHolder for each page it builds. */
public interface HolderCreator<VH extends ViewHolder> {

    VH createViewHolder();
}
