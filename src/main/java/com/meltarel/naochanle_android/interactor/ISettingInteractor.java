/*
 * Declares one void request for a settings list filtered by source.
 */
package com.meltarel.naochanle_android.interactor;

public interface ISettingInteractor {

    public void getSettingList(String source);
}
