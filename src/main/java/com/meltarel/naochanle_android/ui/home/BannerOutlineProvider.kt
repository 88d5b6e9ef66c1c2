/*
 * Builds the outline from the view's size at each call, as a rectangle with a fixed 45-pixel
 * corner radius.
 */
package com.meltarel.naochanle_android.ui.home

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 轮播图的圆角轮廓：配合clipToOutline把轮播图裁成圆角矩形
 */
class BannerOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, 45f)
    }
}
