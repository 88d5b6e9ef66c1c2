/*
 * String keys for values the app stores, such as first-launch flags, login ids and tokens,
 * advertisement and privacy texts, playback state and share details. A value is found only with
 * the exact same text, including case, so the constants keep every reader and writer in step.
 * Several texts repeat keys in PageDataConstants; a shared text clashes only where both sets write
 * into the same container.
 */
package com.meltarel.naochanle_android.global.contants;

public class SharePreConstants {

    //是否第一次打开
    public final static String IS_NEW_USER = "is_new_user";

    //是否是新手引导
    public final static String NEWBIE_GUIDE = "newbie_guide";

    //删除直播间返回的页面，跳转到首页
    public final static String IS_TO_HOME = "is_to_home";

    /**
     * The text is_show is the same as PageDataConstants.IS_SHOW.
     */
    public final static String IS_SHOW = "is_show";

    //用户ID
    public final static String USER_ID = "user_id";

    //访问令牌
    public final static String AUTHORIZATION = "authorization";

    //是否已登陆
    public final static String LOGOUT = "is_logout";

    //用户登出的信息
    public final static String LOGOUT_INFO = "logout_info";

    //课程ID
    public final static String SERIAL_ID = "SERIAL_ID";

    //默认语音最后的播放id
    public final static String LAST_PLAYING_VOICE_ID = "last_playing_voice_id";

    //媒体类型
    public final static String MEDIA_JSON_STR = "media_json_str";

    //是否是米粒圈用户
    public final static String IS_MILLET_HAVE_LOGIN = "is_millet_have_login";

    //是否是米粒圈自动登陆
    public final static String IS_MILLET_AUTOMATIC_LOGIN = "is_millet_automatic_login";

    //是否有订单
    public final static String IS_ORDER = "IS_ORDER";

    //是否是调试模式
    public final static String IS_DEBUG_MODE = "is_debug_mode";

    /**
     * The keys from here to ADVERTISE_END_TIME describe one advertisement: image, title, URL,
     * source id, jump URL and type, a local image file path, and start and end times.
     */
    public final static String ADVERTISE_IMAGE = "advertise_image";

    public final static String ADVERTISE_TITLE = "advertise_title";

    public final static String ADVERTISE_URL = "advertise_url";

    /**
     * The text source_id is the same as PageDataConstants.SOURCE_ID.
     */
    public final static String SOURCE_ID = "source_id";

    public final static String ADVERTISE_JUMP_URL = "advertise_jump_url";

    public final static String ADVERTISE_JUMP_TYPE = "advertise_jump_type";

    public final static String NOTICE_JUMP_TYPE = "notice_jump_type";

    public final static String ADVERTISE_IMAGE_FILE_PATH = "advertise_image_file_path";

    public final static String ADVERTISE_START_TIME = "advertise_start_time";

    public final static String ADVERTISE_END_TIME = "advertise_end_time";

    public final static String IS_OPEN_NOTIFICATION_DIALOG = "is_open_notification_dialog";

    public final static String IS_CHECKED_PERMISSION = "is_checked_permission";

    public final static String IS_ADD_SELF_STARTING = "is_add_self_starting";

    public final static String PRIVACY_TITLE = "privacy_title";

    public final static String PRIVACY_FIRST_CONTENT = "privacy_first_content";

    public final static String PRIVACY_SECOND_CONTENT = "privacy_second_content";

    public final static String IS_GRANT_PRIVACY = "is_grant_privacy";

    public final static String CANCELLATION_NOTICE = "cancellation_notice";

    public final static String CANCELLATION_NOTICE_TITLE = "cancellation_notice_title";

    public final static String MATURITY_TIME = "maturity_time";

    /**
     * The text IS_RECORD_PLAY is upper case, as are SERIAL_ID, IS_ORDER, IS_AUTHORIZE,
     * EBOOK_LAST_PAGE and NOTICE_ID, and lookups must match that case.
     */
    public final static String IS_RECORD_PLAY = "IS_RECORD_PLAY";

