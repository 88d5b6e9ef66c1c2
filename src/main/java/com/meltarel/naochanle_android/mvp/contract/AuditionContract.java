/*
 * Sets out the audition MVP contract for courses, featured books and audition source files. Each
 * Model request carries a token and a listener; the Presenter versions swap the listener for an
 * isLoading flag. The View callbacks take an AuditionEntity for the source or a BookDetailEntity
 * for book auditions.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.know.AuditionEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

public interface AuditionContract {

    /**
     * productId is a String in the course request but an int in the book request, and the source
     * request names it product_id.
     */
    interface Model extends BaseModel {
        //获取课程试听
        void getCourseAuditions(String productId, String productType, String token, BaseMvpListener listener);

        //获取精选书的试听
        void getBookAuditions(String listenType, int productId, String token, BaseMvpListener listener);

        //获取试听源文件
        void getAuditionSource(String product_id, String token, BaseMvpListener listener);
    }

    interface View extends IBaseView {
        /*获取试听源文件*/
        void getAuditionSource(AuditionEntity source);

        /*获取精选书的试听*/
        void getBookAuditions(BookDetailEntity beans);

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /*获取课程试听*/
        public abstract void getCourseAuditions(String productId, String productType, String token, boolean isLoading);

        /*获取精选书的试听*/
        public abstract void getBookAuditions(String listenType, int productId, String token, boolean isLoading);

        /*获取试听源文件*/
        public abstract void getAuditionSource(String product_id, String token, boolean isLoading);

    }

}
