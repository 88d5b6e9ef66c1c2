/*
 * Presenter for the e-book screens, with six request methods that all follow one flow. Each method
 * can show a loading indicator, then builds an anonymous BaseMvpListener and hands its arguments
 * plus that listener to the inherited mModel; the view hears back only through the listener's
 * callbacks. On success the model's data is passed unchanged to the view method of the same name,
 * and the indicator is hidden only when this call showed it. Either failure callback hides the
 * indicator whatever the flag was, reports to the view and raises a toast through the application
 * context. The class holds no fields of its own and relies on the inherited mView and mModel.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.bean.bookshelf.BookFeaturedAllListEntity;
import com.meltarel.naochanle_android.bean.bookshelf.BookShelfAllListEntity;
import com.meltarel.naochanle_android.bean.bookshelf.ShelfCategoryBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.EbookContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class EbookPresenter extends EbookContract.Presenter {

    /**
     * Takes no id or page, so the model is called with the listener alone; isShowLoading is final
     * because the anonymous listener below captures it.
     */
    @Override
    public void getShelfCategoryList(final boolean isShowLoading) {
        if(isShowLoading){
            // The loading text is read from string resources through the application-wide context
            // rather than through the view.
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The variable uses the raw type while the anonymous class fixes the type argument; that
        // argument decides what onSuccess receives, here a list of ShelfCategoryBean.
        BaseMvpListener listener = new BaseMvpListener<List<ShelfCategoryBean>>() {
            @Override
            public void onSuccess(int event_tag, List<ShelfCategoryBean> data) {
                // Guarded by the same flag that showed the indicator, so a quiet refresh with
                // isShowLoading false never calls hideLoading on success.
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getShelfCategoryList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Unlike success, failure hides the indicator even when none was shown, then hands
                // the ErrorBean to the view and toasts its message.
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                // onException gets only a message string, which is used both for the view callback
                // and as the toast text.
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        // The request is issued only here, after the listener exists, and results can reach the
        // view solely through that listener.
        mModel.getShelfCategoryList(listener);
    }

    @Override
    public void getBookShelfList(String cat_id, int page , final boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<BookDetailListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<BookDetailListBean> data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                // The list goes to the view as is: the presenter neither merges pages nor checks
                // for an empty or null list.
                mView.getBookShelfList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        mModel.getBookShelfList(cat_id,page,listener);
    }

    @Override
    public void getFeaturedBookList(int page, final boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<BookDetailListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<BookDetailListBean> data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getFeaturedBookList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        mModel.getFeaturedBookList(page,listener);
    }

    @Override
    public void getAppointBookList(int page, final boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The listener here is typed for BookDetailEntity items, not the BookDetailListBean used
        // by the shelf and featured lists.
        BaseMvpListener listener = new BaseMvpListener<List<BookDetailEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<BookDetailEntity> data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getAppointBookList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        mModel.getAppointBookList(page,listener);
    }

    @Override
    public void getBookShelfAllList(String book_shelf_id, int page, final boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<BookShelfAllListEntity>() {
            @Override
            public void onSuccess(int event_tag, BookShelfAllListEntity data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getBookShelfAllList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        mModel.getBookShelfAllList(book_shelf_id,page,listener);
    }

    @Override
    public void getBookFeaturedAllList(String book_shelf_id, int page, final boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<BookFeaturedAllListEntity>() {
            @Override
            public void onSuccess(int event_tag, BookFeaturedAllListEntity data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getBookFeaturedAllList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        mModel.getBookFeaturedAllList(book_shelf_id,page,listener);
    }
}
