/*
 * Holds the MVP contract for the book detail page: a teacher's book by bookId, a book's detail and
 * its shelf by showId and bookId, and course activities by token. The Presenter repeats the Model
 * calls with isLoading in place of the listener. The View gets a TeacherBookDetailBean, a
 * BookDetailEntity, a CourseActivityEntity list or a list of TeacherIntroEntity.TeacherBookBean.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.TeacherBookDetailBean;
import com.meltarel.naochanle_android.bean.TeacherIntroEntity;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface BookContract {
    /*书籍详情页面的MVP契约模式*/
    interface Model extends BaseModel {
        //获取老师著作
        void getTeacherBookDetail(String bookId, BaseMvpListener listener);

        //获取书详情
        void getBookDetail(String showId, int bookId, BaseMvpListener listener);

        //获取课程活动列表
        void getCourseActivityList(String token, BaseMvpListener listener);
        //获取书架
        void getBookShelfList(String showId, int bookId, BaseMvpListener listener);
    }

    /**
     * bookId is a String for the teacher book lookup but an int for the detail and shelf requests.
     */
    interface View extends IBaseView{
       void getTeacherBookDetail(TeacherBookDetailBean beans);
        /*获取书籍详情*/
        void getBookDetail(BookDetailEntity beans);

        /*获取课程活动列表*/
        void getCourseActivityList(List<CourseActivityEntity> list);

        //获取书架
        void getBookShelfList(List<TeacherIntroEntity.TeacherBookBean> list);
    }

    /**
     * getCourseActivityList takes only the token, unlike the other Presenter methods, which all
     * also take isLoading.
     */
    abstract class Presenter extends BasePresenter<View, Model>{
        //获取老师著作
        public abstract void getTeacherBookDetail(String bookId, boolean isLoading);
        /*获取书籍详情*/
        public abstract void getBookDetail(String showId, int bookId, boolean isLoading);

        /*获取课程活动列表*/
        public abstract void getCourseActivityList(String token);
        //获取书架
        public abstract void getBookShelfList(String showId, int bookId, boolean isLoading);
    }
}
