/*
 * Fetches physical-book lists, details, types and header info for the world module, and places an
 * order. Each method hands one request to the RequestManagerNew singleton together with an
 * anonymous ReqCallBackNew. Every method builds its query map or JSON body, picks an endpoint from
 * API.getInstance(), and gets its outcome back only through the BaseMvpListener passed in. All
 * callbacks route results the same way: a parsed success goes to onSuccess with code 1, a text
 * failure is wrapped in a new ErrorBean for onBusinessError, and an ErrorBean failure is cut down
 * to its message for onException. The class keeps no fields, so calls share no state and need no
 * order.
 */
package com.meltarel.naochanle_android.modularization.world.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.bean.bookshelf.PlaceOrderRequestBean;
import com.meltarel.naochanle_android.bean.know.KnowBean;
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.modularization.world.contract.WorldEntityBookContract;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class WorldEntityBookModel implements WorldEntityBookContract.Model {

    @Override
    public void getEntityBookList(String page, BaseMvpListener loadedListener) {
        HashMap<String ,String> map=new HashMap<>();
        // The page is sent only when it is non-empty, and TextUtils.isEmpty treats null as empty
        // too. So null or "" requests with no page parameter, while "2" yields {page=2}.
        if (!TextUtils.isEmpty(page)){
            map.put("page",page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(
                API.getInstance().URL_ENTITY_BOOK_LIST,
                map,
                new ReqCallBackNew<List<KnowBean>>() {
                    @Override
                    public void onReqSuccess(List<KnowBean> result) {
                        // The list arrives already parsed to the callback's type argument,
                        // List<KnowBean>, and is forwarded unchanged.
                        loadedListener.onSuccess(1,result);
                    }

                    @Override
                    public void onFailure(String result) {
                        // A failure that comes only as text is wrapped in an ErrorBean with just
                        // the message set, so the listener gets the same error type it gets
                        // elsewhere, but through onBusinessError.
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        loadedListener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        // Only the message reaches the listener; the rest of the ErrorBean is
                        // dropped here.
                        loadedListener.onException(error.getMsg());
                    }
                });

    }

    @Override
    public void getEntityBookDetail(String self_id, BaseMvpListener loadedListener) {
        // The map stays empty because the id travels in the path. For self_id "42" the request
        // goes to URL_ENTITY_BOOK_LIST + "/42", and a null id would be concatenated as the text
        // "null".
        HashMap map=new HashMap();

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ENTITY_BOOK_LIST+"/"+self_id,
                map,
                new ReqCallBackNew<ProductBean>() {
                    @Override
                    public void onReqSuccess(ProductBean result) {
                        loadedListener.onSuccess(1,result);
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

    @Override
    public void getBookLists(String shelf_id, int page, BaseMvpListener loadedListener) {
        HashMap map=new HashMap<>();
        // Both filters are optional: shelf_id is dropped when null or empty, and page when zero or
        // negative. So ("", 3) sends {page=3} and ("9", 0) sends {shelf_id=9}.
        if (!TextUtils.isEmpty(shelf_id)){
            map.put("shelf_id",shelf_id);
        }
        if (page>0){
            // The int is turned into text because every query value built in these methods is a
            // String.
            map.put("page",page+"");
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_LISTS,
                map,
                new ReqCallBackNew<List<BookListBean>>() {
                    @Override
                    public void onReqSuccess(List<BookListBean> result) {
                        loadedListener.onSuccess(1,result);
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

    @Override
    public void doPlaceOrder(PlaceOrderRequestBean requestBean, BaseMvpListener loadedListener) {
        // Unlike the GET methods, the whole request bean is serialized by Gson into one JSON
        // string and posted as the body. The bean's fields, as Gson maps them, therefore decide
        // the keys the server receives.
        Gson gson=new Gson();
        String s = gson.toJson(requestBean);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ADD_FORM, s, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The response is taken as a plain String and forwarded without further parsing.
                loadedListener.onSuccess(1,result);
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

    @Override
    public void getTopInfo(String type, BaseMvpListener loadedListener) {
        // No query parameters are sent; type becomes the last path segment, so type "3" requests
        // URL_PRODUCT_INFO + "/3".
        HashMap map=new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_PRODUCT_INFO + "/" + type,
                map,
                new ReqCallBackNew<TopInfoBean>() {
                    @Override
                    public void onReqSuccess(TopInfoBean result) {
                        loadedListener.onSuccess(1,result);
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

    @Override
    public void getEntityBookType(String shelf_id, BaseMvpListener loadedListener) {
        HashMap<String ,String> map=new HashMap<>();
        // shelf_id is optional here as in getBookLists, but there is no page, and the response is
        // parsed as a list of ProductBean.
        if (!TextUtils.isEmpty(shelf_id)){
            map.put("shelf_id",shelf_id);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(
                API.getInstance().URL_ENTITY_BOOK_TYPE,
                map,
                new ReqCallBackNew<List<ProductBean>>() {
                    @Override
                    public void onReqSuccess(List<ProductBean> result) {
                        loadedListener.onSuccess(1,result);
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

    @Override
    public void getEntityBookDetailList(String physical_book_type_id, int page,BaseMvpListener loadedListener) {
        HashMap map=new HashMap<>();
        // This follows the same optional-filter rule as getBookLists. physical_book_type_id "5"
        // with page 0 sends only {physical_book_type_id=5}, and page 2 adds page=2.
        if (!TextUtils.isEmpty(physical_book_type_id)){
            map.put("physical_book_type_id",physical_book_type_id);
        }
        if (page>0){
            map.put("page",page+"");
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_LIST_TEN,
                map,
                new ReqCallBackNew<List<BookDetailListBean>>() {
                    @Override
                    public void onReqSuccess(List<BookDetailListBean> result) {
                        // Items are parsed as BookDetailListBean and forwarded as one list with
                        // the same code 1 used throughout.
                        loadedListener.onSuccess(1,result);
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
