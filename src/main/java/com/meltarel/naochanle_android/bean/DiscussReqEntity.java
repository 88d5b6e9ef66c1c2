package com.meltarel.naochanle_android.bean;

/**
 * Per the notes above, title, content, type and is_private apply only when isadd is 1. type
 * defaults to 0 when unset.
 */
public class DiscussReqEntity {
    //    id: 话题id
//    user_id: 用户id
//    category 板块id
//    title 标题（isadd为1）
//    content  (isadd为1)
//    type 1 搬运，2 原创(isadd为1)
//    tid 话题id(单纯赞或回复)
//    is_private 是否匿名（isadd为1）1匿名
    public String topic_id;
    public String user_id;
    public String category;
    public String tid;
    public String title;
    public String content;
    public int type;
    public String is_private;

}
