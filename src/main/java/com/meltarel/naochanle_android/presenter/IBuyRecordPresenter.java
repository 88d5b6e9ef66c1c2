/*
 * Declares a paged buy-record request with an int page and a loading flag.
 */
package com.meltarel.naochanle_android.presenter;

public interface IBuyRecordPresenter {
    void getBuyRecords(int page, boolean isShowLoading);
}
