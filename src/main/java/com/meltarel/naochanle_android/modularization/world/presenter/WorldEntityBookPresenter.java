/*
 * Turns view requests for physical book lists, single book details, shelf book lists, type lists,
 * paged detail lists, top info and order placement into model calls, and routes each reply back to
 * the view method of the same name. Every method except getTopInfo follows one pattern: it may
 * show a loading indicator, builds a BaseMvpListener typed to the expected reply, and passes it to
 * the model with the request arguments. On success the listener hides the loader and hands the
 * data to the view. On failure it hides the loader, passes the error to the view and shows a
 * toast. No state is kept between calls, and mView and mModel, which are inherited, are used
 * without null checks, so both must be set before any call.
 */
package com.meltarel.naochanle_android.modularization.world.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.bean.bookshelf.PlaceOrderRequestBean;
import com.meltarel.naochanle_android.bean.know.KnowBean;
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.modularization.world.contract.WorldEntityBookContract;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

/**
 * Each override builds a new listener for each request, so overlapping requests never share
 * callback state.
 */
public class WorldEntityBookPresenter extends WorldEntityBookContract.Presenter {

    @Override
    public void getEntityBookList(String page, boolean isShowLoading) {
        if (isShowLoading) mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        // The variable is a raw BaseMvpListener, so the reply type List<KnowBean> is enforced only
        // inside this anonymous class's onSuccess signature.
        BaseMvpListener listener = new BaseMvpListener<List<KnowBean>>() {
            @Override
            public void onSuccess(int event_tag, List<KnowBean> data) {
                // The loader is hidden only if this call showed it, and the hide happens before
                // the data is handed to the view.
                if (isShowLoading) mView.hideLoading();
                mView.getEntityBookList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // The failure paths call hideLoading whatever isShowLoading was. They then give
                // the view the ErrorBean and also toast its message, so a request made with
                // isShowLoading false still reports its failure to the user.
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                // Failures other than business errors arrive as a plain message string rather than
                // an ErrorBean, and the same text goes both to the view and to the toast.
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        // The model receives the listener, and that listener is the only path by which this
        // request's result or error reaches the view.
        mModel.getEntityBookList(page, listener);
    }


    @Override
    public void getEntityBookDetail(String self_id, boolean isShowLoading) {
        if (isShowLoading) mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<ProductBean>() {
            @Override
            public void onSuccess(int event_tag, ProductBean data) {
                if (isShowLoading) mView.hideLoading();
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
    public void getBookLists(String shelf_id, int page, boolean isShowLoading) {
        if (isShowLoading) mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<BookListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<BookListBean> data) {
                if (isShowLoading) mView.hideLoading();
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
    public void doPlaceOrder(PlaceOrderRequestBean requestBean, boolean isShowLoading) {
        if (isShowLoading) mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String data) {
                if (isShowLoading) mView.hideLoading();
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
    public void getEntityBookType(String shelf_id, boolean isShowLoading) {
        if (isShowLoading) mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<ProductBean>>() {
            @Override
            public void onSuccess(int event_tag, List<ProductBean> data) {
                if (isShowLoading) mView.hideLoading();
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
    public void getEntityBookDetailList(String physical_book_type_id, int page, boolean isShowLoading) {
        if (isShowLoading) mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<BookDetailListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<BookDetailListBean> data) {
                if (isShowLoading) mView.hideLoading();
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
