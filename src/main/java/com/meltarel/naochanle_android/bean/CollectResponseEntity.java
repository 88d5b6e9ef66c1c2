package com.meltarel.naochanle_android.bean;

/**
 * 收藏/取消收藏结果
 */
public class CollectResponseEntity {
}
