/*
 * Declares one avatar upload that takes the local file path.
 */
package com.meltarel.naochanle_android.presenter;

public interface IUpAvatarPresenter {

    void UpAvatar(String localAvatarPath);
}