    public final static String IS_KEEP_ACT_HOME = "is_keep_act_home";

    /**
     * The key text is exactly act_home_not_show_prvicydialog, and any lookup must match it letter
     * for letter.
     */
    public final static String ACT_HOME_NOT_SHOW_PRVICYDIALOG = "act_home_not_show_prvicydialog";

    /**
     * The text is_fist_install_app differs from PageDataConstants' is_first_install, so the two
     * are separate entries.
     */
    public final static String IS_FIST_INSTALL_APP = "is_fist_install_app";

    /**
     * The field is named IS_AD_KNOWLEDGE, but the text is is_exist_ad_knowledge; IS_AD_MEDIA
     * follows the same pattern.
     */
    public final static String IS_AD_KNOWLEDGE = "is_exist_ad_knowledge";

    public final static String IS_AD_MEDIA = "is_exist_ad_media";

    public final static String CAT_ID = "cat_id";

    public final static String CHECK_CODE = "check_code";

    public final static String MOBILE = "mobile";

    public final static String NICK_NAME = "nick_name";

    public final static String USER_AVATAR_PATH = "user_avatar_path";

    public final static String USER_DESCRIPTION = "user_description";

    public final static String OTHER_AVATAR = "other_avatar";

    /**
     * The text wxPay is in camel case, unlike the snake-case keys around it.
     */
    public final static String WEIXIN_PAY_STATUS = "wxPay";

    public final static String SET_ALIAS_SUCCESS = "set_alias_success";

    public final static String IMEI = "IMEI";

    /**
     * The keys uid, token and accid are separate from user_id and authorization above, and each
     * text is its own entry.
     */
    public final static String UID = "uid";

    public final static String TOKEN = "token";

    public final static String ACCID = "accid";

    //media播放模式
    public final static String PLAY_MODE = "play_mode";

    //当前flag音频播放状态
    public final static String AUDIO_PLAY_STATUS = "audioPlayStatus";

    /**
     * The audio countdown text has no audio prefix, while the video one has a video_ prefix, so
     * the two timers are stored apart.
     */
    public final static String AUDIO_TIMED_OFF_COUNTDOWN = "timed_off_countdown";

    public final static String VIDEO_TIMED_OFF_COUNTDOWN = "video_timed_off_countdown";

    public final static String AUDIO_TIMED_OFF_TIME = "timed_off_time";

    //平台类别
    public final static String PLATFORM_TYPE = "platform_type";

    /**
     * The text IS_AUTHORIZE is upper case and is a different entry from the lower-case
     * authorization key.
     */
    public final static String IS_AUTHORIZE = "IS_AUTHORIZE";

    //是否隐藏音频条
    public final static String is_hide_audio = "is_hide_audio";

    //电子书上次页码
    public final static String EBOOK_LAST_PAGE = "EBOOK_LAST_PAGE";

    //知识圈和乐遇圈的初始加载的类型
    public final static String KNOWLEDGE_CIRCLE_TYPE = "KNOWLEDGE_CIRCLE_TYPE";

    //大师之旅  是否首次进入的问题
    public final static String IS_KNOWLEDGE_DRAW_BOOKS = "IS_KNOWLEDGE_DRAW_BOOKS";

    //分享
    public final static String SHARE_URL="share_url";

    /**
     * These texts, with share_url above, are the same as PageDataConstants' GIFT_CARD_SHARE_ keys.
     */
    public final static String SHARE_TITLE="share_title";
    public final static String SHARE_DESC="share_desc";

    public final static String LIUYU_TALK_CATEGORYNAME="liuyu_talk_categoryname";

    /**
     * The texts category_id and daily_id are the same as the keys of the same names in
     * PageDataConstants.
     */
    public final static String CATEGORY_ID = "category_id";

    public final static String DAILY_ID = "daily_id";

    public final static String IS_ADD_DATA_TIME = "is_add_data_time";

    /**
     * The text NOTICE_ID is upper case and is a different key from notice_jump_type above.
     */
    public final static String NOTICE_ID = "NOTICE_ID";
}
