/*
 * Holds one user's account, login-binding, study-report, profile and sharing values as a
 * serializable record. Every value is a public field, so callers can use the field directly or the
 * matching getter/setter pair. Every String getter except getCard_end_time returns "" in place of
 * null, so reads through getters need no null check, while direct field reads still see the raw
 * null. The int flags have no null state and read 0 until set. One constructor fills every field
 * at once; the other leaves all of them at defaults for later setters.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Serialization compares this value when reading an object back, so changing it makes
     * instances serialized earlier fail to load with InvalidClassException; as a static final long
     * it is picked up even without the private modifier.
     */
    static final long serialVersionUID = 43L;

    /**
     * Copies each argument into the field of the same name with no checks, so a null argument is
     * stored as null and only the getters replace it with "". The parameter order is not the field
     * declaration order (card_end_time comes before is_older and is_new_user here), and most
     * neighbours are Strings, so two swapped arguments compile without any error.
     */
    public UserInfo(String user_id, String token, String accid, String continuous_login, String from, String last_time, String mobile, String nickname, String qq_id, String sina_id, String study_count, String study_time, String user_name, String create_time, String now_time, String now_month_study_hour, String now_month_study_minute, String month_study_minute, String year_study_hour, String total_study_day, String calender_sentence, String wx_id, String union_id, String avatar, String other_avatar, String true_name, String description, int tourist, String authorization, String plan_num, String share_url, String share_desc, String share_title, String card_end_time, int is_older, int is_new_user) {
        this.user_id = user_id;
        this.token = token;
        this.accid = accid;
        this.continuous_login = continuous_login;
        this.from = from;
        this.last_time = last_time;
        this.mobile = mobile;
        this.nickname = nickname;
        this.qq_id = qq_id;
        this.sina_id = sina_id;
        this.study_count = study_count;
        this.study_time = study_time;
        this.user_name = user_name;
        this.create_time = create_time;
        this.now_time = now_time;
        this.now_month_study_hour = now_month_study_hour;
        this.now_month_study_minute = now_month_study_minute;
        this.month_study_minute = month_study_minute;
        this.year_study_hour = year_study_hour;
        this.total_study_day = total_study_day;
        this.calender_sentence = calender_sentence;
        this.wx_id = wx_id;
        this.union_id = union_id;
        this.avatar = avatar;
        this.other_avatar = other_avatar;
        this.true_name = true_name;
        this.description = description;

        this.tourist = tourist;
        this.authorization = authorization;
        this.plan_num = plan_num;
        this.share_url = share_url;
        this.share_desc = share_desc;
        this.share_title = share_title;


        this.is_older = is_older;

        this.card_end_time = card_end_time;
        this.is_new_user = is_new_user;

    }

    /**
     * Leaves every String field null and every int field 0, so until setters run the String
     * getters return "" (getCard_end_time returns null) and the flag getters return 0.
     */
    public UserInfo() {

    }


    /**
     * The setters only assign, so writing a field directly has the same effect as calling its
     * setter; reading it directly skips the "" substitution the getter applies.
     */
    public String user_id;
    public String token;
    public String accid;
    public String continuous_login;
    public String from;
    public String last_time;
    public String mobile;
    public String nickname;
    public String qq_id;
    public String sina_id;
    public String study_count;
    public String study_time;
    public String user_name;
    public String create_time;

    /**
     * 报表数据
     */
    public String now_month_study_hour;//本月练习时长（小时）
    /**
     * The report values are kept as Strings, so callers must parse them before doing arithmetic;
     * an absent value comes back from its getter as "", which Integer.parseInt rejects with
     * NumberFormatException, so guard for empty before parsing.
     */
    public String now_month_study_minute;//本月练习时长（分钟）
    public String month_study_minute;//	本月平均练习时长（分钟）
    public String year_study_hour ;//年累计练习时长（小时）
    public String total_study_day;//累计打卡天数


    /**
     * Read through getCalender_sentence, which returns "" when no sentence was set.
     */
    public String calender_sentence; //个人日历描述语句

    /**
     * 授权变量
     */
    public String wx_id;
    /**
     * Like wx_id above, read through its getter as "" when the account has no such binding stored.
     */
    public String union_id;



    /**
     * 个人信息
     */
    public String avatar; //头像
    public String other_avatar;
    public String true_name; //名称
    public String description; //描述
    
    /**
     * tourist, is_older and is_new_user are ints, so an instance where they were never set cannot
     * be told apart from one explicitly set to 0.
     */
    public int tourist;//是否是游客
    public String authorization;//授权类型
    public String plan_num;
    public String share_url; //个人分享
    public String share_desc; //个人分享
    public String share_title; //个人分享

   public int is_older;//是否是老用户

    /**
     * Declared apart from the other time fields but handled the same way: its getter returns ""
     * when it is null.
     */
    public String now_time;

    public int is_new_user;//是否是新用户
    public String card_end_time;//vip卡过期时间

    /**
     * Returns the field, or "" when it is null; for example, after new UserInfo() the field
     * user_id is null while getUser_id() yields "". Each String getter below through getNow_time
     * follows this rule.
     */
    public String getUser_id() {
        return user_id==null?"":user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token==null?"":token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccid() {
        return accid==null?"":accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getContinuous_login() {
        return continuous_login==null?"":continuous_login;
    }

    public void setContinuous_login(String continuous_login) {
        this.continuous_login = continuous_login;
    }

    public String getFrom() {
        return from==null?"":from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getLast_time() {
        return last_time==null?"":last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname==null?"":nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getQq_id() {
        return qq_id==null?"":qq_id;
    }

    public void setQq_id(String qq_id) {
        this.qq_id = qq_id;
    }

    public String getSina_id() {
        return sina_id==null?"":sina_id;
    }

    public void setSina_id(String sina_id) {
        this.sina_id = sina_id;
    }

    public String getStudy_count() {
        return study_count==null?"":study_count;
    }

    public void setStudy_count(String study_count) {
        this.study_count = study_count;
    }

    public String getStudy_time() {
        return study_time==null?"":study_time;
    }

    public void setStudy_time(String study_time) {
        this.study_time = study_time;
    }



    public String getUser_name() {
        return user_name==null?"":user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCreate_time() {
        return create_time==null?"":create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getNow_month_study_hour() {
        return now_month_study_hour==null?"":now_month_study_hour;
    }

    public void setNow_month_study_hour(String now_month_study_hour) {
        this.now_month_study_hour = now_month_study_hour;
    }

    public String getNow_month_study_minute() {
        return now_month_study_minute==null?"":now_month_study_minute;
    }

    public void setNow_month_study_minute(String now_month_study_minute) {
        this.now_month_study_minute = now_month_study_minute;
    }

    public String getMonth_study_minute() {
        return month_study_minute==null?"":month_study_minute;
    }

    public void setMonth_study_minute(String month_study_minute) {
        this.month_study_minute = month_study_minute;
    }

    public String getYear_study_hour() {
        return year_study_hour==null?"":year_study_hour;
    }

    public void setYear_study_hour(String year_study_hour) {
        this.year_study_hour = year_study_hour;
    }

    public String getTotal_study_day() {
        return total_study_day==null?"":total_study_day;
    }

    public void setTotal_study_day(String total_study_day) {
        this.total_study_day = total_study_day;
    }

    public String getCalender_sentence() {
        return calender_sentence==null?"":calender_sentence;
    }

    public void setCalender_sentence(String calender_sentence) {
        this.calender_sentence = calender_sentence;
    }

    public String getWx_id() {
        return wx_id==null?"":wx_id;
    }

    public void setWx_id(String wx_id) {
        this.wx_id = wx_id;
    }

    public String getUnion_id() {
        return union_id==null?"":union_id;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOther_avatar() {
        return other_avatar==null?"":other_avatar;
    }

    public void setOther_avatar(String other_avatar) {
        this.other_avatar = other_avatar;
    }

    public String getTrue_name() {
        return true_name==null?"":true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public String getDescription() {
        return description==null?"":description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored int directly; 0 when never set.
     */
    public int getTourist() {
        return tourist;
    }

    public void setTourist(int tourist) {
        this.tourist = tourist;
    }

    public String getAuthorization() {
        return authorization==null?"":authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getPlan_num() {
        return plan_num==null?"":plan_num;
    }

    public void setPlan_num(String plan_num) {
        this.plan_num = plan_num;
    }

    public String getShare_url() {
        return share_url==null?"":share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_desc() {
        return share_desc==null?"":share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_title() {
        return share_title==null?"":share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public int getIs_older() {
        return is_older;
    }

    public void setIs_older(int is_older) {
        this.is_older = is_older;
    }

    public String getNow_time() {
        return now_time==null?"":now_time;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    /**
     * Unlike every other String getter in this class, returns the field unchanged, so callers
     * receive null when no expiry time was set and must check before calling methods on it.
     */
    public String getCard_end_time() {
        return card_end_time;
    }

    /**
     * Accepts null, which getCard_end_time then hands back as null.
     */
    public void setCard_end_time(String card_end_time) {
        this.card_end_time = card_end_time;
    }
}
