/*
 * Declares a void request for one page of purchase records, with a loading-indicator flag.
 */
package com.meltarel.naochanle_android.interactor;

public interface IBuyRecordInteractor {

    public void getBuyRecords(int page, boolean isShowLoading);

}
