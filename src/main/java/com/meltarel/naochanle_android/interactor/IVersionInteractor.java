/*
 * Declares one void version check filtered by source.
 */
package com.meltarel.naochanle_android.interactor;

/**
 * Description:版本更新接口
 */
public interface IVersionInteractor {

    public void getVersion(String source);
}
