/*
 * Declares one void request for a paged attention list, with page, count and user id passed as
 * strings.
 */
package com.meltarel.naochanle_android.interactor;

public interface IAttentionListInteractor {

    public void getAttentionList(String page, String num, String user_id);
}
