/*
 * Public mutable fields holding an organization's name and its optional announcement, description
 * and avatar.
 */
package com.meltarel.naochanle_android.bean;

public class TeamInfoReqEntity {
    public String tname;// 组织名
    public String announcement;// 组织公告:可选
    public String description;// 描述：可选
    public String avatar;// 头像:可选
}
