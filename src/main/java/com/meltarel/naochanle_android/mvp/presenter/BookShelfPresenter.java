/*
 * Drives the book shelf screens: shelf categories, a paged shelf list per id, a shelf's detail,
 * paged book lists and books, a column's product info, order placement and a course activity list.
 * Each method hands its arguments to the inherited mModel with an anonymous BaseMvpListener whose
 * success callback passes the typed result to the matching mView method. Loading follows one
 * pattern in every method except getCourseActivityList. It is shown only when isShowLoading is
 * true and hidden on success under that flag. Either failure hides it unconditionally and toasts
 * the error text. doPlaceOrder also logs business errors, and getCourseActivityList never touches
 * loading.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.bookshelf.CommonShelfBean;
import com.meltarel.naochanle_android.bean.bookshelf.PlaceOrderRequestBean;
import com.meltarel.naochanle_android.bean.bookshelf.ShelfCategoryBean;
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.BookBean;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.BookShelfContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;

import java.util.List;

/**
 * The inherited mView and mModel are used without null checks, so both must be set before any
 * request is made.
 */
public class BookShelfPresenter extends BookShelfContract.Presenter {

    /**
     * Asks for the category list with no arguments other than the loading flag; the list goes
     * straight to the view's getShelfCategoryList.
     */
    @Override
    public void getShelfCategoryList(boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The listener's type argument fixes what onSuccess receives; here that is a List of
        // ShelfCategoryBean.
        BaseMvpListener listener = new BaseMvpListener<List<ShelfCategoryBean>>() {
            @Override
            public void onSuccess(int event_tag, List<ShelfCategoryBean> shelfCategoryBeans) {
                if(isShowLoading){
                    mView.hideLoading();
                }
               mView.getShelfCategoryList(shelfCategoryBeans);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Every failure calls hideLoading whether or not loading was shown, so an error
                // always clears the view's indicator.
                mView.hideLoading();
                mView.showBusinessError(error);
                // The view gets the full ErrorBean, while the user sees only error.getMsg() in the
                // toast.
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String message) {
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);
            }

        };
        mModel.getShelfCategoryList(listener);
    }

    /**
     * id and page are passed on as given; the presenter stores neither, so the caller owns paging,
     * e.g. asking for the next page after a list arrives.
     */
    @Override
    public void getCommonShelfList(String id, int page,boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<CommonShelfBean>>() {
            @Override
            public void onSuccess(int event_tag, List<CommonShelfBean> data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getCommonShelfList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String message) {
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);
            }

        };
        mModel.getCommonShelfList(id,page,listener);
    }

    /**
     * Loads one shelf's detail; is_free is handed to the model with id and is not inspected here.
     */
    @Override
    public void getBookShelfDetail(String id,int is_free, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The same CommonShelfBean type that fills the paged list in getCommonShelfList is used
        // here for a single shelf.
        BaseMvpListener listener = new BaseMvpListener<CommonShelfBean>() {
            @Override
            public void onSuccess(int event_tag, CommonShelfBean data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getBookShelfDetail(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String message) {
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);
            }

        };
        mModel.getBookShelfDetail(id,is_free,listener);
    }

    /**
     * This getBookLists takes shelf_id and page, so each call returns one page of lists for that
     * shelf.
     */
    @Override
    public void getBookLists(String shelf_id, int page, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<BookListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<BookListBean> data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getBookLists(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String message) {
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);
            }

        };
        mModel.getBookLists(shelf_id,page,listener);
    }

    /**
     * Books are requested by page alone, with no id, so the model chooses which books a page
     * holds.
     */
    @Override
    public void getBooks(int page, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<BookBean>>() {
            @Override
            public void onSuccess(int event_tag, List<BookBean> data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                // The page's list is handed over as received; appending it to earlier pages is
                // left to the view.
                mView.getBooks(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String message) {
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);
            }

        };
        mModel.getBooks(page,listener);
    }

    /**
     * Fetches the product behind product_id and delivers the single ProductBean to the view's
     * getColumnInfo.
     */
    @Override
    public void getColumnInfo(String product_id,boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<ProductBean>() {
            @Override
            public void onSuccess(int event_tag, ProductBean data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getColumnInfo(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String message) {
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);
            }

        };
        mModel.getColumnInfo(product_id,listener);
    }

    /**
     * Places an order with requestBean exactly as the caller built it; the presenter adds or
     * checks nothing.
     */
    @Override
    public void doPlaceOrder(PlaceOrderRequestBean requestBean, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The reply to an order is a plain String, passed to the view's doPlaceOrder without
        // parsing.
        BaseMvpListener listener = new BaseMvpListener<String>() {
            @Override
            public void onSuccess(int event_tag, String data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                // Loading is hidden before the view receives the order reply, so whatever the view
                // does next starts with the indicator already cleared.
                mView.doPlaceOrder(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                // Only business errors from placing an order are written to the log, with tag
                // "TAG" and the message, before the toast; exceptions are not logged.
                Elog.e("TAG","error.getMsg()="+error.getMsg());
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String message) {
                // A thrown exception during ordering gets the same hide, report and toast handling
                // as in the other methods, with the raw message string.
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);
            }

        };
        mModel.doPlaceOrder(requestBean,listener);
    }

    /**
     * 公开课列表
     * @param course_activity_id
     */
    @Override
    public void getCourseActivityList(String course_activity_id) {
        // Unlike every other method here there is no loading flag; neither success nor failure
        // calls showLoading or hideLoading.
        BaseMvpListener listener = new BaseMvpListener<List<CourseActivityEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<CourseActivityEntity> data) {
                mView.getCourseActivityList(data);
            }
            @Override
            public void onBusinessError(ErrorBean error) {
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }
            @Override
            public void onException(String message) {
                mView.showException(message);
                // The exception message is shown to the user as is, with no fallback text if it is
                // empty.
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);
            }

        };
        mModel.getCourseActivityList(course_activity_id,listener);
    }

}
