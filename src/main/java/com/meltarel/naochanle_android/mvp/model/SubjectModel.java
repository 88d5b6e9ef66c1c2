/*
 * Loads data for the home and subject screens, each method issuing one request whose reply goes to
 * a BaseMvpListener. Most methods use RequestManagerNew with ReqCallBackNew and the same mapping
 * as the other models. Success goes to onSuccess with 1, a String failure is wrapped in an
 * ErrorBean for onBusinessError, and an ErrorBean failure is reduced to its message for
 * onException. getHomeClassList and getClassify_son instead use RequestManager with ReqCallBack,
 * unwrap the data field of a BaseHttpResponse, and swap the two failure routes. The two
 * recommendation calls send a JSON string through requestNewGetByAsyn instead of a parameter map.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.base.BaseHttpResponse;
import com.meltarel.naochanle_android.bean.ClassifyCourseBean;
import com.meltarel.naochanle_android.bean.ClassifySonBean;
import com.meltarel.naochanle_android.bean.Home_ClassifIction;
import com.meltarel.naochanle_android.bean.SpecialBannerBean;
import com.meltarel.naochanle_android.bean.home.HomeRecommendEntity;
import com.meltarel.naochanle_android.bean.home.RecommendBannerBean;
import com.meltarel.naochanle_android.bean.interest.UserInterestEntity;
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean;
import com.meltarel.naochanle_android.db.bean.RecommendedBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.SubjectContract;
import com.meltarel.naochanle_android.net.ReqCallBack;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManager;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class SubjectModel implements SubjectContract.Model{
    @Override
    public void getSubjectData(BaseMvpListener loadedListener) {

        // The body is fixed JSON asking for page_no 1 with page_sign "recommend". getGuessLikeList
        // sends the same kind of request to the same address with a caller-built JSON string
        // instead.
        RequestManagerNew.getInstance().requestNewGetByAsyn(API.getInstance().URL_RECOMMENDED,"{\n" +
                "    \"page_sign\": \"recommend\",\n" +
                "    \"page_no\": 1\n" +
                "}",new ReqCallBackNew<RecommendedBean>() {

            @Override
            public void onReqSuccess(RecommendedBean result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getGuessLikeList(BaseMvpListener loadedListener,String jsonContent) {
        // jsonContent is passed through unchanged and is not checked here. The reply is parsed as
        // the same RecommendedBean type that getSubjectData uses.
        RequestManagerNew.getInstance().requestNewGetByAsyn(API.getInstance().URL_RECOMMENDED,jsonContent,new ReqCallBackNew<RecommendedBean>() {

            @Override
            public void onReqSuccess(RecommendedBean result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getIsSetInterest(BaseMvpListener loadedListener) {
        HashMap<String,String> map=new HashMap<>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_IS_SET_INTEREST, map, new ReqCallBackNew<UserInterestEntity>() {

            @Override
            public void onReqSuccess(UserInterestEntity result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getMediaData(String c_id, int type, String m_id, BaseMvpListener loadedListener) {
        HashMap map=new HashMap<>();
        // All three values go into the path in the order c_id, type, m_id. For example, c_id "12",
        // type 2 and m_id "7" request URL_SUBJECT + "/12/2/7". A null id becomes the text "null"
        // in the path.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_SUBJECT+"/"+c_id +"/"+type+"/"+m_id,map,new ReqCallBackNew<SpecialBannerBean>() {

            @Override
            public void onReqSuccess(SpecialBannerBean result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getBannerList(BaseMvpListener loadedListener) {
        HashMap<String,String> map=new HashMap<String,String>();
        // This banner list comes from URL_SUBJECT_BANNER as BannersBean items. getRecommendBanner
        // reads a different address into RecommendBannerBean items.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_SUBJECT_BANNER,map,new ReqCallBackNew<List<BannersBean>>() {

            @Override
            public void onReqSuccess(List<BannersBean> result) {
                loadedListener.onSuccess(1,result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }
        });
    }

    @Override
    public void getHomeClassList(BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // This call uses the RequestManager and ReqCallBack pair, whose reply arrives wrapped in a
        // BaseHttpResponse rather than as the bare bean.
        RequestManager.getInstance().requestGetByAsyn(API.getInstance().URL_HOME_CLASS, map, new ReqCallBack<BaseHttpResponse<List<Home_ClassifIction>>>() {

            @Override
            public void onReqSuccess(BaseHttpResponse<List<Home_ClassifIction>> result) {
                    // Only result.data reaches the listener, read here without a null check on
                    // result.
                    loadedListener.onSuccess(1,result.data);
            }

            @Override
            public void onFailure(String result) {
                // The failure routes are swapped relative to the ReqCallBackNew methods: the
                // String failure goes to onException as is, and the ErrorBean goes whole to
                // onBusinessError.
                loadedListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getClassify_son(String classify_id, BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("classify_id", classify_id);
        RequestManager.getInstance().requestGetByAsyn(API.getInstance().URL_CLASSIFY_SON, map, new ReqCallBack<BaseHttpResponse<List<ClassifySonBean>>>() {

            @Override
            public void onReqSuccess(BaseHttpResponse<List<ClassifySonBean>> result) {
                // When result is null, no listener method is called, so the caller receives no
                // callback for that request.
                if (result != null) {
                    loadedListener.onSuccess(1, result.data);
                }
            }

            @Override
            public void onFailure(String result) {
                loadedListener.onException(result);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onBusinessError(error);
            }
        });
    }

    @Override
    public void getClassify_course(String classify_id, String page, String classify_son_id, BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // All three values are put even when null or empty; no TextUtils checks are applied as
        // they are in SearchModel.
        map.put("classify_id", classify_id);
        map.put("page", page);
        map.put("classify_son_id", classify_son_id);
        // The reply is one ClassifyCourseBean rather than a list. Its failures follow the
        // ReqCallBackNew mapping, not the swapped one used by getClassify_son just above.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_CLASSIFY_COURSE, map, new ReqCallBackNew<ClassifyCourseBean>() {

            @Override
            public void onReqSuccess(ClassifyCourseBean result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }


        });
    }

    @Override
    public void getMenuCourseLlist(BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // An empty map sends no query parameters, and the reply is parsed as a list of
        // HomeRecommendEntity.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().HOME_MENU_COURSE_LIST, map, new ReqCallBackNew<List<HomeRecommendEntity>>() {

            @Override
            public void onReqSuccess(List<HomeRecommendEntity> result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }


        });
    }

    @Override
    public void getRecommendBanner(BaseMvpListener loadedListener) {
        HashMap<String, String> map = new HashMap<>();
        // The reply is parsed as a list of RecommendBannerBean, separate from the BannersBean list
        // that getBannerList reads.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().HOME_BANNER, map, new ReqCallBackNew<List<RecommendBannerBean>>() {

            @Override
            public void onReqSuccess(List<RecommendBannerBean> result) {
                loadedListener.onSuccess(1, result);
            }

            @Override
            public void onFailure(String result) {
                ErrorBean bean=new ErrorBean();
                bean.setMsg(result);
                loadedListener.onBusinessError(bean);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                loadedListener.onException(error.getMsg());
            }


        });
    }
}
