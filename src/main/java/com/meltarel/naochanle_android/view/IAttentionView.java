/*
 * Single callback through which a screen receives the list of attention entries to show.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.AttentionListEntity;
import com.bralarix.framework.library.view.BaseView;

import java.util.List;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 关注页面视图
 */

public interface IAttentionView extends BaseView {

    void getAttentionList(List<AttentionListEntity> listEntities);
}
