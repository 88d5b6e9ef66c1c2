/*
 * Loads article lists and teacher data through GET requests on the RequestManagerNew singleton.
 * Two paged lists and one unpaged list all parse into ArticleBeanY items. The teacher calls put
 * the teacher id into the path and fetch either the TeacherBean profile or that teacher's paged
 * articles by time or by theme, each parsed into its own type. Every method routes outcomes alike:
 * the parsed object goes to onSuccess with code 1, a failure text becomes an ErrorBean for
 * onBusinessError, and a request failure passes only its message to onException.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.ArticleBeanY;
import com.meltarel.naochanle_android.bean.TeacherArticalBean;
import com.meltarel.naochanle_android.bean.TeacherArticalEntity;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.ArticleContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class ArticleModel implements ArticleContract.Model {
    @Override
    public void getArticleDateSortList(int page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The page is sent as text, so page 3 becomes "3", and nothing checks that it is positive.
        map.put("page",page+"");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ARTICLE_DATE_SORT, map, new ReqCallBackNew<List<ArticleBeanY>>() {
            @Override
            public void onReqSuccess(List<ArticleBeanY> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                // The failure text is the only data carried over, so the new ErrorBean has msg set
                // and nothing else.
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getArticleTeacherList(int page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page",page+"");
        // Uses URL_ARTICLE_TEACHER_SORT with a page parameter and parses into the same
        // ArticleBeanY list type as the date-sorted call above.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ARTICLE_TEACHER_SORT, map, new ReqCallBackNew<List<ArticleBeanY>>() {
            @Override
            public void onReqSuccess(List<ArticleBeanY> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getArticleTeacherSortList(final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The map stays empty, so unlike the two calls above this request has no page parameter.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ARTICLE_TEACHER_SORT_BOUNCED, map, new ReqCallBackNew<List<ArticleBeanY>>() {
            @Override
            public void onReqSuccess(List<ArticleBeanY> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getTeacherInfo(String teacherId, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The teacher id is the last path segment, so "7" gives URL_TEACHER + "/7", and a null id
        // would be joined as "null". The empty map adds no query parameters.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER + "/" + teacherId, map, new ReqCallBackNew<TeacherBean>() {
            @Override
            public void onReqSuccess(TeacherBean result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getTeacherArticleByTime(String teacherId, int page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page",page+"");
        // The teacher id goes in the path and the page goes in the map, so one request names both
        // the teacher and the page.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_ARTICLE_BY_TIME + "/" + teacherId, map, new ReqCallBackNew<List<TeacherArticalBean>>() {
            @Override
            public void onReqSuccess(List<TeacherArticalBean> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getTeacherArticleByTheme(String teacherId, int page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page",page+"");
        // This has the same request shape as the by-time call, but the response is parsed into
        // TeacherArticalEntity rather than TeacherArticalBean. Whoever receives onSuccess here
        // therefore gets a list of that other type.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_TEACHER_ARTICLE_BY_THEME + "/" + teacherId, map, new ReqCallBackNew<List<TeacherArticalEntity>>() {
            @Override
            public void onReqSuccess(List<TeacherArticalEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean = new ErrorBean();
                bean.setMsg(result);
                listener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }
}
