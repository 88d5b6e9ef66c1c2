/*
 * Declares a single request by card id. The Model reports its result through a BaseMvpListener,
 * and the View receives it as one VipCardGiveEntity through getCardGive.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.VipCardGiveEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

public interface VipCardGiveContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The boolean flag is not passed on; the Model version takes a listener in its place.
         */
        public abstract void getCardGive(String cardId, boolean compile);
    }

    interface View extends IBaseView {
        void getCardGive(VipCardGiveEntity bean);

    }

    interface Model extends BaseModel {
        void getCardGive(String cardId, BaseMvpListener listener);

    }

}
