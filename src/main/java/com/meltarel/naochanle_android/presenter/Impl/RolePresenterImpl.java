/*
 * Looks up the user's role in a team. getRoleInTeam forwards user_id and tid to an interactor
 * whose single GetRoleListener passes the RoleEntity result to the view, and no loading indicator
 * is shown when the request starts.
 */
package com.meltarel.naochanle_android.presenter.Impl;

import android.content.Context;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.RoleEntity;
import com.meltarel.naochanle_android.interactor.IRoleInteractor;
import com.meltarel.naochanle_android.interactor.Impl.RoleInteractorImpl;
import com.meltarel.naochanle_android.presenter.IRolePresenter;
import com.meltarel.naochanle_android.view.IRoleView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

public class RolePresenterImpl implements IRolePresenter {
    private Context mContext;
    private IRoleView mView;
    private IRoleInteractor mInteractor;
    public RolePresenterImpl(Context context,IRoleView view){
        this.mContext = context;
        this.mView = view;
        mInteractor = new RoleInteractorImpl(new GetRoleListener());
    }
    @Override
    public void getRoleInTeam(String user_id, String tid) {
        mInteractor.getRoleInTeam(user_id, tid);
    }

    /**
     * Errors and exceptions go to the view and to a toast built with the stored mContext. A
     * business error instead calls dismissDialogLoading and shows the ErrorBean with no toast.
     * event_tag is ignored.
     */
    private class GetRoleListener implements BaseLoadedListener<RoleEntity> {
        @Override
        public void onSuccess(int event_tag, RoleEntity data) {
            mView.getRoleInTeam(data);

        }

        @Override
        public void onError(String msg) {
            mView.showError(msg);
            CommonUtils.makeEventToast(mContext,msg,false);

        }

        @Override
        public void onException(String msg) {
            mView.showException(msg);
            CommonUtils.makeEventToast(mContext,msg,false);

        }

        @Override
        public void onBusinessError(ErrorBean error) {
            mView.dismissDialogLoading();
            mView.showBusinessError(error);


        }
    }



}
