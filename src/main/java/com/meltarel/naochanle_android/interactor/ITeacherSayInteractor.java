/*
 * Declares one void paged book request taking id, page, count and type.
 */
package com.meltarel.naochanle_android.interactor;

public interface ITeacherSayInteractor {

    public void getBooks(String id,String page,String num,String type);
}
