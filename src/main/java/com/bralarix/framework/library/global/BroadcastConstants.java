package com.bralarix.framework.library.global;

/**
 * @description: 广播action常量
 */
public class BroadcastConstants {
    //登录成功
    public static final int LOGIN_SUCCESSFUL = 10001;
    //退出登录
    public static final int LOGOUT = 10002;
    //注销登录成功
    public static final int LOGOUT_SUCCESSFUL = 10003;
    //关闭首页
    public static final int FINISH_HOME = 10004;
    //刷新首页红点
    public static final int REFRESH_RED_POINT = 10005;
    //会员购买成功
    public static final int PAY_SUCCESSFUL = 10006;
    //退出聊天室
    public static final int EXIT_CHAT_ROOM = 10007;
    //踢出聊天室成员
    public static final int KICK_OUT_ROOM_MEMEBER = 10008;
    //修改成员信息[名称，头像，简介]
    public static final int UPDATE_CHATROOM_INFO_SUCCEFFUL = 10009;
    //播放语音时，暂停正在播放语音
    public static final int PAUSE_PLAY_VOICE = 100010;
    //充值成功
    public static final int RECHARGE_SUCCESSFUL = 100011;
    //赠送成功
    public static final int GIVE_SUCCESSFUL = 100012;
    //刷新消息列表
    public static final int REFRESH_MSG_GADGE = 100013;
    //知识测试弹窗
    public static final int SHOW_KNOWLEDGE_TEST = 100014;
    //开通会员弹窗
    public static final int SHOW_FREE_VIP_PAGE = 100015;
    //刷新兴趣按钮
    public static final int REFRESH_INTEREST_BUTTON = 100016;
    /**
     * 游客登录成功
     */
    public static final int TOURIST_LOGIN_SUCCESSFUL = 100017;

    /**
     * 初始化视频
     */
    public static final int INIT_VIDEO = 100018;


    /**
     * 暂停视频
     */
    public static final int STOP_VIDEO = 100019;


    /**
     * 显示自己的绘本页面
     */
    public static final int SHOW_KNOWLEDGE_DRAW_BOOKS = 100020;
}
