/*
 * Single callback that delivers the user's role in a team to a screen.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.RoleEntity;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 团队角色相关视图
 */

public interface IRoleView extends BaseView {

    void getRoleInTeam(RoleEntity roleEntity);
}
