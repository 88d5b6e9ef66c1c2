/*
 * Abstract base for request callbacks that leaves onNext to subclasses and gives a shared error
 * path and an empty completion.
 */
package com.meltarel.naochanle_android.net.retrofit.helper;

import android.util.Log;

import com.meltarel.naochanle_android.mvp.base.IBaseView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.utils.StringUtil;

public abstract class RxObserverListener<T> implements BaseObserverListener<T> {

    private IBaseView mView;

    protected RxObserverListener(IBaseView mView) {
        this.mView = mView;
    }

    @Override
    public void onError(Throwable e) {
        // Any throwable is first mapped to a code and message. The code is turned into a string
        // for ErrorBean.
        RetrofitException.ResponseThrowable error = RetrofitException.getResponseThrowable(e);
        Log.e("TAG","e.code="+error.code+error.message);
        ErrorBean errorBean = new ErrorBean();
        errorBean.setMsg(error.message);
        errorBean.setCode(StringUtil.getString(error.code));
        // With a null view the error is only logged. Otherwise the view shows it and hides its
        // loading dialog.
        if (null != mView) {
            mView.showBusinessError(errorBean);
            mView.dismissDialogLoading();
            mView.dismissDialogLoading();
        }
    }

    @Override
    public void onComplete() {

    }


}
