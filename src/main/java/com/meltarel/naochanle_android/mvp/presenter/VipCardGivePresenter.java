/*
 * Fetches the card-give record for one vip id and passes it to the view. Each call builds its own
 * listener for the inherited model. The callbacks capture isShowLoading, so loading is hidden only
 * when this call showed it. Failures are shown as a toast and are not passed to the view.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.VipCardGiveEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.VipCardGiveContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class VipCardGivePresenter extends VipCardGiveContract.Presenter {
    @Override
    public void getCardGive(String vipId, boolean isShowLoading) {
        // Shown before the model call, so the hideLoading in any callback comes after it.
        if (isShowLoading) mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<VipCardGiveEntity>() {
            @Override
            public void onSuccess(int event_tag,VipCardGiveEntity data) {
                if (isShowLoading) mView.hideLoading();
                mView.getCardGive(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if (isShowLoading) mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                if (isShowLoading) mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };

        // The listener returns control to the view. This method returns right after the request is
        // handed to the model.
        mModel.getCardGive(vipId, listener);
    }
}
