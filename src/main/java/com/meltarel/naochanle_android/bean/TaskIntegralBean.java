package com.meltarel.naochanle_android.bean;

/**
 * 任务积分
 */
public class TaskIntegralBean {
}
