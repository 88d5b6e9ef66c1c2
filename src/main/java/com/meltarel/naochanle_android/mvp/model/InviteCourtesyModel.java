/*
 * Fetches invite data from the server: the share template list, one template by id, the invite
 * rule, and one page of the user's invite records. Each method builds a fresh parameter map and
 * starts an asynchronous GET through the RequestManagerNew singleton, using an endpoint taken from
 * the API singleton. It then returns at once, so the result reaches the caller only through the
 * supplied BaseMvpListener. Every callback translates the outcome the same way, so a presenter
 * sees success code 1, a business error or an exception message.
 */
package com.meltarel.naochanle_android.mvp.model;

import com.meltarel.naochanle_android.bean.InviteCourtesyEntity;
import com.meltarel.naochanle_android.bean.InviteListEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener;
import com.meltarel.naochanle_android.mvp.contract.InviteCourtesyContract;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;

public class InviteCourtesyModel implements InviteCourtesyContract.Model {

    /**
     * Requests the whole template list with no query parameters. The callback's type argument
     * makes the response parse as a list of InviteCourtesyEntity.
     */
    @Override
    public void getInviteTemplateList(BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_SHARE_TEMPLET, requestParams,
                new ReqCallBackNew<List<InviteCourtesyEntity>>() {
                    @Override
                    public void onReqSuccess(List<InviteCourtesyEntity> result) {
                        // Success is reported with code 1 in every method here, so a listener
                        // cannot tell requests apart by the code; only the payload type differs.
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        // A failure that arrives as a bare message string is wrapped in a new
                        // ErrorBean with only its message set, so the business-error path always
                        // receives an ErrorBean.
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        listener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        // A failed request is reduced to its message text; no other field of the
                        // ErrorBean is forwarded to the listener.
                        listener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getInviteTemplate(String id, BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        // The id becomes a path segment, not a query parameter: id "7" requests URL_SHARE_TEMPLET
        // + "/7" with an empty parameter map.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_SHARE_TEMPLET + "/" + id, requestParams,
                new ReqCallBackNew<InviteCourtesyEntity>() {
                    @Override
                    public void onReqSuccess(InviteCourtesyEntity result) {
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        listener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getInviteRule(BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        // Same shape as the template list, but against the rule endpoint, and one
        // InviteCourtesyEntity is expected instead of a list.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_SHARE_RULE, requestParams,
                new ReqCallBackNew<InviteCourtesyEntity>() {
                    @Override
                    public void onReqSuccess(InviteCourtesyEntity result) {
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        listener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });
    }

    @Override
    public void getMyInviteList(int page, BaseMvpListener listener) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        // The int page becomes text by concatenation, so page 2 is sent as page=2; no value is
        // filtered, so 0 or a negative page is sent as is.
        requestParams.put("page", page + "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_SHARE_RECODE, requestParams,
                new ReqCallBackNew<InviteListEntity>() {
                    @Override
                    public void onReqSuccess(InviteListEntity result) {
                        listener.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String result) {
                        ErrorBean bean = new ErrorBean();
                        bean.setMsg(result);
                        listener.onBusinessError(bean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean error) {
                        listener.onException(error.getMsg());
                    }
                });
    }

}
