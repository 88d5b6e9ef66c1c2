/*
 * Loads e-book shelf data: the shelf categories, the books of one category, the featured and
 * appointed book lists, and the full contents of one shelf or featured group. Every method is a
 * GET through RequestManagerNew with an anonymous ReqCallBackNew typed to the expected result, and
 * it answers only through the BaseMvpListener: a parsed result goes to onSuccess with code 1, a
 * string failure is wrapped in a new ErrorBean for onBusinessError, and an ErrorBean failure is
 * reduced to its message for onException. Page numbers are passed straight through as an int
 * turned into text, and the model holds no state of its own.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.bean.bookshelf.BookFeaturedAllListEntity;
import com.meltarel.naochanle_android.bean.bookshelf.BookShelfAllListEntity;
import com.meltarel.naochanle_android.bean.bookshelf.ShelfCategoryBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.EbookContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class EbookModel implements EbookContract.Model {


    /**
     * Sends an empty query map; the reply is expected to be a list of ShelfCategoryBean.
     */
    @Override
    public void getShelfCategoryList(final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_SHELF, map, new ReqCallBackNew<List<ShelfCategoryBean>>() {

            @Override
            public void onReqSuccess(List<ShelfCategoryBean> result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // The failure string becomes the only field set on a fresh ErrorBean, matching how
                // every other request in the class reports business errors.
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
     * Filters by category through the cat_id query key on the shelf-list endpoint; page 1 goes out
     * as "1", and neither value is checked for null or range.
     */
    @Override
    public void getBookShelfList(String cat_id, int page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("cat_id", cat_id);
        map.put("page", "" + page);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_SHELF_LIST, map, new ReqCallBackNew<List<BookDetailListBean>>() {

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

    /**
     * Only the page number is sent; getBookFeaturedAllList reuses this same featured endpoint with
     * a path suffix.
     */
    @Override
    public void getFeaturedBookList(int page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_FEATURED_BOOK_LIST, map, new ReqCallBackNew<List<BookDetailListBean>>() {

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

    /**
     * Has the same paging shape as the featured list but uses a different endpoint, and the reply
     * is typed as BookDetailEntity items rather than BookDetailListBean.
     */
    @Override
    public void getAppointBookList(int page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_APPOINT_BOOK_LIST, map, new ReqCallBackNew<List<BookDetailEntity>>() {

            @Override
            public void onReqSuccess(List<BookDetailEntity> result) {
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
     * Reuses the shelf-list endpoint that getBookShelfList queries by cat_id, but names the shelf
     * in the path instead: id "7" with page 2 requests URL_BOOK_SHELF_LIST + "/7" with page set to
     * "2". The reply is one BookShelfAllListEntity, not a list.
     */
    @Override
    public void getBookShelfAllList(String book_shelf_id, int page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_SHELF_LIST + "/" + book_shelf_id, map, new ReqCallBackNew<BookShelfAllListEntity>() {

            @Override
            public void onReqSuccess(BookShelfAllListEntity result) {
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
     * Mirrors getBookShelfAllList on the featured endpoint: the id is appended to
     * URL_FEATURED_BOOK_LIST after a slash, so a null id yields the path segment "null", and only
     * page goes into the query. The reply is a single BookFeaturedAllListEntity.
     */
    @Override
    public void getBookFeaturedAllList(String book_shelf_id, int page, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_FEATURED_BOOK_LIST + "/" + book_shelf_id, map, new ReqCallBackNew<BookFeaturedAllListEntity>() {

            @Override
            public void onReqSuccess(BookFeaturedAllListEntity result) {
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
