/*
 * Declares the View, Model and Presenter for invite templates, invite rules and the user's invite
 * list. Each Presenter method takes the Model's arguments plus a showLoading flag, and each View
 * method of the same name receives the result.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.InviteCourtesyEntity;
import com.meltarel.naochanle_android.bean.InviteListEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface InviteCourtesyContract {

    interface View extends IBaseView {
        void getInviteTemplateList(List<InviteCourtesyEntity> InviteCourtesyEntityList);
        void getInviteTemplate(InviteCourtesyEntity InviteCourtesy);
        /**
         * The rule arrives as the same InviteCourtesyEntity type used for a template.
         */
        void getInviteRule(InviteCourtesyEntity InviteCourtesyEntity);
        /**
         * The paged invite list arrives as one InviteListEntity rather than a List.
         */
        void getMyInviteList(InviteListEntity inviteListEntity);
    }

    interface Model extends BaseModel{
        void getInviteTemplateList(BaseMvpListener baseMvpListener);
        /**
         * Only this query needs an id; the others take nothing or just a page.
         */
        void getInviteTemplate(String InviteCourtesyId, BaseMvpListener baseMvpListener);
        void getInviteRule(BaseMvpListener baseMvpListener);
        void getMyInviteList(int page, BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<View,InviteCourtesyContract.Model>{
        public abstract void getInviteTemplateList(boolean showLoading);
        public abstract void getInviteTemplate(String InviteCourtesyId,boolean showLoading);
        public abstract void getInviteRule(boolean showLoading);
        public abstract void getMyInviteList(int page,boolean showLoading);
    }
}
