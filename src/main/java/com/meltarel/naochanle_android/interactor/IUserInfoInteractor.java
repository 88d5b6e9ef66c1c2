/*
 * Declares void calls to complete a profile from four strings or update it from a UserInfo record.
 */
package com.meltarel.naochanle_android.interactor;

import com.meltarel.naochanle_android.db.bean.UserInfo;

/**
 * @Description:  修改用户的请求接口
 */
public interface IUserInfoInteractor {

    public void completeUserInfo(String phone_num, String name, String skinColor,String method);

    public void updateUserInfo(UserInfo userInfo);

}
