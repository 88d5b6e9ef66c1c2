/*
 * Single callback that hands a settings screen the SettingListEntity it should show.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.SettingListEntity;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 配置页视图
 */

public interface ISettingView extends BaseView {

    void getSettingList(SettingListEntity settingListEntity);
}
