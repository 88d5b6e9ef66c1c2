package com.meltarel.naochanle_android.bean;

/**
 * 世界投票轮播条目
 */
public class BannerEntity {
}
