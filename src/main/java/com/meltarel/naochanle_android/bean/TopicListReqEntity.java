package com.meltarel.naochanle_android.bean;

/**
 * Query for a topic list. All fields are Strings, and a null field means the parameter is not
 * sent.
 */
public class TopicListReqEntity {
	/**
	 * user_id: => 用户ID
	 * tid: => 团队ID 可为空
	 * is_private: => 是否是私有 可为空
	 * order: => addTime/recent 可为空 不传话，默认服务器的排序 （有些话题置顶）
	 * flag: => down
	 * num: => 一次请求多少个话题
	 * kw: => 搜索关键字 可为空
	 * page: => 跳转第几页
	 * online: =>  可为空
	 * recommend: => 事子榜才有，请求等人数 （multi, sigle, nothing）
	 */
	public String tid;
	public String is_private;
	public String order;
	public String flag;
	public String num;
	public String kw;
	public String page;
	public String online;
	public String user_id;
	public String recommend;

	/**
	 * Client-side flag deciding whether a loading indicator shows, next to the query fields.
	 */
	public boolean isShowLoading;
}
