/*
 * Runs the search features by forwarding each query to the inherited model and routing the typed
 * reply to a dedicated view callback. All five methods share one shape. When isShowLoading is true
 * they show the loading text, then build an anonymous listener that captures the flag, and start
 * the model request last. Success hides loading only if it was shown and delivers the data. A
 * business error or an exception always hides loading, informs the view and toasts the message.
 * Search text, page and filter values pass through unchanged, so any validation or encoding is
 * left to the model.
 */
package com.meltarel.naochanle_android.mvp.presenter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.MixedListBean;
import com.meltarel.naochanle_android.bean.SearchBean;
import com.meltarel.naochanle_android.bean.SearchEntity;
import com.meltarel.naochanle_android.bean.SearchTagEntity;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.SearchContract;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

public class SearchPresenter extends SearchContract.Presenter{

    /**
     * search_name, type and page are forwarded in that order. The reply is a list of SearchEntity
     * delivered to the view's getSearchResult.
     */
    @Override
    public void getSearchResult(String search_name, String type,String page, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The captured isShowLoading ties the success-side hide to whether this call showed the
        // indicator.
        BaseMvpListener<List<SearchEntity>> listener = new BaseMvpListener<List<SearchEntity>>() {
            @Override
            public void onSuccess(int event_tag, List<SearchEntity> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getSearchResult(data);
            }

            // On failure hideLoading is called regardless of the flag. The view gets the full
            // ErrorBean and the toast shows only its message.
            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        // Starting the request after showLoading keeps the show-then-hide order even if the model
        // calls back synchronously.
        mModel.getSearchResult(search_name,type,page,listener);
    }

    /**
     * Takes only flag and returns a single SearchTagEntity, not a list; it is the only method here
     * without a page argument.
     */
    @Override
    public void getHotAndHistorySearchData(String flag, boolean isShowLoading) {

        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<SearchTagEntity> listener = new BaseMvpListener<SearchTagEntity>() {
            @Override
            public void onSuccess(int event_tag, SearchTagEntity data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getHotAndHistorySearchData(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getHotAndHistorySearchData(flag,listener);
    }

    /**
     * Takes the same kind of arguments as getSearchResult, but the reply is a list of
     * MixedListBean sent to getSearchAllTeacher.
     */
    @Override
    public void getSearchAllTeacher(String search_name, String type, String page, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<MixedListBean>> listener = new BaseMvpListener<List<MixedListBean>>() {
            @Override
            public void onSuccess(int event_tag, List<MixedListBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getSearchAllTeacher(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getSearchAllTeacher(search_name,type,page,listener);
    }

    /**
     * thirdLabId is the only numeric filter in this presenter and is passed to the model as an
     * int, unchanged.
     */
    @Override
    public void getSearchAllContent(String search_name, int thirdLabId, String page, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        // The reply type, a list of SearchBean, matches getSearchAllArtical; only the view
        // callback that receives it differs.
        BaseMvpListener<List<SearchBean>> listener = new BaseMvpListener<List<SearchBean>>() {
            @Override
            public void onSuccess(int event_tag, List<SearchBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getSearchAllContent(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getSearchAllContent(search_name,thirdLabId,page,listener);
    }

    /**
     * publish_or_share is forwarded as a plain String without checking its value.
     */
    @Override
    public void getSearchAllArtical(String search_name, String publish_or_share, String page, boolean isShowLoading) {
        if(isShowLoading){
            mView.showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        BaseMvpListener<List<SearchBean>> listener = new BaseMvpListener<List<SearchBean>>() {
            @Override
            public void onSuccess(int event_tag, List<SearchBean> data) {
                if (isShowLoading) {
                    mView.hideLoading();
                }
                mView.getSearchAllArtical(data);
            }

            @Override
            public void onBusinessError(ErrorBean error) {
                mView.hideLoading();
                mView.showBusinessError(error);
                CommonUtils.makeEventToast(MyApplication.getContext(), error.getMsg(), false);
            }

            // The raw exception text is given both to showException and to the toast.
            @Override
            public void onException(String msg) {
                mView.hideLoading();
                mView.showException(msg);
                CommonUtils.makeEventToast(MyApplication.getContext(), msg, false);
            }
        };
        mModel.getSearchAllArtical(search_name,publish_or_share,page,listener);
    }

}
