/*
 * Fetches chapter data for the Worlidxq screen over HTTP and reports the outcome to a
 * BaseMvpListener. Both methods send an asynchronous GET to a base URL followed by "/" and the
 * course id, and also pass course_id and chapter_id as parameters. Both route the three callback
 * outcomes the same way: a parsed bean goes to onSuccess with code 1, a message-only failure is
 * wrapped into an ErrorBean for onBusinessError, and a request failure passes its message to
 * onException.
 */
package com.meltarel.naochanle_android.Worlidxq;

import com.meltarel.naochanle_android.bean.World.Beanday;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

class WrolidXqModel implements WorlidXqContract.Model {
    @Override
    public void getAuditionSource(final String id, String type, final BaseMvpListener loadedListener) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("course_id", id);
        requestMap.put("chapter_id", type);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_AUDITIONS + "/" + id, requestMap, new ReqCallBackNew<Beanday.DataBean.ChapterDataBean>() {
            @Override
            public void onReqSuccess(Beanday.DataBean.ChapterDataBean result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // onFailure delivers only a text message, so it is wrapped in a new ErrorBean to
                // match what onBusinessError takes.
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                loadedListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void getBookWorlid(String url, String id, String flag, final BaseMvpListener loadedListener) {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("course_id", id);
        requestMap.put("chapter_id", flag);
        RequestManagerNew.getInstance().requestGetByAsyn(url + "/" + id, requestMap, new ReqCallBackNew<Beanday.DataBean.InterpretDataBean>() {
            @Override
            public void onReqSuccess(Beanday.DataBean.InterpretDataBean result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
                loadedListener.onBusinessError(errorBean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }


}
