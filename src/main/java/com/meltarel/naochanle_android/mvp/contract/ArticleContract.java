/*
 * Defines the article screens' MVP contract across six requests, some keyed by productId, some by
 * teacherId and some by both. The Presenter mirrors each Model method with an isLoading flag
 * instead of the listener, and the View has one callback of the same name per request. Three of
 * the callbacks receive lists of ArticleBeanY, while the per-teacher calls return
 * TeacherArticalBean or TeacherArticalEntity lists and the teacher lookup returns one TeacherBean.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ArticleBeanY;
import com.meltarel.naochanle_android.bean.TeacherArticalBean;
import com.meltarel.naochanle_android.bean.TeacherArticalEntity;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface ArticleContract {
    /**
     * The teacher sort request is the only one here that takes no id at all, just the listener.
     */
    interface Model extends BaseModel {
        //文章按老师获取
        void getArticleTeacherList(int productId, BaseMvpListener listener);

        //文章按老师排序
        void getArticleTeacherSortList(BaseMvpListener listener);

        //文章按时间获取
        void getArticleDateSortList(int productId, BaseMvpListener listener);

        //按老师获取
        void getTeacherArticleByTime(String teacherId, int productId, BaseMvpListener listener);

        //根据老师Id获取老师信息
        void getTeacherInfo(String teacherId, BaseMvpListener listener);

        //按主题获取
        void getTeacherArticleByTheme(String teacherId, int productId, BaseMvpListener listener);
    }

    /**
     * Callbacks are matched to requests by name, so getTeacherArticleByTime gets
     * TeacherArticalBean items while getTeacherArticleByTheme gets TeacherArticalEntity items.
     */
    interface View extends IBaseView {
        /*文章按老师获取*/
        void getArticleTeacherList(List<ArticleBeanY> list);

        /*文章按老师排序*/
        void getArticleTeacherSortList(List<ArticleBeanY> list);

        /*文章按时间获取*/
        void getArticleDateSortList(List<ArticleBeanY> list);

        /*按老师获取*/
        void getTeacherArticleByTime(List<TeacherArticalBean> list);

        /*根据老师Id获取老师信息*/
        void getTeacherInfo(TeacherBean beans);

        /*按主题获取*/
        void getTeacherArticleByTheme(List<TeacherArticalEntity> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /*文章按老师获取*/
        public abstract void getArticleTeacherList(int productId, boolean isLoading);

        /*文章按老师排序*/
        public abstract void getArticleTeacherSortList(boolean isLoading);

        /*文章按时间获取*/
        public abstract void getArticleDateSortList(int productId, boolean isLoading);

        /*按老师获取*/
        public abstract void getTeacherArticleByTime(String teacherId, int productId, boolean isLoading);

        /*根据老师Id获取老师信息*/
        public abstract void getTeacherInfo(String teacherId, boolean isLoading);

        /*按主题获取*/
        public abstract void getTeacherArticleByTheme(String teacherId, int productId, boolean isLoading);
    }
}
