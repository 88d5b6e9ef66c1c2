/*
 * Specifies the MVP contract for the recommend and book list screens. Recommendations, books and
 * book lists are fetched per userId, a book list detail by showId and bookId, and course
 * activities by token. Model methods report through a BaseMvpListener, Presenter methods take an
 * isLoading flag instead, and results arrive at the View.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.RecommendBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.BookBean;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface BookListContract {
    /*推荐，书出列表页面的MVP契约模式*/
    interface Model extends BaseModel {
        //推荐
        void getRecommends(String userId, BaseMvpListener listener);

        //书目
        void getBooks(String userId, BaseMvpListener listener);

        //书单
        void getBookLists(String userId, BaseMvpListener listener);

        //书单详情
        void getBookListDetail(String showId, int bookId, BaseMvpListener listener);

        //获取课程活动列表
        void getCourseActivityList(String token, BaseMvpListener listener);
    }

    /**
     * The book list result arrives at showBookLists rather than a getBookLists callback, so the
     * naming pattern of the other methods does not hold here.
     */
    interface View extends IBaseView {
        /*推荐*/
        void getRecommends(List<RecommendBean> list);

        /*书目*/
        void getBooks(List<BookBean> beans);

        /*书单*/
        void showBookLists(List<BookListBean> beans);

        /*书单详情*/
        void getBookListDetail(BookListBean beans);

        /*获取课程活动列表*/
        void getCourseActivityList(List<CourseActivityEntity> list);
    }

    /**
     * As in the Model, getCourseActivityList needs only the token; it takes no isLoading flag.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /*推荐*/
        public abstract void getRecommends(String userId, boolean isLoading);

        /*书目*/
        public abstract void getBooks(String userId, boolean isLoading);

        /*书单*/
        public abstract void getBookLists(String userId, boolean isLoading);

        /*书单详情*/
        public abstract void getBookListDetail(String showId, int bookId, boolean isLoading);

        /*获取课程活动列表*/
        public abstract void getCourseActivityList(String token);

    }
}
