/*
 * Detaches a view from its parent ViewGroup so it can be added elsewhere; a null view, or one
 * whose parent is not a ViewGroup, is left untouched.
 */
package com.meltarel.naochanle_android.modularization.teacher.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * 视频视图工具
 */
public class VideoUtils {

    /**
     * 把 view 从它的父布局中移除
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
