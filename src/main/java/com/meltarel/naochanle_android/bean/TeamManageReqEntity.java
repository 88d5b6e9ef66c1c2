package com.meltarel.naochanle_android.bean;

/**
 * Request for a team member change. Every field is sent as a String.
 */
public class TeamManageReqEntity {
	/**
	 * user_id: 用户id
	 * user_nick: 用户名id
	 * tid: 团队ID
	 * role: 用户角色 （0=>成员， 1=>管理员， 2=>群主）
	 */
	public String user_id;
	public String user_nick;
	public String tid;
	public String role;
}
