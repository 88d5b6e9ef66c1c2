/*
 * Three public fields: an int code and the strings data and msg.
 */
package com.meltarel.naochanle_android.bean;

public class RecordListDataEntity {

    public int code;
    public String data;
    public String msg;

}
