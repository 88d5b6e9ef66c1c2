/*
 * Feeds the knowledge screens with a list, one item's detail, a header block chosen by type, a
 * course activity list and a course share image. Each method may first show a loading indicator.
 * It then builds an anonymous BaseMvpListener and passes it to the matching call on the inherited
 * mModel, whose answer arrives through onSuccess, onBusinessError or onException. Successes go to
 * the corresponding mView method. Every failure is toasted with the error or exception message,
 * and in four of the five methods it is also passed to showBusinessError or showException.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.bean.know.KnowBean;
import com.meltarel.naochanle_android.bean.know.KnowDetailBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.KnowContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class KnowPresenter extends KnowContract.Presenter {

    /**
     * requestUrl and page are strings passed untouched to the model. The result is delivered to
     * mView.getKnowList, whose name differs from this method's.
     */
    @Override
    public void getCommonknowList(String requestUrl, String page, final boolean isShowLoading) {
        if(isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<List<KnowBean>>() {
            @Override
            public void onSuccess(int event_tag, List<KnowBean> data) {
                if(isShowLoading)
                    mView.hideLoading();
                mView.getKnowList(data);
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
        mModel.getCommonknowList(requestUrl, page, listener);
    }

    /**
     * This follows the same flow for a single item: requestUrl and id go to the model, and the
     * KnowDetailBean goes to mView.getKnowDetail.
     */
    @Override
    public void getCommonknowDetail(String requestUrl, String id, final boolean isShowLoading) {
        if(isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<KnowDetailBean>() {
            @Override
            public void onSuccess(int event_tag, KnowDetailBean data) {
                if(isShowLoading)
                    mView.hideLoading();
                mView.getKnowDetail(data);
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
        mModel.getCommonknowDetail(requestUrl, id,listener);
    }

    /**
     * type is forwarded as received; this presenter gives it no meaning of its own.
     */
    @Override
    public void getTopInfo(String type, final boolean isShowLoading) {
        if(isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        // The result is a single TopInfoBean, handed to the view after the indicator is cleared.
        BaseMvpListener listener = new BaseMvpListener<TopInfoBean>() {
            @Override
            public void onSuccess(int event_tag, TopInfoBean data) {
                if(isShowLoading)
                    mView.hideLoading();
                mView.getTopInfo(data);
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
        mModel.getTopInfo(type,listener);
    }

    /**
     * There is no loading flag here, so this request shows nothing while it runs and reports only
     * through the view and toasts.
     */
    @Override
    public void getCourseActivityList(String course_activity_id) {
        BaseMvpListener listener = new BaseMvpListener<List<CourseActivityEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<CourseActivityEntity> data) {
                // The course activity list goes to the view exactly as the model delivered it.
                mView.getCourseActivityList(data);
            }
            @Override
            public void onBusinessError(ErrorBean error) {
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getCourseActivityList(course_activity_id,listener);
    }

    /**
     * This method shows the dialog indicator, which each callback clears with
     * dismissDialogLoading. Its failure paths toast but do not notify the view.
     */
    @Override
    public void getCourseShareImage(String share_id, final boolean isShowLoading) {
        if(isShowLoading)
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<ShareBean>() {
            @Override
            public void onSuccess(int event_tag, ShareBean data) {
                if(isShowLoading)
                    mView.dismissDialogLoading();
                mView.getCourseShareImage(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        // share_id goes to the model unchanged, and the resulting ShareBean is delivered through
        // getCourseShareImage.
        mModel.getCourseShareImage(share_id,listener);
    }
}
