/*
 * Declares the MVP contract for a study report screen: a StudyReportEntity list, a ShareBean for
 * sharing one report, and a UserInfo by userId. The Model takes a BaseMvpListener for each, the
 * Presenter mirrors each call with an isShowLoading flag, and the View gets each result by the
 * same method name.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.StudyReportEntity;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface StudyReportContract {


    interface Model extends BaseModel {

        /*学习报告*/
        void getStudyReport(BaseMvpListener listener);

        /*获取分享学习报告*/
        void getStudyReportShare(String examId, BaseMvpListener listener);

        /*获取用户信息*/
        void getUserInfo(String userId, BaseMvpListener listener);

    }

    interface View extends IBaseView {

        void getStudyReport(List<StudyReportEntity> entiy);

        void getStudyReportShare(ShareBean entity);

        void getUserInfo(UserInfo info);

    }

    abstract class Presenter extends BasePresenter<StudyReportContract.View, StudyReportContract.Model> {


        public abstract void getStudyReport(boolean isShowLoading);

        /**
         * Named id here, while the matching Model method names this parameter examId.
         */
        public abstract void getStudyReportShare(String id, boolean isShowLoading);

        public abstract void getUserInfo(String userId, boolean isShowLoading);

    }
}
