/*
 * Declares one void call that submits an avatar image URL.
 */
package com.meltarel.naochanle_android.interactor;

public interface IUpAvatarInteractor {

    public void UpAvatar(String imageUrl);
}
