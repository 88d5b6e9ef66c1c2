/*
 * Groups int request-code constants, one per edit or selection target, spaced ten apart from 10 to
 * 130 so that every value is distinct.
 */
package com.meltarel.naochanle_android.util;

public class ResultCodeConstant {

    //REQ_CODE
    public static final int REQ_CODE_TEAM_NAME = 10;
    /**
     * Each value here is unique; reusing one would make two of these codes impossible to tell
     * apart wherever they are compared.
     */
    public static final int REQ_CODE_TEAM_MEMBER_NIKE_NAME = 20;
    public static final int REQ_CODE_TEAM_INTRODUCTION = 30;
    public static final int REQ_CODE_TEAM_ANOUNCEMENT = 40;
    public static final int REQ_CODE_USER_NICK_NAME = 50;
    public static final int REQ_CODE_USER_DESCRIPTION = 60;
    public static final int REQ_CODE_ROOM_NAME = 70;
    public static final int REQ_CODE_ROOM_ANOUNCEMENT = 80;
    public static final int REQ_CODE_ROOM_MEMBER_NIKE_NAME = 90;
    public static final int REQ_CODE_ADD_ADDRESS = 100;
    public static final int REQ_CODE_CHOOSE_ADDRESS = 110;
    public static final int REQ_CODE_MY_WALLET = 120;
    public static final int REQ_CODE_MESSAGE_DETAIL = 130;
}
