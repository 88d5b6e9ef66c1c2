/*
 * Declares the MVP contract for search: hot and history tags by id, a general search, and three
 * full searches over content, articles and teachers. Each Model call takes a BaseMvpListener, each
 * Presenter call takes the same arguments plus an isShowLoading flag, and the View receives each
 * result by the same method name.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.MixedListBean;
import com.meltarel.naochanle_android.bean.SearchBean;
import com.meltarel.naochanle_android.bean.SearchEntity;
import com.meltarel.naochanle_android.bean.SearchTagEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface SearchContract {


    interface Model extends BaseModel {

        /*获取历史搜索*/
        void getHotAndHistorySearchData(String id, BaseMvpListener listener);

        /*搜索*/
        void getSearchResult(String content, String id, String sort, BaseMvpListener listener);

        /*搜索内容*/
        void getSearchAllContent(String content, int is_full, String id, BaseMvpListener listener);

        /*搜索文章*/
        void getSearchAllArtical(String content, String id, String sort, BaseMvpListener listener);

        /*搜索教师*/
        void getSearchAllTeacher(String content, String id, String sort, BaseMvpListener listener);


    }

    interface View extends IBaseView {

        void getHotAndHistorySearchData(SearchTagEntity entity);

        void getSearchResult(List<SearchEntity> searchEntities);

        void getSearchAllContent(List<SearchBean> entity);

        void getSearchAllArtical(List<SearchBean> bean);

        /**
         * Receives MixedListBean items, unlike the SearchBean lists from the content and article
         * searches.
         */
        void getSearchAllTeacher(List<MixedListBean> bean);

    }

    abstract class Presenter extends BasePresenter<SearchContract.View, SearchContract.Model> {


        public abstract void getHotAndHistorySearchData(String id, boolean isShowLoading);

        /**
         * content, id and sort are all Strings, so the compiler does not check their order here or
         * in the article and teacher searches.
         */
        public abstract void getSearchResult(String content, String id, String sort, boolean isShowLoading);

        /**
         * Takes an int is_full where the article and teacher searches take a String sort.
         */
        public abstract void getSearchAllContent(String content, int is_full, String id, boolean isShowLoading);

        public abstract void getSearchAllArtical(String content, String id, String sort, boolean isShowLoading);

        public abstract void getSearchAllTeacher(String content, String id, String sort, boolean isShowLoading);

    }
}
