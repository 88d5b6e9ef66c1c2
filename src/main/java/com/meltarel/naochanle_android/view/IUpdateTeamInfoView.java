/*
 * Single callback that hands back the team info entity after team details are updated.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.TeamInfoEntity;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 更新团队信息视图接口
 */

public interface IUpdateTeamInfoView extends BaseView {

    void updateTeamInfo(TeamInfoEntity teamInfoEntity);
}
