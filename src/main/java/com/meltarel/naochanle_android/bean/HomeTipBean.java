package com.meltarel.naochanle_android.bean;

/**
 * 首页提示
 */
public class HomeTipBean {
}
