/*
 * Declares the MVP contract for a points mall: two paged ProductEntity lists (all products and
 * most redeemed), one product by prodId, and a points record as ExpandableGroupEntity groups
 * chosen by an int state. Model calls take a BaseMvpListener, Presenter calls add isShowLoading,
 * and each result reaches a View method of the same name.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.pointsmall.ExpandableGroupEntity;
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface PointsMallContract {


    interface Model extends BaseModel {


        /*商品列表*/
        void getAllProduct(int page, BaseMvpListener listener);

        /*热门兑换*/
        void getRedeemedProduct(int page, BaseMvpListener listener);

        /*商品详情*/
        void getProductDetail(String prodId, BaseMvpListener listener);

        /*积分记录*/
        void getPointsRecord(int state, BaseMvpListener listener);

    }

    interface View extends IBaseView {

        void getAllProduct(List<ProductEntity> productEntities);

        void getRedeemedProduct(List<ProductEntity> productEntities);

        void getProductDetail(ProductEntity productEntity);

        void getPointsRecord(List<ExpandableGroupEntity> record);

    }

    abstract class Presenter extends BasePresenter<PointsMallContract.View, PointsMallContract.Model> {


        /**
         * Takes only a page number; unlike getMessageList in MessageListContract, the page size is
         * not part of this contract.
         */
        public abstract void getAllProduct(int page, boolean isShowLoading);

        public abstract void getRedeemedProduct(int page, boolean isShowLoading);

        public abstract void getProductDetail(String prodId, boolean isShowLoading);

        /**
         * state is a plain int and no constants are declared here, so the contract itself does not
         * limit its values.
         */
        public abstract void getPointsRecord(int state, boolean isShowLoading);


    }

}
