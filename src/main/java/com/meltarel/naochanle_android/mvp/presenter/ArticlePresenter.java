/*
 * Loads articles and teacher data for the article screens: a date-sorted page, a teacher page, a
 * teacher-sorted list, one teacher's profile, and one teacher's articles grouped by time or by
 * theme. Each method optionally starts a loading indicator, wraps the view updates in a
 * BaseMvpListener and passes it to the inherited mModel. Two indicator styles are used:
 * showLoading paired with hideLoading, and a dialog started with showDialogLoading and closed with
 * dismissDialogLoading. The teacher-sorted list and teacher-info calls report failures only
 * through hideLoading and a toast, while the others also notify the view.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ArticleBeanY;
import com.meltarel.naochanle_android.bean.TeacherArticalBean;
import com.meltarel.naochanle_android.bean.TeacherArticalEntity;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ArticleContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class ArticlePresenter extends ArticleContract.Presenter {
    @Override
    public void getArticleDateSortList( int page, final boolean isShowLoading) {

        if (isShowLoading)
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));


        // Each request builds its own listener, so concurrent calls keep separate isShowLoading
        // values captured at call time.
        BaseMvpListener<List<ArticleBeanY>> listener = new BaseMvpListener<List<ArticleBeanY>>() {
            @Override
            public void onSuccess(int event_tag, List<ArticleBeanY> data) {

                // Unlike most methods here, success hides loading without checking isShowLoading.
                mView.hideLoading();

                ((ArticleContract.View)mView).getArticleDateSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);

                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);

                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        // The model is called after the listener is built, so the indicator has already been
        // started if requested.
        mModel.getArticleDateSortList(page, listener);
    }

    @Override
    public void getArticleTeacherList(int page, final boolean isShowLoading) {
        // This method uses the dialog indicator rather than showLoading, so its callbacks must
        // close it with dismissDialogLoading.
        if (isShowLoading)
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));


        BaseMvpListener<List<ArticleBeanY>> listener = new BaseMvpListener<List<ArticleBeanY>>() {
            @Override
            public void onSuccess(int event_tag, List<ArticleBeanY> data) {

                if (isShowLoading)
                    mView.dismissDialogLoading();

                // hideLoading also runs unconditionally, so both indicator styles end hidden once
                // data arrives.
                mView.hideLoading();

                ((ArticleContract.View)mView).getArticleTeacherList(data);

            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Failures close only the dialog; hideLoading is not called on this path.
                if (isShowLoading)
                    mView.dismissDialogLoading();

                mView.showBusinessError(error);

                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading)
                    mView.dismissDialogLoading();

                mView.showException(msg);

                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getArticleTeacherList(page,listener);
    }

    @Override
    public void getArticleTeacherSortList(final boolean isShowLoading) {
        // Inline showLoading here, paired with hideLoading in every callback below.
        if (isShowLoading)
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));


        // No page is passed; the model call takes only the listener.
        BaseMvpListener<List<ArticleBeanY>> listener = new BaseMvpListener<List<ArticleBeanY>>() {
            @Override
            public void onSuccess(int event_tag, List<ArticleBeanY> data) {

                if (isShowLoading)
                    mView.hideLoading();


                ((ArticleContract.View)mView).getArticleTeacherSortList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Failures here hide loading and toast the message but do not call
                // showBusinessError or showException, so the view receives no error callback.
                mView.hideLoading();

                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();

                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getArticleTeacherSortList(listener);
    }
    @Override
    public void getTeacherInfo(String teacherId,final boolean isShowLoading) {

        if (isShowLoading)
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));


        // The result is a TeacherBean from the db.bean package, passed to the view's
        // getTeacherInfo as is.
        BaseMvpListener<TeacherBean> listener = new BaseMvpListener<TeacherBean>() {
            @Override
            public void onSuccess(int event_tag, TeacherBean data) {

                // Only hidden on success when this call showed it; the error paths hide it
                // regardless.
                if (isShowLoading)
                    mView.hideLoading();

                mView.getTeacherInfo(data);

            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // As in the sorted-list method, the view gets no error callback; the toast is the
                // only message shown.
                mView.hideLoading();

                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();

                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        mModel.getTeacherInfo(teacherId,listener);
    }

    @Override
    public void getTeacherArticleByTime(String teacherId, int page, final boolean isShowLoading) {
        // Same dialog-then-hideLoading pattern as getArticleTeacherList, keyed by teacher id and
        // page.
        if (isShowLoading)
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));


        BaseMvpListener<List<TeacherArticalBean>> listener = new BaseMvpListener<List<TeacherArticalBean>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherArticalBean> data) {

                if (isShowLoading)
                    mView.dismissDialogLoading();

                mView.hideLoading();

                ((ArticleContract.View)mView).getTeacherArticleByTime(data);

            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading)
                    mView.dismissDialogLoading();

                mView.showBusinessError(error);

                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading)
                    mView.dismissDialogLoading();

                mView.showException(msg);

                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        // teacherId and page go to the model unchanged; page numbering is whatever the model
        // expects.
        mModel.getTeacherArticleByTime(teacherId, page, listener);
    }

    @Override
    public void getTeacherArticleByTheme(String teacherId, int page, final boolean isShowLoading) {
        if (isShowLoading)
            mView.showDialogLoading(BaseApplication.getInstance().getString(R.string.loading));


        // The by-theme request delivers TeacherArticalEntity items, a different type from the
        // by-time TeacherArticalBean list, so each goes to its own view method.
        BaseMvpListener<List<TeacherArticalEntity>> listener = new BaseMvpListener<List<TeacherArticalEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<TeacherArticalEntity> data) {

                if (isShowLoading)
                    mView.dismissDialogLoading();

                mView.hideLoading();

                ((ArticleContract.View)mView).getTeacherArticleByTheme(data);

            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading)
                    mView.dismissDialogLoading();

                mView.showBusinessError(error);

                CommonUtils.makeEventToast(BaseApplication.getInstance(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading)
                    mView.dismissDialogLoading();

                mView.showException(msg);

                CommonUtils.makeEventToast(BaseApplication.getInstance(), msg, false);
            }
        };
        // Last step, matching the by-time call but with the theme listener.
        mModel.getTeacherArticleByTheme(teacherId, page, listener);
    }
}
