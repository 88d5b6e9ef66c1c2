/*
 * Fetches book data for the book screens from the server and hands each outcome to a
 * BaseMvpListener supplied by the caller. Every method builds its query map and URL, then passes
 * them with an anonymous ReqCallBackNew to RequestManagerNew. Each callback sorts the reply three
 * ways: a parsed result goes to onSuccess, a failure message arriving as a String goes to
 * onBusinessError, and a failure arriving as an ErrorBean goes to onException. The class has no
 * fields, so calls share no state and may come in any order.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.TeacherBookDetailBean;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.BookContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class BookModel implements BookContract.Model {

    /**
     * Requests one teacher's writing by putting the id in the URL path, not in the query. A null
     * id is turned into the text "null" by string concatenation, so the caller must supply a real
     * id.
     */
    @Override
    public void getTeacherBookDetail(String id, BaseMvpListener loadedListener) {
        // The map stays empty, and it is still passed because requestGetByAsyn takes a parameter
        // map on every call in this class.
        HashMap<String,String> params = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_WRITING + "/" + id, params,
                new ReqCallBackNew<TeacherBookDetailBean>() {
                    @Override
                    public void onReqSuccess(TeacherBookDetailBean result) {
                        // The parsed bean is handed on unchanged. Every success path in this class
                        // passes the same constant 1 as the first argument.
                        loadedListener.onSuccess(1,result);
                    }

                    @Override
                    public void onFailure(String result) {
                        // A failure message arrives as a plain String, so it is wrapped in a new
                        // ErrorBean to fit onBusinessError, which takes a bean.
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(result);
                        loadedListener.onBusinessError(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        // Only the message text is passed on. Any other fields of the ErrorBean
                        // are dropped at this point.
                        loadedListener.onException(error.getMsg());
                    }
                });
    }

    /**
     * Lists the books of one teacher through the shared URL_BOOK endpoint. teacher_id is always
     * sent as a query value, and this is what sets the request apart from BookShelfModel.getBooks,
     * which calls the same URL without it.
     */
    @Override
    public void getBookShelfList(String teacher_id, int page, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        params.put("teacher_id",teacher_id);
        // Zero or a negative page leaves the key out entirely, so the server falls back to its own
        // default. For example, page 3 sends page=3, while page 0 sends no page key.
        if(page > 0){
            params.put("page",""+page);
        }
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK, params,
                new ReqCallBackNew<List<TeacherIntroEntity.TeacherBookBean>>() {
                    @Override
                    public void onReqSuccess(List<TeacherIntroEntity.TeacherBookBean> result) {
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
     * Asks for one book, with book_id in the path and is_free as a query value. The int is turned
     * into its decimal text, so 1 is sent as "1".
     */
    @Override
    public void getBookDetail(String book_id, int is_free, BaseMvpListener loadedListener) {
        HashMap<String,String> params = new HashMap<>();
        params.put("is_free",is_free + "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK + "/" + book_id, params,
                new ReqCallBackNew<BookDetailEntity>() {
                    @Override
                    public void onReqSuccess(BookDetailEntity result) {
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
     * Sends the same request as BookShelfModel.getCourseActivityList: the activity id goes in the
     * path and no query values are sent. The reply is a list of CourseActivityEntity.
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
