/*
 * Holds a status, a message, like and collection flags, and like, collection and comment totals.
 * Each string getter returns "" in place of null, while the int fields default to 0, so an unset
 * status or is_like reads the same as a real 0.
 */
package com.meltarel.naochanle_android.bean;

public class MediaReqEntity {
    private int is_collection;
    private int status;
    private String message;
    /**
     * The totals are strings, so callers must parse them before any arithmetic such as adding one;
     * for example, after setTotal_like(null), getTotal_like returns "".
     */
    private String total_collection;

    private int is_like;
    private String total_like;

    private String total_comment;

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTotal_collection() {
        return total_collection==null?"":total_collection;
    }

    public void setTotal_collection(String total_collection) {
        this.total_collection = total_collection;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getTotal_like() {
        return total_like==null?"":total_like;
    }

    public void setTotal_like(String total_like) {
        this.total_like = total_like;
    }

    public String getTotal_comment() {
        return total_comment==null?"":total_comment;
    }

    public void setTotal_comment(String total_comment) {
        this.total_comment = total_comment;
    }
}
