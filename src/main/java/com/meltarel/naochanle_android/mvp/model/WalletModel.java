/*
 * Reads wallet data, the recharge activity and paged consumption records by GET, and posts a login
 * identified by xm_uid with an optional mobile that returns a UserEntity. Every method builds its
 * parameter map, calls the RequestManagerNew singleton with an endpoint from the API singleton,
 * and turns the typed callback into BaseMvpListener calls. Success goes to onSuccess with code 1,
 * a failure string is wrapped in an ErrorBean for onBusinessError, and an ErrorBean's message goes
 * to onException. No fields are kept, so the calls are independent of each other.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.ActivityEntity;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.bean.WalletDetailsListEntity;
import com.meltarel.naochanle_android.bean.WalletEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.WalletContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class WalletModel implements WalletContract.Model {


    @Override
    public void getWalletData(final BaseMvpListener loadedListener) {
        // No parameters are needed; an empty map is still passed because the request call takes
        // one.
        HashMap<String,String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_MINE_WALLET,map,
                new ReqCallBackNew<WalletEntity>() {
                    @Override
                    public void onReqSuccess(WalletEntity result) {
                        loadedListener.onSuccess(1,result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(result);
                        loadedListener.onBusinessError(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        loadedListener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getRechargeActivity(final BaseMvpListener loadedListener) {
        HashMap<String,String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_RECHARGE_ACTIVITY,map,
                new ReqCallBackNew<ActivityEntity>() {
                    @Override
                    public void onReqSuccess(ActivityEntity result) {
                        loadedListener.onSuccess(1,result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(result);
                        loadedListener.onBusinessError(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        loadedListener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getConsumeRecord(int page, final BaseMvpListener loadedListener) {
        HashMap<String,String> map = new HashMap<>();
        // The int page is turned into a string by concatenation, so page 3 becomes "3". Unlike the
        // string-page methods, there is no empty case: any int, including 0 or a negative value,
        // is sent as is.
        map.put("page",""+page);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CONSUME_RECORD,map,
                new ReqCallBackNew<List<WalletDetailsListEntity>>() {
                    @Override
                    public void onReqSuccess(List<WalletDetailsListEntity> result) {
                        // The result is the List<WalletDetailsListEntity> for that page, delivered
                        // with the same code 1 as the other wallet calls.
                        loadedListener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(result);
                        loadedListener.onBusinessError(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        loadedListener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void xiAoMiLogin(String xm_uid, String mobile, final BaseMvpListener listener) {
        HashMap<String,String> map = new HashMap<>();
        // Mobile is added only when it is non-null and non-empty, so a login by xm_uid alone sends
        // a single field.
        if(!TextUtils.isEmpty(mobile)){
            map.put("mobile",mobile);
        }
        // Xm_uid is put without a check, so a null value still goes into the map.
        map.put("xm_uid",xm_uid);
        // This call is posted rather than fetched, and on success the listener receives a
        // UserEntity instead of wallet data, so a listener shared with the other calls must check
        // the result type.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().XI_AO_MI_LOGIN, map,
                new ReqCallBackNew<UserEntity>() {
                    @Override
                    public void onReqSuccess(UserEntity result) {
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean error = new ErrorBean();
                        error.setMsg(result);
                        listener.onBusinessError(error);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });
    }
}
