/*
 * Declares one tag-list request that takes a single param string.
 */
package com.meltarel.naochanle_android.presenter;

public interface ITagPresenter {
    void getTagList(String param);
}
