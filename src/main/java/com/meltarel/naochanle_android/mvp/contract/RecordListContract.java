/*
 * Declares the MVP contract for two record lists: collect and like entries as CollectListEntity,
 * selected by id and arti_id, and concept maps as ConceptMapListEntity, selected by id. Model
 * calls take a BaseMvpListener, Presenter calls take an isShowLoading flag instead, and each list
 * reaches a View method of the same name.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.CollectListEntity;
import com.meltarel.naochanle_android.bean.ConceptMapListEntity;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

import java.util.List;

public interface RecordListContract {


    interface Model extends BaseModel {

        /*收藏点喜欢列表*/
        void getCollectLikeRecordList(String id, String arti_id, BaseMvpListener listener);

        /*概念图列表*/
        void getConceptMapRecordList(String id, BaseMvpListener listener);

    }

    interface View extends IBaseView {

        void getCollectLikeRecordList(List<CollectListEntity> collectListEntities);

        void getConceptMapRecordList(List<ConceptMapListEntity> conceptMapListEntity);

    }

    abstract class Presenter extends BasePresenter<RecordListContract.View, RecordListContract.Model> {

        /**
         * id and arti_id are both Strings, so swapping them compiles without any error.
         */
        public abstract void getCollectLikeRecordList(String id, String arti_id, boolean isShowLoading);

        public abstract void getConceptMapRecordList(String id, boolean isShowLoading);

    }
}
