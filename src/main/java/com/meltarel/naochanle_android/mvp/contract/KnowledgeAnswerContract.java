/*
 * Declares the View, Model and Presenter for fetching a page of answers and submitting one.
 * Presenter methods take the Model's arguments, in the same order, plus a showLoading flag.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.konwledge.AnswerResultEntity;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeAnswerBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

public interface KnowledgeAnswerContract {

    interface View extends IBaseView {
        void getAnswerList(KnowledgeAnswerBean knowledgeAnswerBean);
        void submitAnswer(AnswerResultEntity answerResultEntity);
    }

    interface Model extends BaseModel{
        void getAnswerList(int page, String knowId, BaseMvpListener baseMvpListener);
        /**
         * page comes first, as in getAnswerList, followed by four strings: knowledgeId, userId,
         * mediaType and concepts. The result reaches the View as an AnswerResultEntity.
         */
        void submitAnswer(int page,String knowledgeId,String userId,String mediaType,String concepts , BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<View,KnowledgeAnswerContract.Model>{
        public abstract void getAnswerList(int page, String knowId,boolean showLoading);
        public abstract void submitAnswer(int page,String knowledgeId,String userId,String mediaType,String concepts ,boolean showLoading);
    }

}
