/*
 * Declares the View, Model and Presenter for one query that fetches PersonalRecBean items by
 * userId and id. The Presenter adds a showLoading flag and the Model adds a BaseMvpListener to
 * those two arguments.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.PersonalRecBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface KnowLedgeOverContract {

    interface View extends IBaseView {
        void getPersonalRecList(List<PersonalRecBean> personalRecBeans);
    }

    interface Model extends BaseModel {
        void getPersonalRecList(String userId,String id, BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getPersonalRecList(String userId, String id,boolean showLoading);
    }
}
