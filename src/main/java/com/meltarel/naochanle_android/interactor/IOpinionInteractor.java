/*
 * Declares one void call that submits feedback content, contact, page and submit time as strings.
 */
package com.meltarel.naochanle_android.interactor;

/**
 * @Description:  意见反馈 请求接口
 */
public interface IOpinionInteractor {

    public void commitOpinion(String content, String contact, String page, String submit_time);

}
