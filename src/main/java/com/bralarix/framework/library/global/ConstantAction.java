package com.bralarix.framework.library.global;

/**
 * 自定义的Action
 */
public class ConstantAction {
    /**
     * 被踢下线 action
     */
    public static final String IS_KICK_OUT = "is_kick_out";
    /**
     * 自动登录失败 action
     */
    public static final String AUTO_LOGOUT_FAIL = "auto_logout_fail";
    /**
     * token无效
     */
    public static final String IS_INVALID_TOKEN = "is_invalid_token";
    /**
     * 注销账号成功
     */
    public static final String IS_CANCEL_ACCOUNT = "is_cancel_account";
}
