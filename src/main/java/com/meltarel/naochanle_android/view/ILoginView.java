/*
 * Callbacks for login: login, xiAoMiLogin and checkThirdLogin each deliver a UserEntity, while
 * sending an SMS code reports only a status string.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.UserEntity;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 登录相关视图
 */

public interface ILoginView extends BaseView {

    void login(UserEntity userEntity);

    void xiAoMiLogin(UserEntity userEntity);

    void sendMSGCode(String status);

    void checkThirdLogin(UserEntity userEntity);

}
