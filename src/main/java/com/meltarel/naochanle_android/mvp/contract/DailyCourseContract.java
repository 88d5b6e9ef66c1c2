/*
 * Defines a one-request MVP contract: the daily course for a subjectId and token goes from
 * Presenter, with isLoading, to Model, with a listener, and the View receives a single
 * DailyCourseBean.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.DailyCourseBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

public interface DailyCourseContract {
    interface Model extends BaseModel {

        //获取主题每日一增
        void getDailyCourse(String subjectId, String token, BaseMvpListener listener);
    }

    interface View extends IBaseView {

        /*获取主题每日一增*/
        void getDailyCourse(DailyCourseBean course);
    }

    /**
     * The same two Strings as the Model call, plus isLoading.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /*获取主题每日一增*/
        public abstract void getDailyCourse(String subjectId, String token, boolean isLoading);
    }
}
