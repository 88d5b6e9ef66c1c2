/*
 * Declares the wallet roles: wallet data, a login by access token and type, the recharge activity,
 * and a paged consumption record. Each Presenter request has a Model counterpart that reports
 * through the BaseMvpListener, and a View callback of the same name.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ActivityEntity;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.bean.WalletDetailsListEntity;
import com.meltarel.naochanle_android.bean.WalletEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface WalletContract {

    abstract class Presenter extends BasePresenter<View,Model>{

        public  abstract  void getWalletData(boolean compile);

        /**
         * The login result reaches the View as a UserEntity rather than wallet data.
         */
        public  abstract  void xiAoMiLogin(String accessToken, String type,boolean compile);

        /**
         * getRechargeActivity carries no boolean flag, unlike the other three requests.
         */
        public  abstract  void getRechargeActivity();

        /**
         * page is an int, and the View receives the record as a List of WalletDetailsListEntity.
         */
        public  abstract  void getConsumeRecord(int page,boolean compile);

    }

    interface View extends IBaseView{

        void getWalletData(WalletEntity data);

        void xiAoMiLogin(UserEntity data);

        void getConsumeRecord(List<WalletDetailsListEntity> list);

        void getRechargeActivity(ActivityEntity data);
    }

    interface Model extends BaseModel{
        void getWalletData(BaseMvpListener listener);

        void xiAoMiLogin(String accessToken, String type,BaseMvpListener listener);

        void getRechargeActivity(BaseMvpListener listener);

        void getConsumeRecord(int page,BaseMvpListener listener);
    }
}
