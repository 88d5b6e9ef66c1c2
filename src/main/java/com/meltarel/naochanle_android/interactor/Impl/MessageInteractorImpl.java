/*
 * Fetches message and promotion data from seven server endpoints, each through its own method and
 * its own listener. Every method builds a parameter map, sends one asynchronous request through
 * RequestManagerNew and forwards the parsed entity to onSuccess with 1 as the first argument. Only
 * updateMsgStatus posts and puts a value in its map; the other six send GET requests with an empty
 * map. Failures always reach onBusinessError on the same listener, and a plain failure message is
 * first wrapped in a new ErrorBean.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.ActivityEntity;
import com.meltarel.naochanle_android.bean.DeadLineMsgEntity;
import com.meltarel.naochanle_android.bean.SystemMsgEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IMessageInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class MessageInteractorImpl implements IMessageInteractor {

    /**
     * Each listener field serves exactly one method, and the pairing follows the constructor
     * argument order.
     */
    private BaseLoadedListener mMsgListlistener;
    private BaseLoadedListener mUpdateMsgStautslistener;
    private BaseLoadedListener mMsgDeadLineListener;
    private BaseLoadedListener mRechargeActivityListener;
    private BaseLoadedListener mCardActivityIsExistListener;
    private BaseLoadedListener mCardDiscountListener;
    private BaseLoadedListener mExoActivityListener;

    /**
     * Arguments map to fields in order: message list, status update, card deadline, recharge
     * activity, card activity check, card discount, and finally the listener used by
     * getCxoActivity.
     */
    public MessageInteractorImpl(BaseLoadedListener msgListlistener, BaseLoadedListener updateMsgStautslistener,
                                 BaseLoadedListener msgDeadLineListener, BaseLoadedListener rechargeActivityListener,
                                 BaseLoadedListener cardActivityIsExistListener, BaseLoadedListener mCardDiscountListener,
                                 BaseLoadedListener mExoActivityListener) {
        this.mMsgListlistener = msgListlistener;
        this.mUpdateMsgStautslistener = updateMsgStautslistener;
        this.mMsgDeadLineListener = msgDeadLineListener;
        this.mRechargeActivityListener = rechargeActivityListener;
        this.mCardActivityIsExistListener = cardActivityIsExistListener;
        this.mCardDiscountListener = mCardDiscountListener;
        this.mExoActivityListener = mExoActivityListener;
    }

    @Override
    public void getMessageList(String user_id, String is_number) {
        HashMap<String, String> map = new HashMap<>();

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_SYSMSG, map, new ReqCallBackNew<SystemMsgEntity>() {
            @Override
            public void onReqSuccess(SystemMsgEntity result) {
                // The SystemMsgEntity is passed on exactly as RequestManagerNew parsed it, with no
                // checks here.
                mMsgListlistener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mError = new ErrorBean();
                mError.setMsg(result);
                mMsgListlistener.onBusinessError(mError);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mMsgListlistener.onBusinessError(errorMsg);
            }
        });
    }

    @Override
    public void updateMsgStatus(String user_id, String msg_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", user_id);

        // The response is taken as a raw String and passed unchanged to mUpdateMsgStautslistener.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_UPDATE_MSG_STATUS, map, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                mUpdateMsgStautslistener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mError = new ErrorBean();
                mError.setMsg(result);
                mUpdateMsgStautslistener.onBusinessError(mError);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mUpdateMsgStautslistener.onBusinessError(errorMsg);
            }
        });
    }

    @Override
    public void getUserCardDeadLine() {
        // The method takes no arguments, so its query map stays empty.
        HashMap<String, String> map = new HashMap<>();

        // The reply is parsed as DeadLineMsgEntity and goes to mMsgDeadLineListener.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CARD_DEAD_LINE_MSG, map, new ReqCallBackNew<DeadLineMsgEntity>() {
            @Override
            public void onReqSuccess(DeadLineMsgEntity result) {
                mMsgDeadLineListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mError = new ErrorBean();
                mError.setMsg(result);
                mMsgDeadLineListener.onBusinessError(mError);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mMsgDeadLineListener.onBusinessError(errorMsg);
            }
        });
    }

    @Override
    public void getRechargeActivity() {
        HashMap<String, String> map = new HashMap<>();

        // This method and the next three all parse into ActivityEntity and differ only in endpoint
        // and listener, so a listener shared between them could not tell the results apart by
        // type.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_RECHARGE_ACTIVITY, map, new ReqCallBackNew<ActivityEntity>() {
            @Override
            public void onReqSuccess(ActivityEntity result) {
                mRechargeActivityListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mError = new ErrorBean();
                mError.setMsg(result);
                mRechargeActivityListener.onBusinessError(mError);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mRechargeActivityListener.onBusinessError(errorMsg);
            }
        });
    }

    @Override
    public void getCardActivityIsExist() {
        HashMap<String, String> map = new HashMap<>();

        // Reports to mCardActivityIsExistListener, the fifth constructor argument.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CARD_ACTIVITY_IS_EXIST, map, new ReqCallBackNew<ActivityEntity>() {
            @Override
            public void onReqSuccess(ActivityEntity result) {
                mCardActivityIsExistListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mError = new ErrorBean();
                mError.setMsg(result);
                mCardActivityIsExistListener.onBusinessError(mError);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mCardActivityIsExistListener.onBusinessError(errorMsg);
            }
        });
    }

    @Override
    public void getCardDiscount() {
        HashMap<String, String> map = new HashMap<>();

        // Reports to mCardDiscountListener, the sixth constructor argument.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CARD_DISCOUNT, map, new ReqCallBackNew<ActivityEntity>() {
            @Override
            public void onReqSuccess(ActivityEntity result) {
                mCardDiscountListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mError = new ErrorBean();
                mError.setMsg(result);
                mCardDiscountListener.onBusinessError(mError);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mCardDiscountListener.onBusinessError(errorMsg);
            }
        });
    }

    @Override
    public void getCxoActivity() {
        HashMap<String, String> map = new HashMap<>();

        // The URL_CxoActivity result is delivered to mExoActivityListener, the seventh constructor
        // argument.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CxoActivity, map, new ReqCallBackNew<ActivityEntity>() {
            @Override
            public void onReqSuccess(ActivityEntity result) {
                mExoActivityListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean mError = new ErrorBean();
                mError.setMsg(result);
                mExoActivityListener.onBusinessError(mError);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mExoActivityListener.onBusinessError(errorMsg);
            }
        });
    }
}
