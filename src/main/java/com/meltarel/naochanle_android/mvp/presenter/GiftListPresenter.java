/*
 * Bridges the gift screens to their model: each method optionally shows a loader, builds a
 * BaseMvpListener, and hands the request to the inherited mModel. The listener later routes the
 * outcome back to mView. Success forwards the payload to the view method of the same name. A
 * business error or exception only raises a toast with its message and never calls the view. Only
 * the two paged list loads use a loader, and only when isShowLoading is true; each of their three
 * callbacks hides it under the same flag, so show and hide stay paired.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.GiftDetailListEntity;
import com.meltarel.naochanle_android.bean.GiftListEntity;
import com.meltarel.naochanle_android.bean.GiftShareContentEntity;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.GiftListContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class GiftListPresenter extends GiftListContract.Presenter {
    @Override
    public void getGiftList(final int flag, int page, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<GiftListEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<GiftListEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                // The list is passed on as received, with no empty or null check here, so paging
                // and the empty state are left to the view.
                mView.getGiftList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                // On failure the view gets no call at all, only this toast of error.getMsg().
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getGiftList(flag,page,listener);
    }

    @Override
    public void getGiftShareContent(final String source_id) {
        BaseMvpListener listener = new BaseMvpListener<GiftShareContentEntity>() {
            @Override
            public void onSuccess(int event_tag, GiftShareContentEntity data) {
                mView.getGiftShareContent(data,source_id);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getGiftShareContent(source_id,listener);
    }

    @Override
    public void postGiftShare(String source_id, String number, String content) {
        BaseMvpListener listener = new BaseMvpListener<ShareBean>() {
            @Override
            public void onSuccess(int event_tag, ShareBean data) {
                mView.postGiftShare(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.postGiftShare(source_id,number,content,listener);
    }

    @Override
    public void postGiftShareSend(String source_id, String number, String content) {
        BaseMvpListener listener = new BaseMvpListener<ShareBean>() {
            @Override
            public void onSuccess(int event_tag, ShareBean data) {
                mView.postGiftShareSend(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.postGiftShareSend(source_id,number,content,listener);
    }

    @Override
    public void getGiftDetailList(String source_id, int page, final boolean isShowLoading) {
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<List<GiftDetailListEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<GiftDetailListEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getGiftDetailList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading){
                    mView.hideLoading();
                }
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getGiftDetailList(source_id,page,listener);
    }

}
