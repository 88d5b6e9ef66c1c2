/*
 * Gathers the MVP contract for bookshelf screens: column info, shelf categories, books, book
 * lists, shared shelves, shelf detail, course activities and placing an order. Model methods
 * deliver through a BaseMvpListener; Presenter methods take an isLoading flag instead, except
 * getCourseActivityList, which takes only a token. Each View callback has the Model method's name
 * and takes the result, from a ProductBean to the order code String that doPlaceOrder receives.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.bookshelf.CommonShelfBean;
import com.meltarel.naochanle_android.bean.bookshelf.PlaceOrderRequestBean;
import com.meltarel.naochanle_android.bean.bookshelf.ShelfCategoryBean;
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity;
import com.meltarel.naochanle_android.db.bean.BookBean;
import com.meltarel.naochanle_android.db.bean.BookListBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface BookShelfContract {

    /**
     * getColumnInfo takes a teacherId String, getBooks an int teacherId, and the common shelf and
     * shelf detail requests a showId String with an int bookId.
     */
    interface Model extends BaseModel {
        //根据老师Id获取老师信息
        void getColumnInfo(String teacherId, BaseMvpListener listener);

        void getShelfCategoryList(BaseMvpListener listener);

        void getBooks(int teacherId,BaseMvpListener listener);
        void getBookLists(String userId,int bookId,BaseMvpListener listener);

        void getCommonShelfList(String showId ,int bookId,BaseMvpListener listener);

        void getBookShelfDetail(String showId,int bookId,BaseMvpListener listener);

        void getCourseActivityList(String token, BaseMvpListener listener);
        /**
         * The order request takes a whole PlaceOrderRequestBean rather than separate ids.
         */
        void doPlaceOrder(PlaceOrderRequestBean bean, BaseMvpListener listener);
    }

    interface View extends IBaseView {
        /*根据老师Id获取老师信息*/
        void getColumnInfo(ProductBean productBean);

        void getShelfCategoryList(List<ShelfCategoryBean> beans);


        void getBooks(List<BookBean> beans);
        void getBookLists(List<BookListBean> beans);

        void getCommonShelfList(List<CommonShelfBean> beans);

        /**
         * Shelf detail delivers a single CommonShelfBean, the same type that the common shelf list
         * holds.
         */
        void getBookShelfDetail(CommonShelfBean beans);

        void getCourseActivityList(List<CourseActivityEntity> list);

        void doPlaceOrder(String orderCode);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /*根据老师Id获取老师信息*/
        public abstract void getColumnInfo(String teacherId, boolean isLoading);

        public abstract void getShelfCategoryList(boolean isLoading);

        /*书籍分页*/
        public abstract void getBooks(int modulerId,boolean isLoading);


        /**
         * Here the first parameter is named showId, while the Model's getBookLists calls it
         * userId.
         */
        public abstract void getBookLists(String showId,int bookId,boolean isLoading);

        public abstract void getCommonShelfList(String showId,int bookId,boolean isLoading);

        public abstract void getBookShelfDetail(String showId,int bookId,boolean isLoading);

        public abstract void getCourseActivityList(String token);
        public abstract void doPlaceOrder(PlaceOrderRequestBean bean, boolean isLoading);
    }
}
