/*
 * Single callback that delivers version update info to a screen as a VersionEntity.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.VersionEntity;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 版本更新视图
 */

public interface IVersionView extends BaseView {

    void getVersion(VersionEntity versionEntity);
}
