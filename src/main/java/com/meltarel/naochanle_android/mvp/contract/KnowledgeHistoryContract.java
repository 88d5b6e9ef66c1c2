/*
 * Declares the View, Model and Presenter for a user's answer history and one record's answers. The
 * Presenter carries a showLoading flag in place of the Model's BaseMvpListener.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.konwledge.AnswerEntity;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeHistoryEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface KnowledgeHistoryContract {

    interface View extends IBaseView {
        /**
         * History takes only userId and is not paged.
         */
        void getKnowledgeHistory(List<KnowledgeHistoryEntity> knowledgeHistoryEntities);
        /**
         * Details arrive as a list of AnswerEntity, requested with page before answerId, the order
         * both Model and Presenter use.
         */
        void getKnowledgeHistoryDetail(List<AnswerEntity> answerEntities);
    }

    interface Model extends BaseModel{
        void getKnowledgeHistory(String userId, BaseMvpListener baseMvpListener);
        void getKnowledgeHistoryDetail(int page,String answerId ,BaseMvpListener baseMvpListener);
    }

    abstract class Presenter extends BasePresenter<View,KnowledgeHistoryContract.Model>{
        public abstract void getKnowledgeHistory(String userId,boolean showLoading);
        public abstract void getKnowledgeHistoryDetail(int page,String answerId ,boolean showLoading);
    }


}
