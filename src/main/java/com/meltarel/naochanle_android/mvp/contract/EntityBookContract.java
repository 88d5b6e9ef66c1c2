/*
 * Declares the screen, data and presenter roles for a book-ordering feature as three nested types,
 * tied together through the generics on BasePresenter. Every query name appears in all three
 * roles. The Model method takes the query arguments plus a BaseMvpListener. Most Presenter methods
 * take the same arguments plus a showLoading flag. The View method of that name receives the typed
 * result.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.bean.bookshelf.PlaceOrderRequestBean;
import com.meltarel.naochanle_android.bean.know.KnowBean;
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface EntityBookContract {

    interface View extends IBaseView {
        /**
         * Delivers the entity book list as KnowBean items, the same element type KnowContract uses
         * for its own list.
         */
        void getEntityBookList(List<KnowBean> knowBeanList);
        void getEntityBookType(List<ProductBean> productTypes);//输出商品的类型
        void getTopInfo(TopInfoBean topInfoBean);
        /**
         * Delivers a single ProductBean, while getEntityBookType delivers a list of the same type.
         */
        void getEntityBookDetail(ProductBean product);
        /**
         * Placing an order reports back only a String status, not a result object.
         */
        void doPlaceOrder(String status);
        void getEntityBookDetailList(List<BookDetailListBean> detailListBeans);

        void getBookLists(List<BookListBean> bookListBeans);
    }

    interface Model extends BaseModel {
        void getEntityBookList(String type,BaseMvpListener baseMvpListener);
        void getEntityBookType(String type,BaseMvpListener baseMvpListener);
        void getTopInfo(String type, BaseMvpListener baseMvpListener);
        void getEntityBookDetail(String id,BaseMvpListener baseMvpListener);
        void doPlaceOrder(PlaceOrderRequestBean requestBean,BaseMvpListener baseMvpListener);
        void getEntityBookDetailList(String id,int page, BaseMvpListener baseMvpListener);

        void getBookLists(String listid, int page, BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getEntityBookList(String type , boolean showLoading);
        public abstract void getEntityBookType(String type, boolean showLoading);
        /**
         * The only Presenter method in this contract without a showLoading flag.
         */
        public abstract void getTopInfo(String type);
        public abstract void getEntityBookDetail(String id,boolean showLoading);
        public abstract void doPlaceOrder(PlaceOrderRequestBean requestBean ,boolean showLoading);
        /**
         * The page number sits in the same position as in the Model's getEntityBookDetailList, so
         * the caller chooses which page to load.
         */
        public abstract void getEntityBookDetailList(String id,int page,boolean showLoading);

        public abstract void getBookLists(String listid, int page, boolean showLoading);
    }
}
