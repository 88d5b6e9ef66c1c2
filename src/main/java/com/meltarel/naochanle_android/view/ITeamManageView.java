/*
 * Single callback that reports the response to a request to join a team.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.TeamManageResEntity;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 加入团队相关视图
 */

public interface ITeamManageView extends BaseView {

    void applyJoinTeam(TeamManageResEntity teamManageResEntity);
}
