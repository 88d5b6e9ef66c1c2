/*
 * Declares the MVP contract for the screen: the view receives chapter data or interpret data, the
 * model fetches them and reports back through a BaseMvpListener, and the presenter joins the two
 * with a flag for showing loading. BasePresenter is parameterised with this View and Model.
 */
package com.meltarel.naochanle_android.Worlidxq;

import com.meltarel.naochanle_android.bean.World.Beanday;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;

interface WorlidXqContract {
    interface View extends IBaseView {
        /**
         * Called with the chapter data fetched through getAuditionSource.
         */
        void getWorlidSource(Beanday.DataBean.ChapterDataBean dataBean);
        void getBookWorlidSource(Beanday.DataBean.InterpretDataBean dataBean);

    }
    interface Model extends BaseModel {
        void getAuditionSource(String mId, String type, BaseMvpListener listener);
        /**
         * Takes a URL in addition to the two ids, unlike getAuditionSource.
         */
        void getBookWorlid(String url, String mId, String listenLiteratureId, BaseMvpListener listener);
    }

    abstract class Presenter extends BasePresenter<WorlidXqContract.View, WorlidXqContract.Model> {
        public abstract void getAuditionSource(String mId, String type, boolean isShowLoading);

        public abstract void getBookWorlid( String url,String mId, String listenLiteratureId, boolean isShowLoading);
    }
}
