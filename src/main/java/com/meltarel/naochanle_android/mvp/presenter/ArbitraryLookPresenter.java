/*
 * Loads one page of the look-around list. It optionally shows a loading message, builds a listener
 * typed for a List of ArbitraryLookPageTypeEntity, and asks the inherited mModel for that page. On
 * success the list goes to the view. On failure loading is hidden, the view is told, and a toast
 * shows the message. Strings and the toast context come from BaseApplication's instance.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ArbitraryLookPageTypeEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ArbitraryLookContract;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class ArbitraryLookPresenter extends ArbitraryLookContract.Presenter {
    @Override
    public void getLookAroundList(int page, final boolean isShowLoading) {

        if (isShowLoading)
            mView.showLoading(BaseApplication.getInstance().getString(R.string.loading));


        //model监听
        BaseMvpListener<List<ArbitraryLookPageTypeEntity>> listener = new BaseMvpListener<List<ArbitraryLookPageTypeEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<ArbitraryLookPageTypeEntity> data) {

                if (isShowLoading)
                    mView.hideLoading();

                ((ArbitraryLookContract.View)mView).getLookAroundList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                // Hidden regardless of isShowLoading, so a failure clears loading even when this
                // call did not start it.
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
        mModel.getLookAroundList(page, listener);
    }
}
