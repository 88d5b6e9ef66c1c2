/*
 * Mutable holder of share parameters: title, content, URL, an image given as either a resource int
 * or a URL, and tracking names. Nothing here validates these fields or links them to one another.
 */
package com.meltarel.naochanle_android.bean;

public class ShareEntity {
    public String title;
    public String content;
    public String shareUrl;
    public int shareImgRes;
    public int shareTaskType;
    public String shareImgUrl;
    public String activity_name;//分享相关参数
    public String category_name;
    public String page_name;
    public String course_name;
    public String course_id;
    public String source;
    public String share_icon;
    public int isShareFamlyCard;
    public int colorType;
}
