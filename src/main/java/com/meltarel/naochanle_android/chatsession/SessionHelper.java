/*
 * Caches one group-chat session customization in a static field, building it on first request with
 * a single GuessAction in its action list. The setter replaces the cached value, and setting null
 * makes the next get build a new one.
 */
package com.meltarel.naochanle_android.chatsession;

import com.meltarel.naochanle_android.yunxin.session.SessionCustomization;
import com.meltarel.naochanle_android.yunxin.session.actions.BaseAction;

import java.util.ArrayList;

/**
 * 会话界面的定制。群聊定制带猜拳操作；打开群聊时取用后清空，下次取用时重新生成
 */
public class SessionHelper {

    private static SessionCustomization teamCustomization;

    public static SessionCustomization getTeamCustomization() {
        if (teamCustomization == null) {
            teamCustomization = new SessionCustomization();
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new GuessAction());
            teamCustomization.actions = actions;
        }
        return teamCustomization;
    }

    public static void setTeamCustomization(SessionCustomization customization) {
        teamCustomization = customization;
    }
}
