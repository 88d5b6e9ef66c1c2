/*
 * Drives the teacher screens by pairing each request with a BaseMvpListener that reports back to
 * mView. Most methods optionally show the page loader, build a listener for the reply type, then
 * start the matching mModel request with it. On success the loader is hidden only when the caller
 * asked for it, and the data goes to the view method of the same name. Business errors and
 * exceptions always hide the loader, notify the view and toast the message. The presenter keeps no
 * state of its own but uses mView and mModel in every method, so both must be set first;
 * getCourseActivityList shows no loader and getShareImage uses the dialog loader and only toasts
 * on failure.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.TeacherArticalBean;
import com.meltarel.naochanle_android.bean.TeacherArticalEntity;
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;
import com.meltarel.naochanle_android.bean.TeacherSelfBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.TeacherContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

/**
 * 名师堂Presenter
 */

public class TeacherPresenter extends TeacherContract.Presenter {


    /**
     * Requests one page of a teacher's books; page is passed to the model unchanged, so whether
     * counting starts at zero or one is decided on the model side. With isShowLoading false, no
     * indicator is shown, and the success path hides none.
     */
    @Override
    public void getTeacherBookList(String teacher_id, int page, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The listener is typed for List<TeacherBookDetailBean> but held as a raw BaseMvpListener,
        // so the element type is not checked where it is handed to the model below.
        BaseMvpListener baseMvpListener = new BaseMvpListener<List<TeacherBookDetailBean>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherBookDetailBean> data) {
                // The flag is captured from this call, so overlapping requests with different
                // flags each undo only the loader they opened.
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getTeacherBookList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Unlike onSuccess, failure paths hide the loader whatever the flag was, so the
                // view's hideLoading must cope with nothing being shown.
                mView.hideLoading();
                // showBusinessError receives the full ErrorBean, while the toast below shows only
                // its message text.
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                // Exceptions arrive as a plain message string, which is both handed to
                // showException and toasted.
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        // The request is started last, after the loader is shown, so the indicator is already up
        // before any callback can hide it.
        mModel.getTeacherBookList(teacher_id, page, baseMvpListener);
    }

    /**
     * Same flow as the book list, but it returns a single TeacherIntroEntity keyed only by
     * teacher_id, with no paging.
     */
    @Override
    public void getTeacherIntroduction(String teacher_id, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<TeacherIntroEntity>() {
            @Override
            public void onSuccess(int event_tag, TeacherIntroEntity data) {
                // isShowLoading is not declared final here but is never reassigned, so the
                // anonymous listener can still read it as an effectively final value.
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getTeacherIntroduction(data);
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
        mModel.getTeacherIntroduction(teacher_id, baseMvpListener);
    }

    /**
     * Fetches the teacher's own video data as one TeacherSelfBean and forwards it unchanged to the
     * view.
     */
    @Override
    public void getTeacherSelfVideo(String teacher_id, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<TeacherSelfBean>() {
            @Override
            public void onSuccess(int event_tag, TeacherSelfBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getTeacherSelfVideo(data);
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
        mModel.getTeacherSelfVideo(teacher_id, baseMvpListener);
    }

    /**
     * Loads the teacher list with no id or page; the result is TeacherBean from the db.bean
     * package, the same type getTeacherHot delivers.
     */
    @Override
    public void getTeacher(boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<List<TeacherBean>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getTeacher(data);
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
        mModel.getTeacher(baseMvpListener);
    }

    /**
     * Differs from getTeacher only in the model call and the view method it feeds, so the view
     * tells the two lists apart by which callback fires.
     */
    @Override
    public void getTeacherHot(boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<List<TeacherBean>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getTeacherHot(data);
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
        mModel.getTeacherHot(baseMvpListener);
    }

    /**
     * Lists a teacher's articles as TeacherArticalEntity items; the detail call below uses a
     * different type, TeacherArticalBean, for a single article.
     */
    @Override
    public void getTeacherArticals(String teacher_id, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<List<TeacherArticalEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherArticalEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getTeacherArticals(data);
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
        mModel.getTeacherArticals(teacher_id, baseMvpListener);
    }

    /**
     * Looks up one article by artical_id rather than by teacher.
     */
    @Override
    public void getTeacherArticalsDetail(String artical_id, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener baseMvpListener = new BaseMvpListener<TeacherArticalBean>() {
            @Override
            public void onSuccess(int event_tag, TeacherArticalBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getTeacherArticalsDetail(data);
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
        mModel.getTeacherArticalsDetail(artical_id, baseMvpListener);
    }

    /**
     * Has no loading flag: no indicator is shown or hidden on any path, so the caller manages any
     * indicator itself. Errors still reach the view and raise a toast.
     */
    @Override
    public void getCourseActivityList(String course_activity_id) {
        BaseMvpListener baseMvpListener = new BaseMvpListener<List<CourseActivityEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<CourseActivityEntity> data) {
                mView.getCourseActivityList(data);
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
        mModel.getCourseActivityList(course_activity_id, baseMvpListener);
    }


    /**
     * Always shows the dialog loader rather than the page loader used above, and dismisses it on
     * every outcome. On failure only a toast appears; showBusinessError and showException are not
     * called, so the view learns of a failure only because getShareImage never fires.
     */
    @Override
    public void getShareImage(String url, String article_id) {
        mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<ShareBean>() {
            @Override
            public void onSuccess(int event_tag, ShareBean data) {
                mView.dismissDialogLoading();
                mView.getShareImage(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getShareImage(url, article_id, listener);
    }
}
