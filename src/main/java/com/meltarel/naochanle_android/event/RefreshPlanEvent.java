package com.meltarel.naochanle_android.event;

/**
 * 锻炼计划退款后刷新界面
 */
public class RefreshPlanEvent {

}
