package com.meltarel.naochanle_android.bean.home;

/**
 * 首页条目所属分类
 */
public class CatDataBean {
}
