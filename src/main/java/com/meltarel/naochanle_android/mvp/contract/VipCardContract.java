/*
 * Declares the roles for VIP card listing: a paged card list filtered by type and a given user's
 * own cards. Both are delivered to the View as Lists of VipCardBean.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface VipCardContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * pageIndex is a String here, whereas the paged requests in the other contracts take an
         * int page.
         */
        public abstract void getVipCardList(String pageIndex, String type, boolean compile);
        public abstract void getMineVipCardList(String userId, boolean compile);
    }

    interface View extends IBaseView {
        void getVipCardList(List<VipCardBean> list);
        void getMineVipCardList(List<VipCardBean> list);
    }

    interface Model extends BaseModel {
        void getVipCardList(String pageIndex, String type, BaseMvpListener listener);
        void getMineVipCardList(String userId, BaseMvpListener listener);
    }

}
