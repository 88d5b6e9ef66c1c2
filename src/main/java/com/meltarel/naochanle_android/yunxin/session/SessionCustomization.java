package com.meltarel.naochanle_android.yunxin.session;

import com.meltarel.naochanle_android.yunxin.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 会话界面的定制：输入面板上的操作
 */
public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
}
