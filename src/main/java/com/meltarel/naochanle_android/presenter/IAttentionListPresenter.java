/*
 * Declares one paged attention-list request that takes page and num as strings.
 */
package com.meltarel.naochanle_android.presenter;

public interface IAttentionListPresenter {
    void getAttentionList(String page, String num, String user_id, boolean isShowLoading);
}
