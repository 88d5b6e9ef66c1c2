/*
 * Supplies the home screen with VIP card lists, the user's own cards, the paged home feed and
 * content tips, each fetched by an asynchronous GET. Three methods go through RequestManagerNew
 * with ReqCallBackNew, while getHomeList uses RequestManager with ReqCallBack. All of them map
 * outcomes the same way onto the BaseMvpListener: data to onSuccess with code 1, a message string
 * wrapped in a new ErrorBean to onBusinessError, and a request failure's message to onException.
 * getContentTip alone reads shared state, the static user ids in UserConstants.
 */
package com.meltarel.naochanle_android.mvp.model;

import android.text.TextUtils;

import com.meltarel.naochanle_android.bean.HomeTipBean;
import com.meltarel.naochanle_android.db.bean.HomeBean;
import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.HomeContract;
import com.meltarel.naochanle_android.net.ReqCallBack;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManager;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class HomeModel implements HomeContract.Model {
  /*
   * 获取会员卡列表
   */
  @Override
  public void getVipCardList(String type, String page, String num, final BaseMvpListener loadedListener) {
    HashMap<String, String> map = new HashMap<>();
    // page, num and type arrive as strings and are sent unchanged, so the caller owns their
    // formatting, e.g. "1" and "10".
    map.put("page", page);
    map.put("num", num);
    map.put("type", type);
    RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_VIP_CARD_LIST, map, new ReqCallBackNew<List<VipCardBean>>() {
      @Override
      public void onReqSuccess(List<VipCardBean> result) {
        loadedListener.onSuccess(1, result);
      }

      @Override
      public void onFailure(String result) {
        ErrorBean bean = new ErrorBean();
        bean.setMsg(result);
        loadedListener.onBusinessError(bean);
      }

      @Override
      public void onReqFailed(ErrorBean error) {
        loadedListener.onException(error.getMsg());
      }
    });
  }

  /*
   * 获取我的会员卡列表
   */
  @Override
  public void getMineVipCardList(String user_id, final BaseMvpListener loadedListener) {
    HashMap<String, String> map = new HashMap<>();
    // No parameters are added to the map, so this request carries none from this method.
    RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_VIP_CARD, map, new ReqCallBackNew<List<VipCardBean>>() {
      @Override
      public void onReqSuccess(List<VipCardBean> result) {
        loadedListener.onSuccess(1, result);
      }

      @Override
      public void onFailure(String result) {
        ErrorBean bean = new ErrorBean();
        bean.setMsg(result);
        loadedListener.onBusinessError(bean);
      }

      @Override
      public void onReqFailed(ErrorBean error) {
        loadedListener.onException(error.getMsg());
      }
    });
  }


  /*
   * 获取主页数据列表
   */
  @Override
  public void getHomeList(String page, String num, final BaseMvpListener loadedListener) {
    HashMap<String, String> map = new HashMap<>();
    map.put("page", page);
    map.put("num", num);
    // This call goes through RequestManager and ReqCallBack instead of the New pair used elsewhere
    // here; the listener sees the same three outcomes either way.
    RequestManager.getInstance().requestGetByAsyn(API.getInstance().URL_HOME_LIST, map, new ReqCallBack<List<HomeBean>>() {
      @Override
      public void onReqSuccess(List<HomeBean> result) {
        loadedListener.onSuccess(1, result);
      }

      @Override
      public void onFailure(String result) {
        ErrorBean bean = new ErrorBean();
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
  public void getContentTip(final BaseMvpListener loadedListener) {
    HashMap<String, String> map = new HashMap<>();
    String userId;
    // A signed-in USER_ID wins; only when it is null or empty is TOURIST_USER_ID used.
    if (!TextUtils.isEmpty(UserConstants.USER_ID)) {
      userId = UserConstants.USER_ID;
    } else {
      userId = UserConstants.TOURIST_USER_ID;
    }

    // If neither id is set, the method returns without a request and without calling any listener
    // method, so a caller waiting on the listener gets no reply.
    if (TextUtils.isEmpty(userId)) {
      return;
    }
    RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_HOME_CONTENT_TIP, map, new ReqCallBackNew<List<HomeTipBean>>() {
      @Override
      public void onReqSuccess(List<HomeTipBean> result) {
        loadedListener.onSuccess(1, result);
      }

      @Override
      public void onFailure(String result) {
        ErrorBean bean = new ErrorBean();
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
