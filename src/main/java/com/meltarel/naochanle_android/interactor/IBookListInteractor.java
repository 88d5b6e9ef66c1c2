/*
 * Declares two void book-list requests, one filtered by type and one by keyword.
 */
package com.meltarel.naochanle_android.interactor;

public interface IBookListInteractor {

    public void getBookList(String type);

    public void  getBookLists(String keyWord);
}
