/*
 * Fetches a teacher's book detail, a paged list of a teacher's shelf books, a single book's detail
 * and a course activity list. Each request goes through the inherited mModel with an anonymous
 * BaseMvpListener that forwards the outcome to mView. A loading text appears when isShowLoading is
 * true; success hides it only under that flag. Either failure hides it, reports to the view and
 * shows a toast. getCourseActivityList is the one request that leaves the loading indicator alone.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.BookContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

/**
 * The inherited mView and mModel are dereferenced without checks, so both must be in place before
 * any method here is called.
 */
public class BookPresenter extends BookContract.Presenter {

    /**
     * Looks up the detail for id; the single TeacherBookDetailBean on success goes to the view's
     * getTeacherBookDetail.
     */
    @Override
    public void getTeacherBookDetail(String id, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<TeacherBookDetailBean>() {
            @Override
            public void onSuccess(int event_tag, TeacherBookDetailBean data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getTeacherBookDetail(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                // The toast needs a Context rather than the view, so it takes the application
                // context.
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);            }

            @Override
            public void onException(String message) {
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);            }

        };
        mModel.getTeacherBookDetail(id,listener);
    }

    /**
     * page is forwarded untouched, and the presenter keeps no page counter, so the caller decides
     * which page comes next and how to merge each returned list.
     */
    @Override
    public void getBookShelfList(String teacher_id,int page, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The element type is the nested TeacherIntroEntity.TeacherBookBean, so the view receives
        // those shelf entries exactly as the model produced them.
        BaseMvpListener listener = new BaseMvpListener<List<TeacherIntroEntity.TeacherBookBean>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherIntroEntity.TeacherBookBean> data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getBookShelfList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Failure hides loading even if this call never showed it, so a failed background
                // page load still clears any indicator on screen.
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);            }

            @Override
            public void onException(String message) {
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);            }

        };
        mModel.getBookShelfList(teacher_id,page,listener);
    }

    /**
     * is_free goes to the model together with book_id; the presenter itself does not read it.
     */
    @Override
    public void getBookDetail(String book_id,int is_free, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<BookDetailEntity>() {
            @Override
            public void onSuccess(int event_tag, BookDetailEntity data) {
                if(isShowLoading){
                    mView.hideLoading();
                }
                mView.getBookDetail(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);            }

            @Override
            public void onException(String message) {
                mView.hideLoading();
                mView.showException(message);
                CommonUtils.makeEventToast(MyApplication.getContext(),message,false);            }

        };
        mModel.getBookDetail(book_id,is_free,listener);
    }

    /**
     * 公开课列表
     * @param course_activity_id
     */
    @Override
    public void getCourseActivityList(String course_activity_id) {
        // Runs without any loading indicator; on failure only the view report and the toast
        // happen, with no hideLoading call.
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
