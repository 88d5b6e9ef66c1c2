/*
 * Callbacks for team logic: searching teams returns a team list entity and creating a team returns
 * its own response entity.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.CreateTeamResEntity;
import com.meltarel.naochanle_android.bean.TeamListEntity;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 团队逻辑控制视图
 */

public interface ITeamView extends BaseView {

    void searchTeam(TeamListEntity teamListEntity);

    void createTeam(CreateTeamResEntity createTeamResEntity);
}
