/*
 * Drives the physical-book pages: lists of entity books and of book lists, one product's detail,
 * its top info, the book types within a shelf, the books of one type, and placing an order. Each
 * method builds a query map, a path suffix or a Gson JSON body, hands it to RequestManagerNew with
 * a ReqCallBackNew typed to the expected reply, and returns without a value. The outcome comes
 * back only through the BaseMvpListener, as onSuccess with code 1, onBusinessError with the
 * failure text wrapped in an ErrorBean, or onException with the ErrorBean's message. Optional
 * filters are left out of the query when empty, so an empty filter is simply absent from the
 * request.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.bean.bookshelf.PlaceOrderRequestBean;
import com.meltarel.naochanle_android.bean.know.KnowBean;
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.EntityBookContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class EntityBookModel implements EntityBookContract.Model {
    /**
     * page arrives as text: null or "" omits the key, while any other string, even one that is not
     * a number, is sent verbatim.
     */
    @Override
    public void getEntityBookList(String page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ENTITY_BOOK_LIST, map, new ReqCallBackNew<List<KnowBean>>() {

            @Override
            public void onReqSuccess(List<KnowBean> result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // The failure text is the only thing known about a business error here, so it
                // alone fills the new ErrorBean.
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // Only the message of the ErrorBean is forwarded; any other fields it holds are
                // not passed to the listener.
                loadedListener.onException(error.getMsg());
            }
        });
    }

    /**
     * Reuses the entity-book list endpoint with self_id appended after a slash and sends no query
     * parameters; the reply is a single ProductBean instead of the list of KnowBean that
     * getEntityBookList expects.
     */
    @Override
    public void getEntityBookDetail(String self_id, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ENTITY_BOOK_LIST + "/" + self_id, map, new ReqCallBackNew<ProductBean>() {
            @Override
            public void onReqSuccess(ProductBean result) {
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

    @Override
    public void getBookLists(String shelf_id, int page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // Both filters are optional: a null or empty shelf_id is dropped, and page is sent only
        // when positive, so page 0 or -1 requests the endpoint without paging, while page 3 sends
        // "3".
        if (!TextUtils.isEmpty(shelf_id)) {
            map.put("shelf_id", shelf_id);
        }
        if (page > 0) {
            map.put("page", page + "");
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_LISTS, map, new ReqCallBackNew<List<BookListBean>>() {

                @Override
                public void onReqSuccess(List<BookListBean> result) {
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

    /**
     * The order bean is serialized whole by Gson and posted as JSON text; the reply is taken as a
     * plain String and passed on unchanged.
     */
    @Override
    public void doPlaceOrder(PlaceOrderRequestBean requestBean, final BaseMvpListener loadedListener) {
        String s = new Gson().toJson(requestBean);
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ADD_FORM, s, new ReqCallBackNew<String>() {
            @Override
            public void onReqSuccess(String result) {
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

    /**
     * type becomes the last path segment of the product-info URL, so "book" requests
     * URL_PRODUCT_INFO + "/book"; the query map stays empty.
     */
    @Override
    public void getTopInfo(String type, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_PRODUCT_INFO + "/" + type, map, new ReqCallBackNew<TopInfoBean>() {
            @Override
            public void onReqSuccess(TopInfoBean result) {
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

    /**
     * Lists the types within a shelf; shelf_id is omitted when null or empty, and in that case the
     * request carries no parameters.
     */
    @Override
    public void getEntityBookType(String shelf_id, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(shelf_id)) {
            map.put("shelf_id", shelf_id);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ENTITY_BOOK_TYPE, map, new ReqCallBackNew<List<ProductBean>>() {

            @Override
            public void onReqSuccess(List<ProductBean> result) {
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

    /**
     * Follows the same optional-filter rules as getBookLists: an empty type id is dropped and page
     * must be above zero to be sent, so type "5" with page 2 sends both keys, while page 0 sends
     * only the type.
     */
    @Override
    public void getEntityBookDetailList(String physical_book_type_id, int page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(physical_book_type_id)) {
            map.put("physical_book_type_id", physical_book_type_id);
        }
        if (page > 0) {
            map.put("page", page + "");
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_LIST_TEN, map, new ReqCallBackNew<List<BookDetailListBean>>() {

            @Override
            public void onReqSuccess(List<BookDetailListBean> result) {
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
