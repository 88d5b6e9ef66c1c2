/*
 * Wraps the login endpoints: requesting an SMS code, logging in with a phone code and an optional
 * third-party id, checking a third-party id on its own, and logging in with an xm_uid. Each method
 * fills a form map, posts it asynchronously through RequestManagerNew and reports to the one
 * listener supplied for that step. Success calls onSuccess with 1 and the parsed UserEntity,
 * except sendMSGCode, which passes an empty string. Failures always end in onBusinessError, and a
 * plain failure message is first wrapped in a new ErrorBean.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import android.text.TextUtils;

import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.UserEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.ILoginInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.utils.StringUtil;

import java.util.HashMap;

public class LoginInteractorImpl implements ILoginInteractor {

    private BaseLoadedListener mMSGCodeListener;
    private BaseLoadedListener mLoginListener;
    private BaseLoadedListener mCheckLoginListener;
    private BaseLoadedListener mXiAoMiLoginListener;

    /**
     * The four listeners are taken in the order SMS code, login, third-party check and xm_uid
     * login, and each method uses only its own.
     */
    public LoginInteractorImpl(BaseLoadedListener mMSGCodeListener, BaseLoadedListener mLoginListener,
                               BaseLoadedListener mCheckLoginListener, BaseLoadedListener mXiAoMiLoginListener) {
        this.mMSGCodeListener = mMSGCodeListener;
        this.mLoginListener = mLoginListener;
        this.mCheckLoginListener = mCheckLoginListener;
        this.mXiAoMiLoginListener = mXiAoMiLoginListener;
    }

    @Override
    public void sendMSGCode(String userPhone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", userPhone);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_SEND_SMS_CODE,
                map, new ReqCallBackNew<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // The server's reply string is dropped, so the listener only learns that
                        // the request succeeded.
                        mMSGCodeListener.onSuccess(1, "");
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean mError = new ErrorBean();
                        mError.setMsg(result);
                        mMSGCodeListener.onBusinessError(mError);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorMsg) {
                        mMSGCodeListener.onBusinessError(errorMsg);
                    }
                });

    }

    @Override
    public void login(String userPhone, String msgCode, String tourist_id, String loginType, String platUID, String head_url) {
        HashMap<String, String> map = new HashMap<>();
        // Phone, code and tourist id pass through StringUtil.getString before being put, unlike
        // platUID and head_url, which are put as given.
        map.put("mobile", StringUtil.getString(userPhone));
        map.put("code", StringUtil.getString(msgCode));
        map.put("tourist_id", StringUtil.getString(tourist_id));
        // loginType must be non-null, since equals is called on it. It is compared with
        // StringUtil.getString of 1, 2 and 3, and the first match picks the key that carries
        // platUID. Any other value adds no platform id, so only mobile, code, tourist_id and the
        // optional fields below are posted.
        if (loginType.equals(StringUtil.getString(1))) {
            map.put("union_id", platUID); // 微信登录 上传unionid
        } else if (loginType.equals(StringUtil.getString(2))) {
            map.put("qq_id", platUID); // QQ登录上传uid
        } else if (loginType.equals(StringUtil.getString(3))) {
            map.put("sina_id", platUID); // 新浪登录上传uid
        }

        if (!TextUtils.isEmpty(head_url)) {
            map.put("other_avatar", head_url);
        }

        // The registration id is read from the static MyApplication.registrationID and is sent
        // only while it holds a non-empty value.
        if (!TextUtils.isEmpty(MyApplication.registrationID)) {
            map.put("registration_id", MyApplication.registrationID);
        }

        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_LOGIN_VERIFY,
                map, new ReqCallBackNew<UserEntity>() {
                    @Override
                    public void onReqSuccess(UserEntity result) {
                        mLoginListener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean mError = new ErrorBean();
                        mError.setMsg(result);
                        mLoginListener.onBusinessError(mError);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorMsg) {
                        mLoginListener.onBusinessError(errorMsg);
                    }
                });
    }

    @Override
    public void checkThirdLogin(String loginType, String plat_uid) {
        HashMap<String, String> map = new HashMap<>();
        // Uses the same type-to-key mapping as login but sends nothing else. An unmatched
        // loginType posts an empty map, and a null one throws before any request.
        if (loginType.equals(StringUtil.getString(1))) {
            map.put("union_id", plat_uid);
        } else if (loginType.equals(StringUtil.getString(2))) {
            map.put("qq_id", plat_uid);
        } else if (loginType.equals(StringUtil.getString(3))) {
            map.put("sina_id", plat_uid);
        }

        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_CHECK_LOGIN, map, new ReqCallBackNew<UserEntity>() {
            @Override
            public void onReqSuccess(UserEntity result) {
                mCheckLoginListener.onSuccess(1, result);
            }

            // Failures of this check go to mCheckLoginListener.
            @Override
            public void onFailure(String result) {
                ErrorBean mError = new ErrorBean();
                mError.setMsg(result);
                mCheckLoginListener.onBusinessError(mError);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mCheckLoginListener.onBusinessError(errorMsg);
            }
        });
    }

    @Override
    public void xiAoMiLogin(String xm_uid, String mobile) {
        HashMap<String, String> map = new HashMap<>();

        // mobile is optional and is left out when empty, while xm_uid is always put, even when
        // null.
        if (!TextUtils.isEmpty(mobile)) {
            map.put("mobile", mobile);
        }
        map.put("xm_uid", xm_uid);

        // Both outcomes go to mXiAoMiLoginListener, the fourth constructor argument.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().XI_AO_MI_LOGIN, map, new ReqCallBackNew<UserEntity>() {
            @Override
            public void onReqSuccess(UserEntity result) {
                mXiAoMiLoginListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                mXiAoMiLoginListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorMsg) {
                mXiAoMiLoginListener.onBusinessError(errorMsg);
            }
        });

    }
}
