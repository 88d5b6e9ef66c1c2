/*
 * Declares paired requests that set and cancel a zan or a care, each built from one
 * AttentionReqEntity.
 */
package com.meltarel.naochanle_android.presenter;

import com.meltarel.naochanle_android.bean.AttentionReqEntity;

public interface IZanAndCarePresenter {
    void requestZan(AttentionReqEntity attentionReqEntity);

    void requestCare(AttentionReqEntity attentionReqEntity);

    void requestCancelZan(AttentionReqEntity attentionReqEntity);

    void requestCancelCare(AttentionReqEntity attentionReqEntity);
}
