/*
 * Defines how the ZhuZi screens load their data: a package list for a class, a header, a package's
 * detail list in a chosen order, and one subscription's detail. Each Model method takes a
 * BaseMvpListener that receives the result. Each View method of the same name accepts the typed
 * result: a list of packages, a header entity, a list of ZhuZiBean or a detail bean. The Presenter
 * declares matching requests that take an isShowLoading flag instead of a listener.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiBean;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiDetailBean;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiPackageBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface ZhuZiContract {

    interface Model extends BaseModel {

        void getZhuZiPackageList( String classId,BaseMvpListener callback);

        void getZhuZiHeader(BaseMvpListener callback);

        void getZhuZiDetailList(String packageId, String orderBy,BaseMvpListener callback);

        void getSubscribeDetail(String subscribeId, BaseMvpListener callback);
    }

    interface View extends IBaseView {

        void getZhuZiPackageList(List<ZhuZiPackageBean> packageInfoEntityList);

        void getZhuZiHeader(ZhuZiHeaderEntity headerEntity);

        void getZhuZiDetailList(List<ZhuZiBean> zhuZiEntityList);

        void getSubscribeDetail(ZhuZiDetailBean dzwkDetailBean);
    }

    /**
     * BasePresenter is bound to this contract's own View and Model, so an implementation calls the
     * Model method and passes its typed result to the View method of the same name.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getZhuZiPackageList( String classNo,boolean isShowLoading);

        public abstract void getZhuZiHeader(boolean isShowLoading);

        public abstract void getZhuZiDetailList(String packageId, String orderBy, boolean isShowLoading);

        public abstract void getSubscribeDetail(String packageId,boolean isShowLoading);

    }
}
