/*
 * Gathers the e-book MVP contract: featured books and appointed book lists by bookId, shelf lists
 * and their full lists by showId and bookId, and the shelf category header. The Presenter mirrors
 * every Model method with isLoading in place of the listener, and each View callback of the same
 * name takes the result.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity;
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean;
import com.meltarel.naochanle_android.bean.bookshelf.BookFeaturedAllListEntity;
import com.meltarel.naochanle_android.bean.bookshelf.BookShelfAllListEntity;
import com.meltarel.naochanle_android.bean.bookshelf.ShelfCategoryBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

/*电子书*/
public interface EbookContract {
    /**
     * Only the category header request takes no id; the two bookId-only requests take an int
     * bookId without a showId.
     */
    interface Model extends BaseModel {
        //精选口碑好书
        void getFeaturedBookList(int bookId, BaseMvpListener listener);

        //指定书目获取
        void getAppointBookList(int bookId, BaseMvpListener listener);

        //书架列表
        void getBookShelfList(String showId, int bookId, BaseMvpListener listener);

        //根据指定数目所有的书架列表
        void getBookShelfAllList(String showId, int bookId, BaseMvpListener listener);

        //根据指定数目所有的精选之书
        void getBookFeaturedAllList(String showId, int bookId, BaseMvpListener listener);

        //书架头的获取
        void getShelfCategoryList(BaseMvpListener listener);
    }

    /**
     * Featured books and shelf lists both return BookDetailListBean items, the appointed list
     * returns BookDetailEntity items, and the two full-list requests return one wrapper object
     * each, BookShelfAllListEntity or BookFeaturedAllListEntity.
     */
    interface View extends IBaseView {
        /*精选口碑好书*/
        void getFeaturedBookList(List<BookDetailListBean> list);

        /*指定书目*/
        void getAppointBookList(List<BookDetailEntity> list);

        /*书架列表*/
        void getBookShelfList(List<BookDetailListBean> list);

        /*根据指定数目所有的书架列表*/
        void getBookShelfAllList(BookShelfAllListEntity beans);

        /*根据指定数目所有的精选之书*/

        void getBookFeaturedAllList(BookFeaturedAllListEntity beans);

        /*书架头的获取*/
        void getShelfCategoryList(List<ShelfCategoryBean> beans);
    }

    /**
     * Every method here, including the category header, takes isLoading.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        /*精选口碑好书*/
        public abstract void getFeaturedBookList(int bookId, boolean isLoading);

        /*指定书目*/
        public abstract void getAppointBookList(int bookId, boolean isLoading);

        /*书架列表*/
        public abstract void getBookShelfList(String showId, int bookId, boolean isLoading);

        /*根据指定数目所有的书架列表*/
        public abstract void getBookShelfAllList(String showId, int bookId, boolean isLoading);

        /*根据指定数目所有的精选之书*/
        public abstract void getBookFeaturedAllList(String showId, int bookId, boolean isLoading);

        /*书架头的获取*/
        public abstract void getShelfCategoryList(boolean isLoading);

    }

}
