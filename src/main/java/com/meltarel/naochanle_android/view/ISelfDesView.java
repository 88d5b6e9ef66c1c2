/*
 * Single callback that delivers a teacher's self-description entity to the introduction screen.
 */
package com.meltarel.naochanle_android.view;

import com.meltarel.naochanle_android.bean.TeacherSelfDesEntity;
import com.bralarix.framework.library.view.BaseView;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 老师介绍页视图
 */

public interface ISelfDesView extends BaseView {

    void getSelfDesList(TeacherSelfDesEntity teacherSelfDesEntity);
}
