package com.meltarel.naochanle_android.event;

/**
 * 跳转权限页面
 */
public class JurisdictionEvent {
}
