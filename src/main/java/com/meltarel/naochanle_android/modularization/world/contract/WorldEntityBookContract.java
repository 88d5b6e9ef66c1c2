/*
 * MVP contract for the entity book screen, grouping matching Presenter, Model and View roles under
 * one interface. Each operation has the same name in all three roles. The Presenter methods take
 * ids, a token or an order bean plus an all flag. The Model methods drop that flag and take a
 * BaseMvpListener callback instead. The View methods each receive one typed result.
 */
package com.meltarel.naochanle_android.modularization.world.contract;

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

public interface WorldEntityBookContract {
    /**
     * Abstract base that concrete presenters extend; the generic arguments tie it to this
     * contract's View and Model types.
     */
    abstract  class Presenter extends BasePresenter<View, Model> {
        public abstract void getTopInfo(final String url);

        /**
         * Takes an access token where the matching Model method takes a url string.
         */
        public abstract void getEntityBookType(String accessToken, boolean all);
        public abstract void getEntityBookDetail( String bookTypeId, boolean all);
        public abstract void getEntityBookList(String id, boolean all);
        public abstract void doPlaceOrder(PlaceOrderRequestBean requestBean, boolean all);
        /**
         * Paged call; the pager argument is passed unchanged in name and type to the Model method
         * of the same name.
         */
        public abstract void getBookLists(String bookTypeId, int pager, boolean all);
        public abstract void getEntityBookDetailList(String id, int page, boolean all);
    }

    /**
     * Each method reports its outcome through the supplied BaseMvpListener rather than by return
     * value.
     */
    interface Model extends BaseModel {
            void getTopInfo(String url, BaseMvpListener listener);
            void getEntityBookType(String url, BaseMvpListener listener);
        void getEntityBookDetail(String url, BaseMvpListener listener);
        void getEntityBookList(String url, BaseMvpListener listener);
        void doPlaceOrder(PlaceOrderRequestBean requestBean, BaseMvpListener listener);
        void getBookLists(String bookTypeId , int pager, BaseMvpListener listener);
        void getEntityBookDetailList(String url, int page,  BaseMvpListener listener);
    }

    /**
     * Result callbacks named after the requests they answer; book types and entity book lists
     * arrive as lists, a detail as a single ProductBean.
     */
    interface View extends IBaseView {
        void getTopInfo(TopInfoBean bean);
        void getEntityBookType(List<ProductBean> list);
        void getEntityBookDetail(ProductBean productBean);
        void getEntityBookList(List<KnowBean> knowBeans);
        /**
         * An order placement delivers only a String id to the view.
         */
        void doPlaceOrder(String id);
        void getBookLists(List<BookListBean> search);
        void getEntityBookDetailList(List<BookDetailListBean> list);
    }
}
