package com.meltarel.naochanle_android.event;

/**
 * 收藏列表和历史列表
 */
public class RefreshCollectionEvent {
}
