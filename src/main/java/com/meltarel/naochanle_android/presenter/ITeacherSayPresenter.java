/*
 * Declares one paged book request by category with an indicator flag.
 */
package com.meltarel.naochanle_android.presenter;

public interface ITeacherSayPresenter {
    void getBooks(String categoryId, String page, String num, String user_id, boolean isShowIndicator);
}
