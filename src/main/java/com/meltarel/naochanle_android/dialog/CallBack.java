/*
 * Callback with a success that carries no data, a success that carries a Beanvote, and a failure
 * with a message.
 */
package com.meltarel.naochanle_android.dialog;

import com.meltarel.naochanle_android.Worlidxq.Beanvote;

/**
 * 弹框操作结果的回调：success()为无返回数据的成功（如点击购买），success(Beanvote)为投票成功并带回票数，fail为失败原因
 */
public interface CallBack {

    void success();

    void success(Beanvote data);

    void fail(String msg);
}
