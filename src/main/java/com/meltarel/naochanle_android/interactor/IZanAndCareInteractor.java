/*
 * Declares void requests to add and cancel Zan and Care, each driven by the same attention request
 * entity.
 */
package com.meltarel.naochanle_android.interactor;

import com.meltarel.naochanle_android.bean.AttentionReqEntity;

public interface IZanAndCareInteractor {

    public void requestZan(AttentionReqEntity entity);

    public void requestCancelZan(AttentionReqEntity entity);

    public void requestCare(AttentionReqEntity entity);

    public void requestCancelCare(AttentionReqEntity entity);
}
