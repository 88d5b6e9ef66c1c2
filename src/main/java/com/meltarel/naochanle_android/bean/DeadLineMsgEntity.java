/*
 * Holds one remind string; its getter returns null when the string was never set.
 */
package com.meltarel.naochanle_android.bean;

public class DeadLineMsgEntity {

    private String remind;

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }
}
