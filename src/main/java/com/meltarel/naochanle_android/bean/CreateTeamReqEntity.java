package com.meltarel.naochanle_android.bean;

/**
 * Request body whose fields are public and written directly, with no getters.
 */
public class CreateTeamReqEntity {
    //    user_id 用户id
//    tname 团队名称
//    category 主题类目
//    avatar 头像
    public String user_id;
    public String tname;
    public String category;
    public String avatar;
}
