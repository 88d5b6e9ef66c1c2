/*
 * Fetches booklists, a booklist's detail, library books by type, recommendations and course
 * activity lists through GET requests. In the first four methods, onFailure's text goes to
 * onException and onReqFailed's ErrorBean goes unchanged to onBusinessError. getCourseActivityList
 * does the reverse, wrapping the text for onBusinessError and sending the failure message to
 * onException. getRecommends uses the older RequestManager with ReqCallBack and a BaseHttpResponse
 * wrapper and unwraps data itself. getBooks likewise unwraps getList from its entity before
 * calling onSuccess with code 1.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.base.BaseHttpResponse;
import com.meltarel.naochanle_android.bean.BooksTheoryEntity;
import com.meltarel.naochanle_android.bean.RecommendBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.BookListContract;
import com.meltarel.naochanle_android.net.ReqCallBack;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManager;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class BookListModel implements BookListContract.Model {

    /**
     * 经典书单列表
     */
    @Override
    public void getBookLists(String page, final BaseMvpListener bookListsListener) {
        HashMap<String, String> map = new HashMap<>();

        // The map is left empty, so this request carries no parameters.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_LISTS, map, new ReqCallBackNew<List<BookListBean>>() {
            @Override
            public void onReqSuccess(List<BookListBean> result) {
                bookListsListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // Here the failure text goes to onException and the ErrorBean below goes to
                // onBusinessError, the reverse of getCourseActivityList at the end of this class.
                // A presenter therefore sees the two error kinds through opposite callbacks
                // depending on which method it called.
                bookListsListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                bookListsListener.onBusinessError(errorBean);
            }
        });

    }

    /**
     * 经典书单详情
     */
    @Override
    public void getBookListDetail(String bookListId, int is_free, final BaseMvpListener bookListDetailListener) {
        HashMap<String, String> map = new HashMap<>();
        // is_free is sent as text, so 1 becomes "1", while the booklist id is appended to the
        // path.
        map.put("is_free", is_free + "");

        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_LISTS + "/" + bookListId, map, new ReqCallBackNew<BookListBean>() {
            @Override
            public void onReqSuccess(BookListBean result) {
                bookListDetailListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                bookListDetailListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                bookListDetailListener.onBusinessError(errorBean);
            }
        });
    }

    /**
     * 图书馆 理论/方法
     */
    @Override
    public void getBooks(String type, final BaseMvpListener bookListener) {
        HashMap<String, String> map = new HashMap<>();
        // USER_ID is read from UserConstants each time getBooks runs, so the value current at that
        // moment is the one sent.
        map.put("user_id", UserConstants.USER_ID);
        map.put("type", type);
        // The other parameters are fixed: online is 1, order is descending, and sort names the
        // field "sort". Only type varies between calls.
        map.put("online", "1");
        map.put("order", "desc");
        map.put("sort", "sort");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GET_BOOKS, map, new ReqCallBackNew<BooksTheoryEntity>() {
            @Override
            public void onReqSuccess(BooksTheoryEntity result) {
                // Only the list inside BooksTheoryEntity reaches the listener, not the entity
                // itself.
                bookListener.onSuccess(1, result.getList());
            }

            @Override
            public void onFailure(String result) {
                bookListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                bookListener.onBusinessError(errorBean);
            }
        });
    }

    /**
     * 图书馆  为你推荐
     */
    @Override
    public void getRecommends(String type, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // This call uses RequestManager and ReqCallBack instead of the New variants, with the
        // response typed as a BaseHttpResponse wrapping the list.
        RequestManager.getInstance().requestGetByAsyn(API.getInstance().URL_RECOMMENDS, map, new ReqCallBack<BaseHttpResponse<List<RecommendBean>>>() {
            @Override
            public void onReqSuccess(BaseHttpResponse<List<RecommendBean>> result) {
                // The wrapper's data field is passed on, so the listener receives a List of
                // RecommendBean just as the other methods deliver their lists directly.
                loadedListener.onSuccess(1, result.data);
            }

            @Override
            public void onFailure(String result) {
                loadedListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
                loadedListener.onBusinessError(errorBean);
            }
        });

    }

    @Override
    public void getCourseActivityList(String course_activity_id, final BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();

        // With an empty map, the course activity id in the path is the only input to this request.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_COURSE_ACTIVITY_LIST + "/" + course_activity_id, map, new ReqCallBackNew<List<CourseActivityEntity>>() {
            @Override
            public void onReqSuccess(List<CourseActivityEntity> result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // This method wraps the failure text into an ErrorBean for onBusinessError,
                // matching the other model classes rather than the four methods above.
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
