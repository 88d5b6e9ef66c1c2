/*
 * Presenter that drives book list, book detail, order and top-info requests, each through an
 * anonymous BaseMvpListener passed to the inherited mModel together with the call's arguments. On
 * success the data is forwarded unchanged to the view method of the same name; the two failure
 * callbacks report to the view and raise a toast through the application context. getTopInfo is
 * the one method that never shows or hides the loading indicator, and doPlaceOrder is the one that
 * submits a request bean and receives a String. The class keeps no fields of its own.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.bean.bookshelf.PlaceOrderRequestBean;
import com.meltarel.naochanle_android.bean.know.KnowBean;
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.EntityBookContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class EntityBookPresenter extends EntityBookContract.Presenter {

    @Override
    public void getEntityBookList(String page, final boolean isShowLoading) {
        // A braceless if: only the showLoading line is conditional, so a second statement added
        // beneath it would run every time.
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<KnowBean>>() {
            @Override
            public void onSuccess(int event_tag, List<KnowBean> data) {
                if (isShowLoading)
                    mView.hideLoading();
                // The KnowBean list reaches the view with no empty or null check in between.
                mView.getEntityBookList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Failure hides the indicator whether or not isShowLoading was true.
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getEntityBookList(page, listener);
    }

    @Override
    public void getEntityBookDetail(String self_id, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<ProductBean>() {
            @Override
            public void onSuccess(int event_tag, ProductBean data) {
                if (isShowLoading)
                    mView.hideLoading();
                mView.getEntityBookDetail(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getEntityBookDetail(self_id, listener);
    }

    @Override
    public void getBookLists(String shelf_id, int page, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        // The listener is typed for BookListBean from the db.bean package, not the bookshelf beans
        // used by getEntityBookDetailList.
        BaseMvpListener listener = new BaseMvpListener<List<BookListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<BookListBean> data) {
                if (isShowLoading)
                    mView.hideLoading();
                mView.getBookLists(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getBookLists(shelf_id, page, listener);
    }

    @Override
    public void doPlaceOrder(PlaceOrderRequestBean requestBean, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String data) {
                if (isShowLoading)
                    mView.hideLoading();
                // The String result is handed to the view unchanged; its content is decided by the
                // model.
                mView.doPlaceOrder(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.doPlaceOrder(requestBean, listener);
    }

    @Override
    public void getTopInfo(String type) {
        BaseMvpListener listener = new BaseMvpListener<TopInfoBean>() {
            @Override
            public void onSuccess(int event_tag, TopInfoBean data) {
                mView.getTopInfo(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Errors still reach the view and a toast, so a failed top-info load is visible
                // even though no indicator ran.
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getTopInfo(type, listener);
    }

    @Override
    public void getEntityBookType(String shelf_id, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<ProductBean>>() {
            @Override
            public void onSuccess(int event_tag, List<ProductBean> data) {
                if (isShowLoading)
                    mView.hideLoading();
                mView.getEntityBookType(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getEntityBookType(shelf_id, listener);
    }

    @Override
    public void getEntityBookDetailList(String physical_book_type_id, int page, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<BookDetailListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<BookDetailListBean> data) {
                if (isShowLoading)
                    mView.hideLoading();
                mView.getEntityBookDetailList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getEntityBookDetailList(physical_book_type_id, page, listener);
    }
}
