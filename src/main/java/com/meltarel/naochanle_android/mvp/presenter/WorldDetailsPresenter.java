/*
 * Turns the detail screen's requests into model calls and passes each reply back to the view. Each
 * method can show a loader, then builds a BaseMvpListener typed to the response bean it expects
 * and hands it to mModel with the request arguments. The model later calls onSuccess,
 * onBusinessError or onException on that listener. On success the bean goes to the view method
 * with the same name. On either failure the message is shown as a toast and no view data method is
 * called. mView and mModel are used straight away, so both need to be set before any call.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.Worlidxq.Beanvote;
import com.meltarel.naochanle_android.bean.BuriedPointBean;
import com.meltarel.naochanle_android.bean.CourseWorldBean;
import com.meltarel.naochanle_android.bean.MediaReqEntity;
import com.meltarel.naochanle_android.bean.ShareBeans;
import com.meltarel.naochanle_android.bean.WorldVoteBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WorldDetailsContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class WorldDetailsPresenter extends WorldDetailsContract.Presenter {

    @Override
    public void getTeacherBookDetail(String id, final boolean isShowLoading) {
        // isShowLoading is final so that the anonymous listener can still read it when the reply
        // arrives, and hide only a loader that this call opened.
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        // The variable is a raw BaseMvpListener. The type argument on the anonymous class fixes
        // what onSuccess receives, so it has to match the bean the model delivers for this
        // request.
        BaseMvpListener listener = new BaseMvpListener<WorldVoteBean>() {
            @Override
            public void onSuccess(int event_tag, WorldVoteBean data) {
                // The success path hides the loader only when one was shown, then hands the bean
                // to the view.
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getTeacherBookDetail(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Both failure paths call hideLoading whatever isShowLoading held, so a call made
                // without a loader still reaches hideLoading here.
                mView.hideLoading();
                // The server's message from error.getMsg() goes straight into the toast. Every
                // toast in this presenter passes false as the last argument.
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };

        // This returns as soon as the request is handed over. The view gets data only through the
        // listener callbacks above.
        mModel.getTeacherBookDetail(id, listener);
    }
    @Override
    public void getTeacherBookDetailab(String id, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        // It issues the same model call as getTeacherBookDetail, but the listener is typed to
        // Beanvote and success goes to getTeacherBookDetailab.
        BaseMvpListener listener = new BaseMvpListener<Beanvote>() {
            @Override
            public void onSuccess(int event_tag, Beanvote data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getTeacherBookDetailab(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };

        mModel.getTeacherBookDetail(id, listener);
    }
    @Override
    public void getTeacherBookDetailaa(String id, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        // The request and the bean type are the same as in getTeacherBookDetail. Only the view
        // callback differs, so the reply lands in getTeacherBookDetailaa.
        BaseMvpListener listener = new BaseMvpListener<WorldVoteBean>() {
            @Override
            public void onSuccess(int event_tag, WorldVoteBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getTeacherBookDetailaa(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };

        mModel.getTeacherBookDetail(id, listener);
    }
    /**
     * 获取书架列表
     *
     * @param teacher_id
     * @param Chapter_id
     * @param page
     * @param isShowLoading
     */
    @Override
    public void getBookShelfList(String teacher_id,String Chapter_id, final int page, final boolean isShowLoading) {
        // For a shelf page the loader follows the same rule: it is shown only when asked for and
        // hidden on success under the same flag.
        if (isShowLoading) {
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<CourseWorldBean>() {
            @Override
            public void onSuccess(int event_tag, CourseWorldBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getBookShelfList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };

        // page is only passed on to the model. The listener never reads it, so the view is not
        // told which page a CourseWorldBean belongs to.
        mModel.getBookShelfList(teacher_id,Chapter_id,page, listener);
    }

    /**
     * 获取绘本详情
     *
     * @param book_id
     * @param isShowLoading
     */
    @Override
    public void getBookDetail(String book_id, boolean isShowLoading) {
        // No path in this method shows or hides a loader. Success only forwards the ShareBeans,
        // and failure only toasts.
        BaseMvpListener listener = new BaseMvpListener<ShareBeans>() {
            @Override
            public void onSuccess(int event_tag, ShareBeans data) {
                mView.getBookDetail(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };

        mModel.getBookDetail(book_id, listener);
    }

    /**
     * 课程、音频点赞
     *
     * @param course_id
     * @param type
     */
    @Override
    public void getThumbs(String course_id, String type, String media_id, String is_like) {
        // The like request forwards all four strings unchanged. It has no loader, and the
        // MediaReqEntity reply goes to the view's getThumbs.
        BaseMvpListener listener = new BaseMvpListener<MediaReqEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaReqEntity data) {
                mView.getThumbs(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getThumbs(course_id, type, media_id, is_like, listener);
    }

    @Override
    public void getCollection(String course_id, String type, String media_id, String is_like) {
        // It has the same shape as getThumbs: the same four strings, a MediaReqEntity reply and
        // toast-only failures. Success is routed to getCollection instead.
        BaseMvpListener listener = new BaseMvpListener<MediaReqEntity>() {
            @Override
            public void onSuccess(int event_tag, MediaReqEntity data) {

                mView.getCollection(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getCollection(course_id, type, media_id, is_like, listener);
    }

    @Override
    public void getCourseActivityList(String course_activity_id) {

    }

    @Override
    public void getBuriedPoint(int course_cat_id, String course_id, String media_id, String behavior_id, final boolean isShowLoading) {
        // This opens the dialog loader through showDialogLoading, while the callbacks below close
        // it with hideLoading. Any change on one side must keep the view's pairing of the two in
        // mind.
        if (isShowLoading) {
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<BuriedPointBean>() {
            @Override
            public void onSuccess(int event_tag, BuriedPointBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getBuriedPoint(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };

        // course_cat_id, course_id, media_id and behavior_id reach the model unchanged, and the
        // BuriedPointBean reply goes to the view's getBuriedPoint.
        mModel.getBuriedPoint(course_cat_id, course_id, media_id, behavior_id, listener);
    }
}
