/*
 * Holds two int flags, is_receive and is_set, each 0 until set; the class gives no meaning to
 * particular values and checks none.
 */
package com.meltarel.naochanle_android.bean.interest;

/**
 * 用户兴趣
 */
public class UserInterestEntity {

    private int is_receive;
    private int is_set;

    public int getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }

    public int getIs_set() {
        return is_set;
    }

    public void setIs_set(int is_set) {
        this.is_set = is_set;
    }
}
