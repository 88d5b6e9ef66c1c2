package com.meltarel.naochanle_android.bean;

/**
 * 埋点上报结果
 */
public class BuriedPointBean {
}
