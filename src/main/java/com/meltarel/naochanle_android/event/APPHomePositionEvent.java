/*
 * Event carrying one int jump type, readable through the public field or through its getter and
 * setter.
 */
package com.meltarel.naochanle_android.event;

public class APPHomePositionEvent {
    public int jumpType;

    public APPHomePositionEvent(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}
