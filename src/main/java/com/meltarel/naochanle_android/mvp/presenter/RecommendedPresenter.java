/*
 * Requests a RelatedRecommendedBean for the given page_sign, course_cat_id and course_id, and
 * forwards that single result to the inherited view through a BaseMvpListener handed to the
 * inherited model.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RelatedRecommendedBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.RecommendedContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class RecommendedPresenter extends RecommendedContract.Presenter {
    /**
     * All three identifiers go to the model in the order received. isShowLoading controls whether
     * the indicator is shown and whether success hides it. Both failure callbacks hide it
     * unconditionally, then call the view's error hook and show a toast.
     */
    @Override
    public void getRelatedRecoData(String page_sign, int course_cat_id, String course_id, boolean isShowLoading) {
        if (isShowLoading) {
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<RelatedRecommendedBean> listener = new BaseMvpListener<RelatedRecommendedBean>() {
            @Override
            public void onSuccess(int event_tag, RelatedRecommendedBean data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getRelatedRecoData(data);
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
        mModel.getRelatedRecoData(page_sign, course_cat_id, course_id, listener);
    }

}
