/*
 * One team_member row held as public strings: tm_id, tid, user_id, role and create_time.
 */
package com.meltarel.naochanle_android.bean;

public class TeamManageResEntity {
	public String tm_id;// 指的是team_member表的ID
	public String tid;
	public String user_id;
	public String role;// 组的角色
	public String create_time;
}
