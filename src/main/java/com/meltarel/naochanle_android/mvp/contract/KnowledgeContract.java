/*
 * Declares the View, Model and Presenter for knowledge rules, themes, sharing and a banner link.
 * Presenter methods take the Model's arguments with a showLoading flag in place of the
 * BaseMvpListener, and the View method of the same name receives the result.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.konwledge.KnowledgeShareEntity;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeThemeEntity;
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface KnowledgeContract {

    interface View extends IBaseView {
        /**
         * The rule arrives as a KnowledgeThemeEntity, the same type as the items of the theme
         * list.
         */
        void getKnowledgeRule(KnowledgeThemeEntity knowledgeThemeEntity);
        void getKonwledgeThemeList(List<KnowledgeThemeEntity> knowledgeThemeEntityList);
        void getShareKnowledge(KnowledgeShareEntity knowledgeShareEntity);
        /**
         * The URL comes wrapped in a BannersBean from the weekly course beans.
         */
        void getKonwledgeUrl(BannersBean bannersBean);
    }

    interface Model extends BaseModel{
        void getKnowledgeRule(BaseMvpListener baseMvpListener);
        /**
         * The theme list and the share query both take a single id string.
         */
        void getKonwledgeThemeList(String id ,BaseMvpListener baseMvpListener);
        void getShareKnowledge(String id ,BaseMvpListener baseMvpListener);
        void getKonwledgeUrl(BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<View,KnowledgeContract.Model>{
        public abstract void getKnowledgeRule(boolean showLoading);
        public abstract void getKonwledgeThemeList(String id,boolean showLoading);
        public abstract void getShareKnowledge(String id,boolean showLoading);
        public abstract void getKonwledgeUrl(boolean showLoading);
    }


}
