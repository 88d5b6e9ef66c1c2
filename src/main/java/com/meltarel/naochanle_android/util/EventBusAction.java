/*
 * Holds the shared action keys, mostly lowercase snake-case strings plus two int ids, each
 * annotated with the screen or data it refreshes or controls. As compile-time constants, their
 * values are copied into any class that references them, so changing one takes effect only after
 * those classes are recompiled.
 */
package com.meltarel.naochanle_android.util;

public class EventBusAction {
    public static final String REFRESH_BOTTOM_PAYBAR = "refresh_bottom_paybar";//刷新底部购买
    public static final String REFRESH_POINTS_PAY = "refresh_points_pay";//刷新积分
    public static final String REFRESH_HOME_TOP_NAVIGATION = "refresh_home_top_navigation";//刷新顶部导航栏
    public static final String PAUSE_MUSIC = "pause_music";//暂停音频
    public static final String CLEAR_ALL_PLAYING_LIST = "clear_all_playing_list";//清空所有播放列表
    public static final String REFRESH_MEDIA_LIST = "refresh_media_list";//刷新播放列表
    public static final String REFRESH_MEDIA_COMMENT_PAGE = "refresh_media_comment_page";//刷新视频评论
    public static final String PLAY_MUSIC = "play_music";//播放音频
    public static final String ARBITRARY_BACK_TOP = "arbitrary_back_top";//返回栏目顶部
    /**
     * Its value is uppercase, unlike the other keys, and any comparison against it must use
     * exactly this text.
     */
    public static final String REFRESH_MY_AUDIO = "REFRESH_MY_AUDIO";//下载音频
    /**
     * These two are ints rather than strings, so they cannot collide with the string keys above.
     */
    public static final int MSG_PARENT_ID = 10001;
    public static final int COURSE_VIDEO_LIST = 10002;
    public static final String REFRESH_ADDRESS_LIST = "refresh_address_list";//刷新地址
    public static final String REFRESH_TEACHER_BOOK_DETAIL = "refresh_teacher_book_detail";//该栏目的详情页
    public static final String REFRESH_ABOUT_BOOK_LIST = "refresh_about_book_list";//绘本、书法、拓扑列表页面刷新
    public static final String REFRESH_ORDER_LIST = "refresh_order_list";//刷新订单列表
    public static final String IS_GIVE_FAMLY_CARD_FLAG = "is_give_famly_card_flag";//刷新家庭卡
    public static final String IS_GIVE_FAMLY_CARD_FLAG_VIP_CARD_PAGE = "is_give_famly_card_flag_vip_card_page";//刷新家庭卡,会员卡页
    public static final String UNLOCK_SUCCESSFUL = "unlock_successful";//解锁成功
    public static final String MEMBER_CALLBACK_KNOWLEDGE = "member_callback_knowledge";//课程详情更新
    public static final String IS_FORM_HOME = "is_form_home";
    public static final String REFRESH_TEACHERS = "refresh_teachers";//刷新老师列表
    public static final String REFRESH_CALENDAR_LIST = "refresh_calendar_list";//刷新日历列表
    public static final String REFRESH_LIUYU_LETTER = "refresh_liuyu_letter";
    public static final String REFRESH_MY_COUPONLIST = "refresh_my_couponlist";//刷新我的优惠券列表


    /**
     * Separated from the refresh keys; it stands for removing all data rather than refreshing one
     * screen.
     */
    public static final String DELETE_ALL_DATA = "delete_all_data";//删除所有数据
}
