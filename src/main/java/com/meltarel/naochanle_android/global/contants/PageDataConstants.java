/*
 * String keys for data handed to and returned from app pages, loosely grouped by feature: ids,
 * titles and images, books, teams and rooms, payment and coupons, knowledge records, gift cards
 * and search. The stored key is the string value, not the field name, so sender and receiver must
 * use the same text. Several fields share one value; they address the same slot, and if both are
 * written into one container the second write replaces the first.
 */
package com.meltarel.naochanle_android.global.contants;

/**
 * App页面返回数据
 */
public class PageDataConstants {
    public final static String NAME = "name";

    public final static String TYPE = "type";

    /**
     * This has the same text, id, as CID below, so the two names read and write one entry.
     */
    public final static String ID = "id";

    /**
     * The stored text is exactly seesion_id, so any key typed by hand must match it letter for
     * letter.
     */
    public final static String SESSION_ID = "seesion_id";

    public final static String USER_BEAN = "user_entity";

    public final static String BOOK_ID = "book_id";

    public final static String Shelf_ID = "shelf_id";

    /**
     * The key text is imageCover, in camel case, unlike the snake-case keys around it. Keys match
     * case-sensitively.
     */
    public final static String IMAGE = "imageCover";

    public final static String DESCRIPION = "description";

    /**
     * This is the same text as GIFT_CARD_TITLE further down.
     */
    public final static String TITLE = "title";

    public final static String URL = "url";

    public final static String DEFAULT_SHOW_TEXT = "default_show_text";

    /**
     * The text source_id is shared with GIFT_CARD_SOURCE_ID below and with
     * SharePreConstants.SOURCE_ID.
     */
    public final static String SOURCE_ID = "source_id";

    public final static String SOURCE_TYPE = "source_type";

    /**
     * The key text is just source, which differs from source_id and source_type above.
     */
    public final static String PAGE_SOURCE = "source";

    public final static String TOPIC_BEAN = "topic_bean";

    public final static String SUBJECT_BEAN = "subject_bean";

    public final static String TOPIC_ID = "topic_id";

    public final static String TOPIC_TITLE = "topic_title";

    public final static String CHAPTER_ID = "chapter_id";

    /**
     * The texts category_id and daily_id also appear in SharePreConstants under the same field
     * names.
     */
    public final static String CATEGORY_ID = "category_id";

    public final static String DAILY_ID = "daily_id";

    public final static String DAILY_COURSE_IMGE = "daily_course_imge";

    public final static String DAILY_COURSE_ARTICAL = "daily_course_artical";

    public final static String HTML_CONTENT = "html_content";

    public final static String PRODUCT_ID = "product_id";

    public final static String COURSE_AUDITION_ENTITY = "course_audition_entity";

    public final static String BOOK_TYPE = "book_type";

    public final static String BOOK_LIST_TYPE = "book_list_type";

    public final static String BOOK_IMG = "book_img";

    public final static String BOOK_TITLE = "book_title";

    public final static String BOOK_LIST_ENTITY = "book_list_entity";

    public final static String TEAM_BEAN = "team_bean";

    public final static String PLAN_JUMP_TYPE = "plan_jump_type";

    public final static String TEACHER_ID = "teacher_id";

    public final static String TEACHER_BEAN = "teacher_bean";

    /**
     * This has the same text as TEAM_MEMEBER_NICK_NAME further down, so a value put under either
     * name is read back under the other.
     */
    public final static String TEAM_NAME = "team_memeber_nick_name";

    public final static String TEAM_ANOUNCEMENT = "team_anouncement";

    public final static String TEAM_INTRODUCTION = "team_introduction";

    public final static String TEAM_MEMBER_ACCOUNT = "team_member_account";

    /**
     * Room keys follow the team keys but use a room_ prefix, so none of them share text with a
     * team key.
     */
    public final static String ROOM_ID = "room_id";
    public final static String ROOM_NAME = "room_name";
    public final static String ROOM_MEMBER_NICK_NAME = "room_member_nick_name";
    public final static String ROOM_ANOUNCEMENT = "room_anouncement";
    public final static String ROOM_MEMBER_ACCOUNT = "room_member_account";

    public final static String TEAM_MEMEBER_NICK_NAME = "team_memeber_nick_name";

    public final static String VIDEO_ID = "video_id";

    public final static String GO_TO_TYPE = "go_to_type";

    public final static String BOOK_DETAIL_ENTITY = "book_detail_entity";

    /**
     * The text logout_info is the same as SharePreConstants.LOGOUT_INFO.
     */
    public final static String LOGOUT_INFO = "logout_info";

    public final static String FLAG = "flag";

    /**
     * The text is_show is the same as SharePreConstants.IS_SHOW.
     */
    public final static String IS_SHOW = "is_show";

    public final static String IS_FREE = "is_free";

    public final static String CHOOSE_COUPON_TYPE = "choose_coupon_type";

    public final static String PAY_GOODS_LIST = "pay_goods_list";

