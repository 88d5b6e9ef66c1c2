/*
 * Loads a letter's detail, the letter list, and a share image for a letter, and forwards each
 * result to the view. The detail request uses page loading and reports failures both to the view
 * and by toast. The share image uses the dialog loading, and on failure it only dismisses the
 * dialog and shows a toast. The list request shows no loading at all and reports failures only by
 * toast, so when it fails, getSLetterList is never called.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity;
import com.meltarel.naochanle_android.bean.ShareBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.LiuYuSLetterContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class LiuYuSLetterPresenter extends LiuYuSLetterContract.Presenter {

    @Override
    public void getSLetterDetail(String id, final boolean isShowLoading) {
        // The loading text comes from MyApplication's context; when isShowLoading is false nothing
        // is shown, yet the failure callbacks below still call hideLoading.
        if (isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<LiuYuSLetterEntity>() {
            @Override
            public void onSuccess(int event_tag, LiuYuSLetterEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getSLetterDetail(data);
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
        mModel.getSLetterDetail(id, listener);
    }

    @Override
    public void getSLetterList(final boolean isShowLoading) {
        BaseMvpListener listener = new BaseMvpListener<List<LiuYuSLetterEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<LiuYuSLetterEntity> data) {
                // The list goes to the view exactly as delivered, with no null or empty check, so
                // an empty list reaches getSLetterList the same way a full one does.
                mView.getSLetterList(data);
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
        mModel.getSLetterList(listener);
    }

    @Override
    public void getShareImage(String id, final boolean isShowLoading) {
        if (isShowLoading) {
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener listener = new BaseMvpListener<ShareBean>() {
            @Override
            public void onSuccess(int event_tag, ShareBean data) {
                if (isShowLoading) {
                    mView.dismissDialogLoading();
                }
                mView.getShareImage(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // dismissDialogLoading runs even if no dialog was shown, because this path ignores
                // isShowLoading; neither failure callback calls the view's error methods.
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getShareImage(id, listener);
    }
}
