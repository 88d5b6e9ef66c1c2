package com.meltarel.naochanle_android.presenter;

import com.meltarel.naochanle_android.db.bean.UserInfo;

/**
 * User info presenter; completeUserInfo sends single fields, updateUserInfo sends a whole
 * UserInfo.
 */
public interface IUserInfoPresenter {

    /**
     * complete userinfo
     *
     * @param user_id  user id of current user
     * @param nickname nickname get from UI
     * @param gender   gender get from UI
     * @param birthday birthday get from UI
     */
    void completeUserInfo(String user_id, String nickname, String gender, String birthday);

    void updateUserInfo(UserInfo userInfo);
}
