package com.meltarel.naochanle_android.yunxin.core;

import com.meltarel.naochanle_android.yunxin.contact.ContactProvider;
import com.meltarel.naochanle_android.yunxin.recent.RecentCustomization;

/**
 * 最近会话摘要与联系人显示名的提供者
 */
public class NimUIKitImpl {

    private static final RecentCustomization recentCustomization = new RecentCustomization();
    private static final ContactProvider contactProvider = new ContactProvider();

    public static RecentCustomization getRecentCustomization() {
        return recentCustomization;
    }

    public static ContactProvider getContactProvider() {
        return contactProvider;
    }
}
