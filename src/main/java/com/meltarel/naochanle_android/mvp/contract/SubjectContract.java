/*
 * Declares the MVP contract shared by subject and home screens, with ten requests. They cover
 * subject data, child categories, filtered courses, banners, recommended courses, home categories,
 * interest status, guess-you-like, recommended banners and subject media. Every Model request
 * takes a BaseMvpListener and every Presenter request takes an isShowLoading flag. Each result
 * reaches the View method of the same name.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.ClassifyCourseBean;
import com.meltarel.naochanle_android.bean.ClassifySonBean;
import com.meltarel.naochanle_android.bean.Home_ClassifIction;
import com.meltarel.naochanle_android.bean.SpecialBannerBean;
import com.meltarel.naochanle_android.bean.home.HomeRecommendEntity;
import com.meltarel.naochanle_android.bean.home.RecommendBannerBean;
import com.meltarel.naochanle_android.bean.interest.UserInterestEntity;
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean;
import com.meltarel.naochanle_android.db.bean.RecommendedBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

public interface SubjectContract {


    interface Model extends BaseModel {

        /*获取课程主题*/
        void getSubjectData(BaseMvpListener listener);

        /*课程分类id*/
        void getClassify_son(String id, BaseMvpListener listener);

        /*课程分类id*/
        void getClassify_course(String id, String order, String year, BaseMvpListener listener);

        /*获取banner*/
        void getBannerList(BaseMvpListener listener);

        /*首页推荐课程*/
        void getMenuCourseLlist(BaseMvpListener listener);

        /*分类*/
        void getHomeClassList(BaseMvpListener listener);

        /**
         * Takes only the listener; its result arrives at the View as a UserInterestEntity.
         */
        void getIsSetInterest(BaseMvpListener listener);

        /*首页猜你喜欢*/
        void getGuessLikeList(BaseMvpListener listener, String userId);

        /*推荐位banner*/
        void getRecommendBanner(BaseMvpListener listener);

        /*获取主题课程删选*/
        void getMediaData(String id, int cfid, String courseId, BaseMvpListener listener);

    }

    interface View extends IBaseView {

        /**
         * RecommendedBean is delivered both here and by getGuessLikeList, so a View implementation
         * must tell the two results apart by method, not by type.
         */
        void getSubjectData(RecommendedBean entity);

        /**
         * Uses ArrayList rather than List in the signature, as getHomeClassList does, so callers
         * must pass that concrete type.
         */
        void getClassify_son(ArrayList<ClassifySonBean> entities);

        void getClassify_course(ClassifyCourseBean bean);

        void getBannerList(List<BannersBean> list);

        void getMenuCourseLlist(List<HomeRecommendEntity> list);

        void getHomeClassList(ArrayList<Home_ClassifIction> list);

        void getIsSetInterest(UserInterestEntity entity);

        void getGuessLikeList(RecommendedBean bean);

        void getRecommendBanner(List<RecommendBannerBean> list);

        void getMediaData(SpecialBannerBean entity);

    }

    abstract class Presenter extends BasePresenter<SubjectContract.View, SubjectContract.Model> {


        public abstract void getSubjectData(boolean isShowLoading);

        public abstract void getClassify_son(String id, boolean isShowLoading);

        public abstract void getClassify_course(String id, String order, String year, boolean isShowLoading);

        public abstract void getBannerList(boolean isShowLoading);

        public abstract void getMenuCourseLlist(boolean isShowLoading);

        public abstract void getHomeClassList(boolean isShowLoading);

        /**
         * Here the flag comes first and userId second, while the Model method takes the listener
         * first and userId second; keep each order when wiring the call.
         */
        public abstract void getGuessLikeList(boolean isShowLoading, String userId);

        public abstract void getIsSetInterest(boolean isShowLoading);

        public abstract void getRecommendBanner(boolean isShowLoading);

        /**
         * Carries the same id, int cfid and courseId as the Model call; id and courseId are both
         * Strings, so the compiler does not check their order.
         */
        public abstract void getMediaData(String id, int cfid, String courseId, boolean isShowLoading);

    }
}
