/*
 * Sends three asynchronous requests through the RequestManagerNew singleton, one for popup content
 * and two draws, and routes each outcome to its own listener supplied at construction. Every
 * callback maps success to onSuccess with code 1, turns a string failure into an ErrorBean
 * carrying the message, and passes a request failure straight to onBusinessError, so callers see
 * both error kinds through onBusinessError alone. The listeners are held for the object's lifetime
 * and must be non-null by the time a callback fires, since each callback calls them without a
 * check.
 */
package com.meltarel.naochanle_android.interactor.Impl;

import com.meltarel.naochanle_android.base.BaseLoadedListener;
import com.meltarel.naochanle_android.bean.AdvertisingPopupEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.interactor.IAdPopupInteractor;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class AdPopupInteractorImpl implements IAdPopupInteractor {

    private BaseLoadedListener mAdPopupListener;

    private BaseLoadedListener mDrawCoinListener;

    private BaseLoadedListener mDrawCourseListener;

    /**
     * Argument order matters: popup, then coin, then course listener; swapping two would route a
     * result to the wrong consumer.
     */
    public AdPopupInteractorImpl(BaseLoadedListener adPopupListener, BaseLoadedListener drawCoinListener, BaseLoadedListener drawCourseListener) {
        this.mAdPopupListener = adPopupListener;
        this.mDrawCoinListener = drawCoinListener;
        this.mDrawCourseListener = drawCourseListener;
    }


    @Override
    public void getAdPopupContent() {
        // The map stays empty, so the popup GET carries no parameters.
        HashMap<String, String> map = new HashMap<>();

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CPC_AD, map, new ReqCallBackNew<AdvertisingPopupEntity>() {
            @Override
            public void onReqSuccess(AdvertisingPopupEntity result) {
                mAdPopupListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // Wrapping the text in an ErrorBean lets plain-string failures share the
                // business-error path with ErrorBean failures.
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mAdPopupListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mAdPopupListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getDrawCoin(String active_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("active_id", active_id);
        // The result is typed as Object, so the coin listener gets no specific entity type and
        // must inspect the value itself.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_DRAW_COIN, map, new ReqCallBackNew<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                mDrawCoinListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mDrawCoinListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mDrawCoinListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getDrawCourse(String active_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("active_id", active_id);
        // The course draw reuses the AdvertisingPopupEntity type for its response.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_DRAW_COURSE, map, new ReqCallBackNew<AdvertisingPopupEntity>() {
            @Override
            public void onReqSuccess(AdvertisingPopupEntity result) {
                mDrawCourseListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                mDrawCourseListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                mDrawCourseListener.onBusinessError(error);
            }
        });
    }
}
