/*
 * Declares a single parameterless void request for purchased books.
 */
package com.meltarel.naochanle_android.interactor;

public interface IBuyedBooksInteractor {

    public void getBuyedBooks();

}
