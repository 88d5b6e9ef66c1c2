/*
 * Declares the MVP contract for related recommendations: one request keyed by a String id, an int
 * id_type and a String type. It goes to the Model with a BaseMvpListener and to the Presenter with
 * an isShowLoading flag. Its result arrives at the View as a single RelatedRecommendedBean.
 */
package com.meltarel.naochanle_android.mvp.contract;

import com.meltarel.naochanle_android.bean.RelatedRecommendedBean;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

public interface RecommendedContract {


    interface Model extends BaseModel {

        void getRelatedRecoData(String id, int id_type, String type, BaseMvpListener listener);

    }

    interface View extends IBaseView {


        void getRelatedRecoData(RelatedRecommendedBean bean);

    }

    abstract class Presenter extends BasePresenter<RecommendedContract.View, RecommendedContract.Model> {


        public abstract void getRelatedRecoData(String id, int id_type, String type, boolean isShowLoading);
    }

}
