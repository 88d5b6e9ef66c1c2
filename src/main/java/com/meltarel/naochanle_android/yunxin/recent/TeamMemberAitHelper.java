package com.meltarel.naochanle_android.yunxin.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/**
 * 最近会话中"有人@你"的标记：记在最近会话的扩展字段里
 */
public class TeamMemberAitHelper {

    private static final String KEY_AIT = "ait";

    public static boolean hasAitExtension(RecentContact recentContact) {
        Map<String, Object> extension = recentContact.getExtension();
        return extension != null && Boolean.TRUE.equals(extension.get(KEY_AIT));
    }

    public static void clearRecentContactAited(RecentContact recentContact) {
        Map<String, Object> extension = recentContact.getExtension();
        if (extension != null) {
            extension.remove(KEY_AIT);
            recentContact.setExtension(extension);
        }
    }

    public static String getAitAlertString(String content) {
        return "[有人@你] " + content;
    }
}
