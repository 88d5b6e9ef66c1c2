/*
 * Pairs an integer event code with an optional payload of type T; the one-argument constructor
 * leaves the payload null.
 */
package com.bralarix.framework.library.eventbus;

public class EventCenter<T> {
    //数据
    private T data;
    //事件的类型
    private int eventCode = -1;

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public int getEventCode() {
        return this.eventCode;
    }

    public T getData() {
        return this.data;
    }
}
