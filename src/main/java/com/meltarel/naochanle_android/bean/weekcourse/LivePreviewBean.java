/*
 * Holds a preview record: is_preview, live_status and jump_status ints, plus a source_id and a
 * title, each read and written through plain accessors.
 */
package com.meltarel.naochanle_android.bean.weekcourse;

/**
 * 直播预告
 */
public class LivePreviewBean {

    /**
     * These int flags are not booleans and read 0 until set. This class stores any value given and
     * attaches no meaning to particular ones.
     */
    private int is_preview;
    private int live_status;
    /**
     * source_id is a String that may be null if never set. Nothing here checks it before it is
     * returned.
     */
    private String source_id;
    private String title;
    private int jump_status;

    public int getIs_preview() {
        return is_preview;
    }

    public void setIs_preview(int is_preview) {
        this.is_preview = is_preview;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getJump_status() {
        return jump_status;
    }

    public void setJump_status(int jump_status) {
        this.jump_status = jump_status;
    }
}
