/*
 * Loads the live playback list, a playback detail by teacher id, and a talk detail by id,
 * forwarding each result to the view. All three use page-level loading. On failure they hide it,
 * report the error to the view and show the message as a toast. The list request differs from the
 * others: it unpacks a wrapper entity into its list and cover URL, and it treats a null wrapper as
 * empty content.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.LiuYuTalkEntity;
import com.meltarel.naochanle_android.bean.LiveBackDetailEntity;
import com.meltarel.naochanle_android.bean.LivePlayBackDataEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.LivePlayBackContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class LivePlaybackPresenter extends LivePlayBackContract.Presenter {

    @Override
    public void getLivePlayBackList(final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<LivePlayBackDataEntity>() {
            @Override
            public void onSuccess(int event_tag, LivePlayBackDataEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                // A null wrapper would make the getList and getCover_url calls fail. So it is
                // turned into the empty-content state, and the method returns before the view's
                // list method is reached. For example, when data is null, only showEmptyContent
                // runs. A wrapper holding an empty list still goes on to getLivePlayBackList.
                if (data == null) {
                    mView.showEmptyContent();
                    return;
                }
                // The view receives the list and the cover URL as separate arguments; a null list
                // inside a non-null wrapper is passed on as is.
                mView.getLivePlayBackList(data.getList(), data.getCover_url());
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
        mModel.getLivePlayBackList(listener);
    }

    @Override
    public void getLivePlayBackDetail(String teacher_id, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<LiveBackDetailEntity>() {
            @Override
            public void onSuccess(int event_tag, LiveBackDetailEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getLivePlayBackDetail(data);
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
        mModel.getLivePlayBackDetail(teacher_id, listener);
    }

    @Override
    public void getLiuYuDetail(String id, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<LiuYuTalkEntity>() {
            @Override
            public void onSuccess(int event_tag, LiuYuTalkEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getLiuYuDetail(data);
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
        mModel.getLiuYuDetail(id, listener);
    }
}
