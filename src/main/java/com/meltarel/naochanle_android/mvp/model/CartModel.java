/*
 * Manages the shopping cart on the server: listing it, adding goods, deleting entries singly or in
 * a batch, clearing invalid goods and changing quantities. Each outcome is reported to a
 * BaseMvpListener. Most methods hit URL_SHOP_CART and differ only by HTTP verb and path. GET lists
 * the cart, POST with a JSON body adds goods, and PUT or DELETE on URL_SHOP_CART plus an id change
 * or remove one entry. Each callback sends parsed data to onSuccess(1, result), wraps String
 * failures in an ErrorBean for onBusinessError, and passes the message of ErrorBean failures to
 * onException. No state is kept between calls.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.AddCartRequestEntity;
import com.meltarel.naochanle_android.bean.CartNumBean;
import com.meltarel.naochanle_android.bean.order.ShopCartBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.CartContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class CartModel implements CartContract.Model {

    /**
     * The page is a String here, not an int as in the shelf models. It is sent only when it is
     * non-empty, so both null and "" request the server's default page.
     */
    @Override
    public void getCartList(String page, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        if (!TextUtils.isEmpty(page)){
            params.put("page",page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_SHOP_CART, params,
                new ReqCallBackNew<List<ShopCartBean>>() {
                    @Override
                    public void onReqSuccess(List<ShopCartBean> result) {
                        // The list's text is written to the debug log before the listener receives
                        // it.
                        Log.d("hhhhhhh onReqSuccess: ",result.toString());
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

    /**
     * Adds goods to the cart. The three values are copied into an AddCartRequestEntity and sent as
     * one JSON body, not as separate form values.
     */
    @Override
    public void addCart(String goods_id, int goods_type, int goods_num, BaseMvpListener loadedListener) {
        AddCartRequestEntity requestEntity = new AddCartRequestEntity();
        requestEntity.setGoods_id(goods_id);
        requestEntity.setGoods_type(goods_type);
        requestEntity.setGoods_num(goods_num);
        Gson gson = new Gson();
        // Gson takes the JSON key names from the field names of AddCartRequestEntity.
        String params = gson.toJson(requestEntity);
        // This POSTs to the same URL that getCartList reads with GET. The reply is parsed as a
        // CartNumBean and not as the cart list.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_SHOP_CART, params,
                new ReqCallBackNew<CartNumBean>() {
                    @Override
                    public void onReqSuccess(CartNumBean result) {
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

    /**
     * Removes one entry with a DELETE on URL_SHOP_CART followed by the id.
     */
    @Override
    public void deleteCart(String id, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        // requestDeleteByAsyn takes a headers map, so an empty one is passed because this call
        // adds no extra headers.
        HashMap<String,String> headers = new HashMap<>();
        RequestManagerNew.getInstance().requestDeleteByAsyn(API.getInstance().URL_SHOP_CART + "/" + id,
                params, headers, new ReqCallBackNew<String>() {
                    @Override
                    public void onReqSuccess(String result) {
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

    /**
     * Deletes several entries in a single POST. cartIds is sent as one string value, and the
     * caller decides how the ids are joined.
     */
    @Override
    public void deleteBatchCart(String cartIds, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        params.put("cartIds",cartIds);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_BATCH_DEL_CART, params,
                new ReqCallBackNew<String>() {
                    @Override
                    public void onReqSuccess(String result) {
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

    /**
     * Uses the same DELETE path shape as deleteCart, with goods_id in the path and an extra clear
     * value in the query. The clear value is forwarded exactly as given.
     */
    @Override
    public void clearInvalidGoods(String goods_id, String clear, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        HashMap<String,String> headers = new HashMap<>();
        params.put("clear",clear);
        RequestManagerNew.getInstance().requestDeleteByAsyn(API.getInstance().URL_SHOP_CART + "/" + goods_id,
                params, headers, new ReqCallBackNew<String>() {
                    @Override
                    public void onReqSuccess(String result) {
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

    /**
     * Sets an entry's quantity with a PUT to URL_SHOP_CART plus the id. goods_number is already a
     * String and is sent unchanged.
     */
    @Override
    public void updateCartNum(String goods_id, String goods_number, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        params.put("goods_number",goods_number);
        RequestManagerNew.getInstance().requestPutByAsyn(API.getInstance().URL_SHOP_CART + "/" + goods_id,
                params, new ReqCallBackNew<CartNumBean>() {
                    @Override
                    public void onReqSuccess(CartNumBean result) {
                        // Success returns a CartNumBean, the same type addCart returns.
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
}
