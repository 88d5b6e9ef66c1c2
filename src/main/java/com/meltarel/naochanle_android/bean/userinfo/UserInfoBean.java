/*
 * Carries login state: a nested Info record of profile fields, third-party account ids, messaging
 * credentials and usage counters, plus a login type and a flag for whether login succeeded. Every
 * getter returns its raw field. Unset strings and the Info reference therefore come back as null,
 * and unset numbers and the flag as 0 or false. Info is a non-static inner class, so each instance
 * is bound to an enclosing UserInfoBean.
 */
package com.meltarel.naochanle_android.bean.userinfo;

/**
 * Setters store values without checks, and nothing ties isLogin to info, so a bean can report a
 * successful login while info is still null.
 */
public class UserInfoBean {

    //个人基本信息
    private Info info;

    public void setInfo(Info info) {
        this.info = info;
    }

    public Info getInfo() {
        // Returns null until setInfo is called, so check for null before reading any profile
        // field.
        return info;
    }

    //登录类型
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Reads 0 when never set.
     */
    public int getType() {
        return type;
    }

    //是否登录成功
    private boolean isLogin;

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    /**
     * Reads false until setIsLogin(true) is called.
     */
    public boolean getIsLogin() {
        return isLogin;
    }


    /**
     * Being an inner class, it holds a hidden reference to its UserInfoBean, so code outside must
     * create it as outer.new Info().
     */
    public class Info {
        /**
         * Kept as a String, independent of the numeric current_user_id field below, and setting
         * one does not update the other.
         */
        private String user_id;        //用户ID [32位md5编码]
        private String user_name;    //用户昵称
        private String nickname;    //昵称
        private String true_name;    //真实姓名
        private String description;    //个人描述
        /**
         * Held as a long, so a number with a leading zero or a plus sign cannot be stored as
         * written, and an unset value reads 0.
         */
        private long mobile;        //手机号码
        private String avatar;        //头像地址
        private String email;        //email
        private String other_avatar;    //第三方头像地址
        private String wx_id;        //微信id
        private String qq_id;        //qq id
        private String sina_id;        //sina id
        private String union_id;        //union id
        private String uuid;        //uuid
        private String appid;        //appid
        private String snow_uuid;        //雪花id
        private String user_type;        //用户类型 N普通用户:准备学车/年轻用户;
        private String accid;        //accid
        /**
         * key and token are separate fields with separate accessors despite the shared
         * description, and setting one leaves the other untouched.
         */
        private String key;            //即时通信平台用户key [token]
        private String token;        //即时通信平台用户 key [token]
        private int from;            //注册来源
        /**
         * Stored as a raw long with no unit or conversion applied here, and it reads 0 when unset.
         */
        private long last_time;        //最近登录时间
        private int continuous_login;    //连续登录天数
        /**
         * Minutes held in an int; for example, 90 reads as an hour and a half.
         */
        private int study_time;        //学习时长（单位：分钟）
        private int study_count;        //学习次数
        private long create_time;        //注册时间
        /**
         * The setter accepts any int, and only 0 and 1 carry the documented meanings.
         */
        private int is_online;        //用户是否在线  0不在线 1在线
        private String xm_uid;
        /**
         * Takes any int; only 1 is documented as meaning the membership is active.
         */
        private int is_vip;            //是否开通会员 为1 时开通   不是直接返回0；
        //是否是新用户
        private String is_new_user;
        private String source;
        private int is_older;
        private long current_user_id;
        private String share_url;
        private String share_title;
        private String share_desc;
        private String authorization;

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setMobile(long mobile) {
            this.mobile = mobile;
        }

        public long getMobile() {
            return mobile;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmail() {
            return email;
        }

        public void setOther_avatar(String other_avatar) {
            this.other_avatar = other_avatar;
        }

        public String getOther_avatar() {
            return other_avatar;
        }

        public void setWx_id(String wx_id) {
            this.wx_id = wx_id;
        }

        public String getWx_id() {
            return wx_id;
        }

        public void setQq_id(String qq_id) {
            this.qq_id = qq_id;
        }

        public String getQq_id() {
            return qq_id;
        }

        public void setSina_id(String sina_id) {
            this.sina_id = sina_id;
        }

        public String getSina_id() {
            return sina_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }

        public String getUnion_id() {
            return union_id;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppid() {
            return appid;
        }

        public void setSnow_uuid(String snow_uuid) {
            this.snow_uuid = snow_uuid;
        }

        public String getSnow_uuid() {
            return snow_uuid;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getAccid() {
            return accid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public int getFrom() {
            return from;
        }

        public void setLast_time(long last_time) {
            // Stores the value as given; nothing here compares it with create_time or checks their
            // order.
            this.last_time = last_time;
        }

        public long getLast_time() {
            return last_time;
        }

        public void setContinuous_login(int continuous_login) {
            // Stored as passed, and nothing in this class increments or resets the count.
            this.continuous_login = continuous_login;
        }

        public int getContinuous_login() {
            return continuous_login;
        }

        public void setStudy_time(int study_time) {
            this.study_time = study_time;
        }

        public int getStudy_time() {
            return study_time;
        }

        public void setStudy_count(int study_count) {
            this.study_count = study_count;
        }

        public int getStudy_count() {
            return study_count;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
        }

        public int getIs_online() {
            return is_online;
        }

        public void setXm_uid(String xm_uid) {
            this.xm_uid = xm_uid;
        }

        public String getXm_uid() {
            return xm_uid;
        }


        public void setSource(String source) {
            this.source = source;
        }

        public String getSource() {
            return source;
        }

        public void setIs_new_user(String is_new_user) {
            this.is_new_user = is_new_user;
        }

        /**
         * Unlike the int flags on this class it is a String, so checks must compare text rather
         * than numbers, and an unset value reads null instead of 0.
         */
        public String getIs_new_user() {
            return is_new_user;
        }

        public void setIs_older(int is_older) {
            this.is_older = is_older;
        }

        /**
         * Reads 0 when never set, the same value as an explicit 0.
         */
        public int getIs_older() {
            return is_older;
        }

        public void setCurrent_user_id(long current_user_id) {
            this.current_user_id = current_user_id;
        }

        /**
         * Returns a long that reads 0 when unset, separate from the String user_id.
         */
        public long getCurrent_user_id() {
            return current_user_id;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_url() {
            // Like the other share strings on Info, returns null when unset, unlike the course
            // beans that default to "".
            return share_url;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setAuthorization(String authorization) {
            this.authorization = authorization;
        }

        public String getAuthorization() {
            // Returns the stored string unchanged, or null when never set.
            return authorization;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        /**
         * Returns 0 both for a non-member and for an Info whose flag was never filled.
         */
        public int getIs_vip() {
            return is_vip;
        }

    }
}
