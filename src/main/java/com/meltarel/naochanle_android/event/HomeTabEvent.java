/*
 * Event carrying one public boolean, isShowTab, set in the constructor.
 */
package com.meltarel.naochanle_android.event;

/**
 * 判断切换主页tab
 */
public class HomeTabEvent {
    public boolean isShowTab;

    public HomeTabEvent(boolean isShowTab) {
        this.isShowTab = isShowTab;
    }
}
