/*
 * Declares the View, Model and Presenter for knowledge items, top info, course activities and
 * course share images. Model and Presenter use getCommonknowList and getCommonknowDetail where the
 * View uses getKnowList and getKnowDetail, so results pair up by meaning, not by name. Most
 * Presenter methods add a showLoading flag to the Model's arguments.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.know.KnowBean;
import com.meltarel.naochanle_android.bean.know.KnowDetailBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface KnowContract {

    interface View extends IBaseView {
        void getKnowList(List<KnowBean> knowBeanList);
        void getKnowDetail(KnowDetailBean knowDetailBean);
        void getTopInfo(TopInfoBean topInfoBean);
        void getCourseActivityList(List<CourseActivityEntity> courseActivityList);
        void getCourseShareImage(ShareBean share);
    }

    interface Model extends BaseModel{
        void getCommonknowList(String type,String knowId,BaseMvpListener baseMvpListener);
        /**
         * Takes the item id and a knowType string, and the detail arrives at the View as one
         * KnowDetailBean.
         */
        void getCommonknowDetail(String id, String knowType, BaseMvpListener baseMvpListener);
        void getTopInfo(String id, BaseMvpListener baseMvpListener);

        void getCourseActivityList(String courseId, BaseMvpListener baseMvpListener);
        void getCourseShareImage(String courseId, BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getCommonknowList(String type , String knowId,boolean showLoading);
        public abstract void getCommonknowDetail(String id,String knowType,boolean showLoading);
        public abstract void getTopInfo(String id,boolean showLoading);

        /**
         * Has no showLoading flag, only the course id.
         */
        public abstract void getCourseActivityList(String courseId);
        public abstract void getCourseShareImage(String courseId,boolean showLoading);
    }

}
