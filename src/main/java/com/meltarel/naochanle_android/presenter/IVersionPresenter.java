/*
 * Declares one version request that takes a single param string.
 */
package com.meltarel.naochanle_android.presenter;

public interface IVersionPresenter {
    void getVersion(String param);
}
