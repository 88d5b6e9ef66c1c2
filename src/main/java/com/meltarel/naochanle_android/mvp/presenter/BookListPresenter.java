/*
 * Loads book lists, one list's detail, the books and recommendations for an id, and a course
 * activity list. Each request goes to the inherited mModel together with an anonymous
 * BaseMvpListener that routes the reply to the inherited mView. All methods except
 * getCourseActivityList first show a loading text when isShowLoading is true. On success that text
 * is hidden only under the same flag, while both failure callbacks hide it unconditionally, report
 * to the view and raise a toast. The methods share no state beyond mView and mModel, so nothing
 * here ties one request to another.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RecommendBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.BookBean;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.BookListContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

/**
 * mView and mModel are inherited from BookListContract.Presenter and must be set before any method
 * runs, because every method uses them without a null check.
 */
public class BookListPresenter extends BookListContract.Presenter {

    /**
     * Requests the book lists for is_shelf, passing the string to the model unchanged; a success
     * hands the whole list to the view's showBookLists.
     */
    @Override
    public void getBookLists(String is_shelf, final boolean isShowLoading) {
        if(isShowLoading){
            // Loading is shown before the request is sent, so the indicator is already up even if
            // the listener is called back straight away.
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }

        // The anonymous listener reads isShowLoading from the enclosing call, so Java requires
        // that parameter to be final or effectively final.
        BaseMvpListener listener = new BaseMvpListener<List<BookListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<BookListBean> bookListBeanGroupBean) {
                // The view is told to hide loading on success only when this call showed it, so a
                // silent refresh leaves alone any indicator it did not start.
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.showBookLists(bookListBeanGroupBean);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // On failure hideLoading runs even when isShowLoading was false, so a failed
                // silent refresh also clears whatever indicator the view is showing.
                mView.hideLoading();
                mView.showBusinessError(error);
                // The message is shown as a toast as well as being passed to the view as an
                // ErrorBean, so the user sees error.getMsg() whatever the view does with it.
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String message) {
                // Exceptions follow the same order as business errors (hide, report, toast), but
                // carry only a message string.
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);
            }

        };
        mModel.getBookLists(is_shelf,listener);
    }

    /**
     * Sends id and tpye to the model as given; a success delivers a single BookListBean to the
     * view's getBookListDetail.
     */
    @Override
    public void getBookListDetail(String id, int tpye, final boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<BookListBean>() {
            @Override
            public void onSuccess(int event_tag, BookListBean data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getBookListDetail(data);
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
        mModel.getBookListDetail(id,tpye,listener);
    }

    /**
     * isShowLoading is not marked final here but is never reassigned, so the listener can still
     * capture it.
     */
    @Override
    public void getBooks(String id, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<BookBean>>() {
            @Override
            public void onSuccess(int event_tag, List<BookBean> data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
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
        mModel.getBooks(id,listener);
    }

    /**
     * Fetches the recommendations for id; the list goes to the view's getRecommends unchanged.
     */
    @Override
    public void getRecommends(String id, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<RecommendBean>>() {
            @Override
            public void onSuccess(int event_tag, List<RecommendBean> data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getRecommends(data);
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
        mModel.getRecommends(id,listener);
    }


    /**
     * 公开课列表
     * @param course_activity_id
     */
    @Override
    public void getCourseActivityList(String course_activity_id) {
        // This request never shows loading and its callbacks never hide it, so it can run next to
        // a loading request without affecting that indicator.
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
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);
            }

        };
        mModel.getCourseActivityList(course_activity_id,listener);
    }

}
