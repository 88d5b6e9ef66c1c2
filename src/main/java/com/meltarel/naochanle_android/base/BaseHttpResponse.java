/*
 * Generic response wrapper with an int code, a payload of type T and a message string.
 */
package com.meltarel.naochanle_android.base;

public class BaseHttpResponse<T>{
    public int code;
    public T data;
    public String msg;

}
