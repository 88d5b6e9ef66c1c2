/*
 * Declares voice-list and description requests for a book, where isShowLoading asks for an
 * indicator first.
 */
package com.meltarel.naochanle_android.presenter;

public interface IBookDetailPresenter {
    void getBookVoiceList(String book_id, String online, boolean isShowLoading, String type);

    void getBookDescription(String book_id, boolean isShowLoading);
}
