package com.meltarel.naochanle_android.bean;

import java.io.Serializable;

/**
 * Serializable request header. current_user_id is an int and defaults to 0 when not set.
 */
public class HeaderBean implements Serializable {
    public String user_id;//获取过为code + _ + auth_user.user_id;
    public int current_user_id;//进多人计划或增加金币积分时传此参数。
    public String appversion;//APP版本
    public String authorization;//加密权鉴
    public String zhishiquan_id;//知识全Id
    public String phonemodel; //手机型号
    public String imei;//设备唯一id（获取不到，不传也可以）
    public String platform; //平台:“ANDROID”, “ISO”, “WAP”
    public String systemversion;//系统版本号，例如“2.2”
    public String act_id; //活动Id
    public String jump_type;//跳转页面
    public String type;


    /**是否进入朱子用户**/
    public int isFromZhuzi;
}
