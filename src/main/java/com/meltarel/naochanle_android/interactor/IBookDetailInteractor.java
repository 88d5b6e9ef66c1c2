/*
 * Declares void requests for a book's voice list and for its description, both keyed by book id.
 */
package com.meltarel.naochanle_android.interactor;

public interface IBookDetailInteractor {

    public void getBookVoiceList(String book_id, String online, String type);

    public void getBookDescription(String book_id);

}
