/*
 * Single callback that reports the result of an avatar image upload as a UserAvatarBean.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.UserAvatarBean;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称:NaoChanLe_Android
 * 类描述:图片上传视图接口
 */

public interface IUpAvatarView extends BaseView {

    void upAvatar(UserAvatarBean userAvatarBean);
}
