/*
 * Declares the MVP contract for a study plan built on RemindReqEntity. The Model fetches, saves
 * and updates the plan, each with a BaseMvpListener, and the View has a single method that
 * receives the fetched entity. On the Presenter side, only getPlan takes an isShowLoading flag.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.RemindReqEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

public interface StudyPlanContract {


    interface Model extends BaseModel {

        /*获取学习计划*/
        void getPlan(BaseMvpListener listener);

        /*添加学习计划*/
        void savePlan(RemindReqEntity entity, BaseMvpListener listener);

        /*修改学习计划*/
        void updatePlan(RemindReqEntity entity, BaseMvpListener listener);

    }

    interface View extends IBaseView {

        void getPlan(RemindReqEntity entity);

    }

    abstract class Presenter extends BasePresenter<StudyPlanContract.View, StudyPlanContract.Model> {


        public abstract void getPlan(boolean isShowLoading);

        /**
         * Takes the RemindReqEntity to send; the View declares no method for the result of a save
         * or an update.
         */
        public abstract void savePlan(RemindReqEntity requestData);

        public abstract void updatePlan(RemindReqEntity requestData);

    }
}
