/*
 * Declares one setting-list request keyed by a platform string.
 */
package com.meltarel.naochanle_android.presenter;

public interface ISettingPresenter {
    void getSettingList(String platform);
}
