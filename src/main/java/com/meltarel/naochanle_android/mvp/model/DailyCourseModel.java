/*
 * Fetches one daily course for a user by posting daily_id and user_id through RequestManagerNew,
 * and reports back only through the BaseMvpListener: a parsed DailyCourseBean goes to onSuccess
 * with code 1, a string failure is wrapped in an ErrorBean for onBusinessError, and an ErrorBean
 * failure becomes its message for onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.DailyCourseBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.DailyCourseContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;

public class DailyCourseModel implements DailyCourseContract.Model{
    @Override
    public void getDailyCourse(String user_id,String daily_id, final BaseMvpListener loadedListener) {

        HashMap<String, String> map = new HashMap<>();
        // Neither id is checked, so a null or empty value is still placed in the map.
        map.put("daily_id", daily_id);
        map.put("user_id", user_id);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_DAILY_COURSE, map, new ReqCallBackNew<DailyCourseBean>() {

            @Override
            public void onReqSuccess(DailyCourseBean result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });
    }

}
