package com.meltarel.naochanle_android.mvp.base;

/**
 * MVP 中 Model 层的基础接口，各页面的 Contract.Model 继承它，
 * 由 Model 通过 RequestManagerNew 请求服务器，结果经 BaseMvpListener 回调给 presenter
 */
public interface BaseModel {
}
