/*
 * Connects the invite screens' view and model for four requests: a template list, one template by
 * id, the invite rule, and a paged list of the user's invites. Each method may first raise a
 * loading indicator. It then builds an anonymous BaseMvpListener whose callbacks clear that
 * indicator and passes the listener to the matching call on the inherited mModel. A successful
 * result goes to the same-named method on the inherited mView. Business errors and exceptions only
 * become toasts with the error text and are never passed to the view, so the screen keeps whatever
 * it showed before.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.InviteCourtesyEntity;
import com.meltarel.naochanle_android.bean.InviteListEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.InviteCourtesyContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class InviteCourtesyPresenter extends InviteCourtesyContract.Presenter {
    /**
     * isShowLoading is final because the anonymous listener reads it later, when the model
     * answers. The same flag guards showing and all three hide calls, so a caller passing false
     * sees no indicator in any outcome.
     */
    @Override
    public void getInviteTemplateList(final boolean isShowLoading) {
        // The indicator is raised before the request is issued, so even a callback that fires
        // during the model call finds it already shown and can clear it.
        if(isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        // The variable has the raw type, so List<InviteCourtesyEntity> is checked only inside the
        // anonymous class, where it types the onSuccess argument.
        BaseMvpListener listener = new BaseMvpListener<List<InviteCourtesyEntity>>(){

            @Override
            public void onSuccess(int event_tag, List<InviteCourtesyEntity> data) {
                if(isShowLoading)
                    mView.hideLoading();
                mView.getInviteTemplateList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if(isShowLoading)
                    mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                if(isShowLoading)
                    mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        // The request starts here, and every outcome comes back through one of the three callbacks
        // above.
        mModel.getInviteTemplateList(listener);
    }

    /**
     * This method uses the dialog indicator rather than showLoading, so each callback clears it
     * with dismissDialogLoading, not hideLoading.
     */
    @Override
    public void getInviteTemplate(String id , final boolean isShowLoading) {
        if(isShowLoading)
            mView.showDialogLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<InviteCourtesyEntity>(){

            @Override
            public void onSuccess(int event_tag, InviteCourtesyEntity data) {
                if(isShowLoading)
                    mView.dismissDialogLoading();
                mView.getInviteTemplate(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                mView.dismissDialogLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        // The id is handed to the model exactly as received; the presenter does not check it.
        mModel.getInviteTemplate(id,listener);
    }

    @Override
    public void getInviteRule(final boolean isShowLoading) {
        if(isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<InviteCourtesyEntity>(){

            @Override
            public void onSuccess(int event_tag, InviteCourtesyEntity data) {
                if(isShowLoading)
                    mView.hideLoading();
                mView.getInviteRule(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if(isShowLoading)
                    mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                if(isShowLoading)
                    mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        mModel.getInviteRule(listener);
    }

    /**
     * The presenter keeps no paging state, so page goes straight to the model and the caller
     * decides which page to ask for next.
     */
    @Override
    public void getMyInviteList(int page, final boolean isShowLoading) {
        if(isShowLoading)
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        BaseMvpListener listener = new BaseMvpListener<InviteListEntity>(){

            @Override
            public void onSuccess(int event_tag, InviteListEntity data) {
                if(isShowLoading)
                    mView.hideLoading();
                mView.getMyInviteList(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                if(isShowLoading)
                    mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),error.getMsg(),false);
            }

            @Override
            public void onException(String msg) {
                if(isShowLoading)
                    mView.hideLoading();
                CommonUtils.makeEventToast(MyApplication.getContext(),msg,false);
            }
        };
        mModel.getMyInviteList(page,listener);
    }
}
