/*
 * Request values for a paged query: a string page_sign, and an int page_no that defaults to 0
 * until set.
 */
package com.meltarel.naochanle_android.bean;

public class GuessLikeRequest {

    private String page_sign;
    private int page_no;

    public String getPage_sign() {
        return page_sign;
    }

    public void setPage_sign(String page_sign) {
        this.page_sign = page_sign;
    }

    public int getPage_no() {
        return page_no;
    }

    public void setPage_no(int page_no) {
        this.page_no = page_no;
    }
}
