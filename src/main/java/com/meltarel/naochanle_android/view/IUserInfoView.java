/*
 * Callbacks for user info: completing and updating the profile each deliver a UserInfo back to the
 * screen.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 用户信息视图
 */

public interface IUserInfoView  extends BaseView  {

    void completeUserInfo(UserInfo userInfo);
    void updateUserInfo(UserInfo userInfo);

}
