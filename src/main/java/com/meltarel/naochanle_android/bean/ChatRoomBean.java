/*
 * Empty type with no fields or methods, so its instances carry no data.
 */
package com.meltarel.naochanle_android.bean;

public class ChatRoomBean {
}