    public final static String PAY_REQUEST_ENTITY = "pay_request_entity";

    /**
     * This shares the text id with ID, so which name a page uses makes no difference to the
     * lookup.
     */
    public final static String CID = "id";

    public final static String COURSE_ID = "course_id";

    public final static String HOME_TYPE = "home_type";

    public final static String PRODUCT_TYPE = "product_type";

    public final static String COURSE_VIDEO_ENTITY = "course_video_entity";

    public final static String ABOUT_BOOK_TYPE = "about_book_type";

    public final static String IS_SET_INTEREST = "is_set_interest";

    public final static String COUPON_LIST = "coupon_list";

    public final static String WATCH_COUPON_TYPE = "watch_coupon_type";

    /**
     * The key text is upper case, so a lookup with is_from_mine would not find it.
     */
    public final static String IS_FROM_MINE = "IS_FROM_MINE";

    public final static String LETTER_ID = "letter_Id";

    public final static String VIDEO_PLAY_URL = "video_play_url";

    public final static String COURSE_VIDEO_LIST = "course_video_list";

    public final static String PHOTO_BROWSE_LIST = "photo_browse_list";

    public final static String PHOTO_BROWSE_INDEX = "photo_browse_index";

    public final static String KNOWLEDGE_ANSWER_DATA = "knowledge_answer_data";

    /**
     * This is stored under the short text record_id, with no knowledge prefix.
     */
    public final static String KNOWLEDGE_RECORD_ID = "record_id";

    public final static String KNOWLEDGE_TYPE_ID = "knowledge_type_id";

    public final static String KNOWLEDGE_TYPE_TITLE = "knowledge_type_title";

    /**
     * The text jumppage has no underscore, unlike page_type below.
     */
    public final static String PAGE_JUMPPAGE = "jumppage";

    public final static String PAGE_TYPE = "page_type";

    public final static String PAGE_LETTER_DATA = "page_letter_data";

    public final static String VIP_CARD_ID = "vip_card_id";

    public final static String CUR_SHOW_DATE = "cur_show_date";

    public final static String SELECT_DATE = "select_date";

    public final static String HOME_INDEX_TYPE = "home_index_type";

    public final static String PLAN_HOME = "plan_home";

    public final static String MEDIA_ID = "media_id";

    public final static String IS_NEED_RECORD = "is_need_record";

    public final static String ABILITY_ID = "ability_id";

    public final static String BOOK_LIST_ID = "book_list_id";

    public final static String SETTING_TITLE = "setting_title";

    public final static String SETTING_CONTENT = "setting_content";

    public final static String MSG_TYPE = "msg_type";

    public final static String MSG_ID = "msg_id";

    public final static String LIUYU_TALK_ID = "liuyu_talk_id";
    public final static String BOOK_THEORY_LIST = "book_theory_list";
    public final static String TEACHER_ARTICLE = "teacher_article";
    public final static String USER_NICK_NAME = "user_nick_name";
    public final static String USER_NICK_DESCRIPTION = "user_nick_description";
    public final static String LIVEBACK_SOURSEBEAN = "liveback_soursebean";
    public final static String IS_START_ACTPLAYER = "is_start_actplayer";
    public final static String PRODUCT_BEAN = "product_bean";
    /**
     * The text is_first_install differs from SharePreConstants' is_fist_install_app, so the two
     * never address the same entry.
     */
    public final static String IS_FIRST_INSTALL = "is_first_install";
    public final static String ROOM_MEMBER_BEAN = "room_member_bean";
    /**
     * The field name says NO_SHOW, but the stored text is is_show_pay_bar. What a true value means
     * is decided by the code that reads it.
     */
    public final static String NO_SHOW_PAY_BAR = "is_show_pay_bar";
    public final static String TYPE_UPDATE_TEAM_INFO = "type_update_team_info";
    public final static String BANNER_URL = "banner_url";
    public final static String PRODUCT_INFO = "product_info";
    /**
     * The gift-card keys reuse general texts: GIFT_CARD_TITLE equals TITLE and GIFT_CARD_SOURCE_ID
     * equals SOURCE_ID, so in one container they cannot hold values different from those keys.
     */
    public final static String GIFT_CARD_TITLE = "title";
    /**
     * The texts share_title, share_url and share_desc are the same as the share keys in
     * SharePreConstants.
     */
    public final static String GIFT_CARD_SHARE_TITLE = "share_title";
    public final static String GIFT_CARD_SHARE_URL = "share_url";
    public final static String GIFT_CARD_SOURCE_ID = "source_id";
    public final static String GIFT_CARD_SHARE_DESC = "share_desc";

    public final static String DATA_BEAN = "data_bean";

    public final static String CARD_TYPE = "card_type";

    public final static String JUMP_TYPE = "jump_type";

    public final static String SEARCH_KEYWORD = "search_keyword";

    public final static String TEACHER_DES_INFO = "teacher_des_info";

}
