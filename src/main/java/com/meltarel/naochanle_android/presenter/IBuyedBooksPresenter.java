/*
 * Declares one argument-free getBuyedBooks request whose result is void.
 */
package com.meltarel.naochanle_android.presenter;

public interface IBuyedBooksPresenter {
    void getBuyedBooks();
}
