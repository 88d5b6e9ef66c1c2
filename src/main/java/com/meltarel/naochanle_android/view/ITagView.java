/*
 * Single callback that gives a screen the list of work tags to display.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.TagEntity;
import com.bralarix.framework.library.view.BaseView;

import java.util.List;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 作品标签部分视图
 */

public interface ITagView extends BaseView {

    void getTagList(List<TagEntity> tagEntityList);
}
