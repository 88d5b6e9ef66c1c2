/*
 * Declares the MVP contract for study plans and daily records. The Model reads a DailyPlanBean by
 * userId, records or updates one from a given DailyPlanBean, and lists PersonalRecBean entries by
 * id and type, each call taking a BaseMvpListener. The Presenter mirrors every call with an
 * isShowLoading flag, and each result goes to the View method of the same name.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.DailyPlanBean;
import com.meltarel.naochanle_android.bean.PersonalRecBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface RecordContract {


    interface Model extends BaseModel {

        /*获取学习计划信息*/
        void getPlans(String userId, BaseMvpListener listener);

        /*记录学习计划*/
        void recordPlans(DailyPlanBean planBean, BaseMvpListener listener);

        /*修改学习计划*/
        void updatePlans(DailyPlanBean planBean, BaseMvpListener listener);

        /*每日录入记录*/
        void getPersonalRecList(String id, String type, BaseMvpListener listener);

    }

    interface View extends IBaseView {

        void getPlans(DailyPlanBean planBean);

        /**
         * Gets a DailyPlanBean back after recording, while updatePlans below gets only a String.
         */
        void recordPlans(DailyPlanBean planBean);

        void updatePlans(String str);

        void getPersonalRecList(List<PersonalRecBean> list);

    }

    abstract class Presenter extends BasePresenter<RecordContract.View, RecordContract.Model> {


        public abstract void getPlans(String userId, boolean isShowLoading);

        public abstract void recordPlans(DailyPlanBean planBean, boolean isShowLoading);

        public abstract void updatePlans(DailyPlanBean planBean, boolean isShowLoading);

        public abstract void getPersonalRecList(String id, String type, boolean isShowLoading);

    }
}
