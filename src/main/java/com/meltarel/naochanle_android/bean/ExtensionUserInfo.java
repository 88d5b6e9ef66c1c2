/*
 * Two public string fields with no methods; both stay null until assigned.
 */
package com.meltarel.naochanle_android.bean;

public class ExtensionUserInfo {
    public String user_id;//获取过为code + _ + auth_user.user_id;
    public String ssistant;
}
