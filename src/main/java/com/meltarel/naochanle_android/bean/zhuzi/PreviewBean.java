/*
 * Wraps one int, is_preview, which reads 0 until its setter is called.
 */
package com.meltarel.naochanle_android.bean.zhuzi;

/**
 * 预告
 */
public class PreviewBean {

    private int is_preview;

    public int getIs_preview() {
        return is_preview;
    }

    public void setIs_preview(int is_preview) {
        this.is_preview = is_preview;
    }
}
