package com.meltarel.naochanle_android.bean;

/**
 * 首页弹窗实体
 * source 资讯:资讯跳转 游戏:游戏跳转 定制师:定制师跳转
 * content 游戏:游戏ID 用、分隔 资讯:视频ID 定制师:定制师ID
 * banner_img 图片链接
 * jump_type 跳转页面
 */
public class HomeBounceBean {
    public String source;
    // 跳转链接
    public String content;
    // 弹窗图片
    public String banner_img;
    // 跳转页面
    public String jump_type;



}
