/*
 * Loads shelf categories, shelf contents, book lists, column info and course activities from the
 * server, and also posts orders. It reports each result through a BaseMvpListener. Every method
 * builds its URL and parameters and hands them to RequestManagerNew with an anonymous
 * ReqCallBackNew. Each callback turns a parsed reply into onSuccess(1, result), a String failure
 * into an ErrorBean passed to onBusinessError, and an ErrorBean failure into onException with its
 * message. The class holds no fields, so each call stands alone. Paging is optional: a page is
 * only sent when it is above zero.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.meltarel.naochanle_android.bean.bookshelf.CommonShelfBean;
import com.meltarel.naochanle_android.bean.bookshelf.PlaceOrderRequestBean;
import com.meltarel.naochanle_android.bean.bookshelf.ShelfCategoryBean;
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.BookBean;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.BookShelfContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class BookShelfModel implements BookShelfContract.Model {

    /**
     * Fetches every shelf category at once. The query is empty and there is no paging.
     */
    @Override
    public void getShelfCategoryList(BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_SHELF, params,
                new ReqCallBackNew<List<ShelfCategoryBean>>() {
                    @Override
                    public void onReqSuccess(List<ShelfCategoryBean> result) {
                        // The list is forwarded exactly as received. The listener must cast it
                        // back to List<ShelfCategoryBean>, because the type only shows in this
                        // callback's type argument.
                        loadedListener.onSuccess(1,result);
                    }

                    @Override
                    public void onFailure(String result) {
                        // The String message is wrapped into an ErrorBean, so business errors
                        // reach the listener in the same shape as in the other models.
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(result);
                        loadedListener.onBusinessError(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        // A transport failure reaches the listener only as its message text,
                        // through onException and not onBusinessError.
                        loadedListener.onException(error.getMsg());
                    }
                });
    }

    /**
     * Lists the shelves under one category, with id placed in the path.
     */
    @Override
    public void getCommonShelfList(String id, int page, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        // The page key is added only for a positive page. For example, page 2 sends page=2, and
        // page 0 sends nothing, which leaves the page choice to the server.
        if(page > 0){
            params.put("page",""+page);
        }
        // v=2 is sent on every call, whatever the page. Dropping it would change what the server
        // is asked for.
        params.put("v", "2");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_SHELF + "/" + id, params,
                new ReqCallBackNew<List<CommonShelfBean>>() {
                    @Override
                    public void onReqSuccess(List<CommonShelfBean> result) {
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
     * Fetches one shelf's detail, with shelf_id in the path and is_free sent as decimal text. The
     * reply is a single CommonShelfBean, whereas getCommonShelfList returns a list of them.
     */
    @Override
    public void getBookShelfDetail(String shelf_id, int is_free, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        params.put("is_free",is_free + "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_SHELF_DETAIL + "/" + shelf_id, params,
                new ReqCallBackNew<CommonShelfBean>() {
                    @Override
                    public void onReqSuccess(CommonShelfBean result) {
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
     * Pages through book lists, with both filters optional.
     */
    @Override
    public void getBookLists(String shelf_id, int page, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        // TextUtils.isEmpty is true for null and for "", so either value omits shelf_id and the
        // query is not limited to one shelf.
        if (!TextUtils.isEmpty(shelf_id)){
            params.put("shelf_id",shelf_id);
        }
        // As in the other list calls, a page of zero or below sends no page key.
        if (page > 0){
            params.put("page",page + "");
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_LISTS, params,
                new ReqCallBackNew<List<BookListBean>>() {
                    @Override
                    public void onReqSuccess(List<BookListBean> result) {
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
     * Calls URL_BOOK, the same endpoint that BookModel.getBookShelfList calls, but without
     * teacher_id. The reply is read as a list of BookBean instead of TeacherBookBean.
     */
    @Override
    public void getBooks(int page, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        if (page > 0){
            params.put("page",page + "");
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK, params,
                new ReqCallBackNew<List<BookBean>>() {
                    @Override
                    public void onReqSuccess(List<BookBean> result) {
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
     * Fetches the data for one column, with id appended to URL_BOOK_SHELF_CLIST_INDEX after a
     * slash. The reply is parsed as a ProductBean.
     */
    @Override
    public void getColumnInfo(String id, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_SHELF_CLIST_INDEX+ "/" + id, params,
                new ReqCallBackNew<ProductBean>() {
                    @Override
                    public void onReqSuccess(ProductBean result) {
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
     * Places an order by sending the whole request bean as JSON, not as a key-value map.
     */
    @Override
    public void doPlaceOrder(PlaceOrderRequestBean requestBean, BaseMvpListener loadedListener) {
        // Gson serializes the bean's fields by reflection, so renaming a field in
        // PlaceOrderRequestBean also renames the JSON key the server receives.
        Gson gson = new Gson();
        String params = gson.toJson(requestBean);
        // This uses the requestPostByAsyn overload that takes a String body, unlike the map-based
        // POST calls in the other models. The reply is kept as a raw String.
        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ADD_FORM, params,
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
     * Sends the same request as BookModel.getCourseActivityList: the id goes in the path, there
     * are no query values, and the reply is a list of CourseActivityEntity.
     */
    @Override
    public void getCourseActivityList(String course_activity_id, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_COURSE_ACTIVITY_LIST + "/" + course_activity_id, params,
                new ReqCallBackNew<List<CourseActivityEntity>>() {
                    @Override
                    public void onReqSuccess(List<CourseActivityEntity> result) {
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
