/*
 * Lists, creates, deletes and updates address records against one address URL, with the HTTP verb
 * choosing the action. Listing sends GET with an optional page, and creating posts the whole
 * AddressBean as JSON text. Deleting sends DELETE to the URL plus the id. Updating sends PUT with
 * five fields as a form map to the URL plus the bean's id. Each callback follows one rule: parsed
 * results go to onSuccess with code 1, failure texts are wrapped in an ErrorBean for
 * onBusinessError, and request failures pass their message to onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.order.AddressBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.AddressContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class AddressModel implements AddressContract.Model {
    @Override
    public void getAddressList(String page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so in either case the request carries no
        // page parameter at all.
        if (!TextUtils.isEmpty(page)){
            map.put("page",page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ADDRESS, map, new ReqCallBackNew<List<AddressBean>>() {
            @Override
            public void onReqSuccess(List<AddressBean>  result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void addAddress(AddressBean reqBean, final BaseMvpListener loadedListener) {
        // Gson turns the bean into one JSON text, and this String overload of requestPostByAsyn is
        // given that text in place of a form map.
        String s = new Gson().toJson(reqBean);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ADDRESS, s, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void deleteAddress(String id, final BaseMvpListener loadedListener) {
        HashMap<String,String> map = new HashMap<>();
        HashMap<String,String> map2 = new HashMap<>();

        // The id becomes the last path segment, so id "12" gives URL_ADDRESS + "/12", and a null
        // id would be joined as the text "null". Both maps passed are empty.
        RequestManagerNew.getInstance().requestDeleteByAsyn(API.getInstance().URL_ADDRESS + "/" + id,map2,map, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }

    @Override
    public void updateAddress(AddressBean reqBean, final BaseMvpListener loadedListener) {
        HashMap<String,String> map = new HashMap<>();
        map.put("shr_name",reqBean.shr_name);
        map.put("shr_area",reqBean.shr_area);
        map.put("shr_address",reqBean.shr_address);
        map.put("shr_tel",reqBean.shr_tel);
        // Concatenation with "" turns def into its text form whatever its type, so 1 becomes "1",
        // because the map holds only strings.
        map.put("def",reqBean.def + "");
        // Unlike addAddress, only these five fields travel in the form map, and the id goes into
        // the path instead.
        RequestManagerNew.getInstance().requestPutByAsyn(API.getInstance().URL_ADDRESS + "/" + reqBean.id, map, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onException(errorBean.getMsg());
            }
        });
    }


}
