package com.meltarel.naochanle_android.event;

/**
 * 刷新咨询阅读记录数
 */
public class KnowledgeTextEvent {
}
