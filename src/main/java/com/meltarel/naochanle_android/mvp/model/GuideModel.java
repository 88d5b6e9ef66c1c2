/*
 * Loads guide book data from the server. It covers a date-sorted list, teacher and theme book
 * lists that also take a flag, the teacher and theme sort lists, and the detail of one theme by
 * id. Every method fills a string map, sends an asynchronous GET through the RequestManagerNew
 * singleton, and forwards the outcome to the given BaseMvpListener: parsed data to onSuccess with
 * code 1, a server message wrapped in a new ErrorBean to onBusinessError, and a request failure's
 * message to onException. The class holds no fields, so calls share no state and need no
 * particular order.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity;
import com.meltarel.naochanle_android.bean.bookshelf.ThemeBookDetailEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.GuideContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class GuideModel implements GuideContract.Model {
    @Override
    public void getGuideDateSortList(int page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // page + "" gives decimal text, e.g. page 1 is sent as "1"; zero or negative pages are not
        // rejected here.
        map.put("page", page + "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GUIDE_DATE_SORT, map, new ReqCallBackNew<List<BookDetailEntity>>() {
            @Override
            public void onReqSuccess(List<BookDetailEntity> result) {
                // The payload is a list of BookDetailEntity; the teacher calls parse
                // TeacherBookDetailEntity and the theme calls ThemeBookDetailEntity.
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getGuideTeacherList(int page, int flag, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // flag is forwarded as text without any check, e.g. page 2 and flag 1 send page=2 and
        // flag=1.
        map.put("flag", flag + "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GUIDE_TEACHER_SORT_BOOK, map, new ReqCallBackNew<List<TeacherBookDetailEntity>>() {
            @Override
            public void onReqSuccess(List<TeacherBookDetailEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getGuideThemeList(int page, int flag, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("flag", flag + "");
        // This has the same request shape as getGuideTeacherList but targets
        // URL_GUIDE_THEME_SORT_BOOK, with results parsed as ThemeBookDetailEntity.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GUIDE_THEME_SORT_BOOK, map, new ReqCallBackNew<List<ThemeBookDetailEntity>>() {
            @Override
            public void onReqSuccess(List<ThemeBookDetailEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getGuideTeacherSortList(final BaseMvpListener listener) {
        // No parameters are needed, so an empty map is passed and this method adds nothing to the
        // GET.
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GUIDE_TEACHER_SORT, map, new ReqCallBackNew<List<TeacherBookDetailEntity>>() {
            @Override
            public void onReqSuccess(List<TeacherBookDetailEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getGuideThemeSortList(final BaseMvpListener listener) {
        // This uses the same base URL that getGuideThemeDetailList extends with a theme id.
        HashMap<String, String> map = new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GUIDE_THEME_SORT, map, new ReqCallBackNew<List<ThemeBookDetailEntity>>() {
            @Override
            public void onReqSuccess(List<ThemeBookDetailEntity> result) {
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getGuideThemeDetailList(String id, int page, final BaseMvpListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // The id is appended to URL_GUIDE_THEME_SORT as a path segment while the page stays a
        // query parameter, e.g. id "5" and page 1 request URL_GUIDE_THEME_SORT + "/5" with page=1.
        // A null id becomes the text "null" through string concatenation.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GUIDE_THEME_SORT + "/" + id, map, new ReqCallBackNew<ThemeBookDetailEntity>() {
            @Override
            public void onReqSuccess(ThemeBookDetailEntity result) {
                // Unlike the other methods here, the result is a single ThemeBookDetailEntity
                // rather than a list.
                listener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean error = new ErrorBean();
                error.setMsg(result);
                listener.onBusinessError(error);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                listener.onException(error.getMsg());
            }
        });
    }
}
