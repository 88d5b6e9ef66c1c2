/*
 * Requests four sets of vote and preview data through the inherited model and sends each result to
 * its own view method. Three methods load a page of a list. updatePreviewStatus sends ids and
 * returns one PreviewBean. Every method follows the same pattern. Loading is shown before the
 * request only when isShowLoading is true, and onSuccess hides it under the same check. Both
 * failure paths hide loading without checking the flag. They then pass the error to the view's
 * error hook and also toast its message.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.order.VoteBean;
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean;
import com.meltarel.naochanle_android.bean.zhuzi.PreviewBean;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.VoteContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class VotePresenter extends VoteContract.Presenter {
    /**
     * Loads one page of the user's VoteBean list. The page is passed to the model as a string,
     * unchanged.
     */
    @Override
    public void getMyVoteList(String page, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<VoteBean>>() {
            @Override
            public void onSuccess(int event_tag, List<VoteBean> data) {
                // Loading is hidden here only when this call showed it, so a silent refresh leaves
                // any indicator another request opened.
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getMyVoteList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // The failure callbacks hide loading without checking isShowLoading. A failed
                // silent call therefore also closes an indicator shown by another request.
                mView.hideLoading();
                // The view gets the full ErrorBean, and the toast below shows only its message
                // text.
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

        // Control returns here at once. The result arrives only through the listener above.
        mModel.getMyVoteList(page,listener);
    }

    /**
     * Same flow as getMyVoteList, but the page is typed as ZhuziVoteBean. Results go to
     * getZhuZiVoteList.
     */
    @Override
    public void getZhuZiVoteList(String page, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<ZhuziVoteBean>>() {
            @Override
            public void onSuccess(int event_tag, List<ZhuziVoteBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getZhuZiVoteList(data);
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

        mModel.getZhuZiVoteList(page,listener);
    }

    /**
     * Loads one page of LivePreviewBean items for the user and passes them to getMyPreview on the
     * view.
     */
    @Override
    public void getMyPreview(String page, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<LivePreviewBean>>() {
            @Override
            public void onSuccess(int event_tag, List<LivePreviewBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getMyPreview(data);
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

        mModel.getMyPreview(page,listener);
    }

    /**
     * Sends a status change for one preview option. type, source_id, option_id and registration_id
     * go to the model in that order, untouched. The single PreviewBean in the reply is handed to
     * updatePreviewStatus on the view.
     */
    @Override
    public void updatePreviewStatus(String type, String source_id, String option_id, String registration_id, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<PreviewBean>() {
            @Override
            public void onSuccess(int event_tag, PreviewBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.updatePreviewStatus(data);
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

        // The model takes the same parameter order as this method, so changing either signature
        // means changing both.
        mModel.updatePreviewStatus(type, source_id, option_id, registration_id, listener);
    }
}
