/*
 * Sets the status bar color and icon brightness on an Activity's window. Each color setter clears
 * FLAG_TRANSLUCENT_STATUS and adds FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, because statusBarColor takes
 * effect only with that pair of flags. setDefaultStatusBarMode and setStatusBar overwrite
 * systemUiVisibility entirely, while setStatusTextColor flips only the light-status-bar bit. To
 * adjust the text color after one of the first two, call setStatusTextColor last.
 */
package com.meltarel.naochanle_android.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.meltarel.naochanle_android.R

/**
 * 状态栏工具
 */
object StatusBarHelper {

    /**
     * 默认状态栏：白底黑字，内容不延伸到状态栏下
     */
    fun setDefaultStatusBarMode(activity: Activity) {
        val window = activity.window
        // Clearing the translucent flag and asking to draw system bar backgrounds lets the
        // statusBarColor assignment below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, R.color.color_ffffff)
        // This assignment replaces all visibility flags, including a layout-fullscreen flag set
        // earlier by setStatusBar. A light status bar makes the icons dark.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * 沉浸式状态栏：内容延伸到状态栏下
     * @param useThemeStatusBarColor 状态栏用主题色(colorPrimary)，否则透明
     * @param withoutUseStatusBarColor 不改状态栏文字颜色(浅色文字)，否则深色文字
     */
    @JvmStatic
    fun setStatusBar(activity: Activity, useThemeStatusBarColor: Boolean, withoutUseStatusBarColor: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // LAYOUT_FULLSCREEN lets content lay out under the status bar, and LAYOUT_STABLE keeps the
        // reported insets fixed while bars change.
        var option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The light-status-bar flag exists from API 23 (M). On older versions the icons stay light
        // even when withoutUseStatusBarColor is false.
        if (!withoutUseStatusBarColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            option = option or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = option
        // The transparent color pairs with layout-fullscreen, so the content behind shows through
        // the status bar.
        window.statusBarColor = if (useThemeStatusBarColor) {
            ContextCompat.getColor(activity, R.color.colorPrimary)
        } else {
            Color.TRANSPARENT
        }
    }

    /**
     * 状态栏文字颜色
     * @param useDark true 深色文字，false 浅色文字
     */
    @JvmStatic
    fun setStatusTextColor(useDark: Boolean, activity: Activity) {
        val decorView = activity.window.decorView
        // Read-modify-write, so every other visibility flag already set on the decor view is kept.
        val vis = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (useDark) {
            vis or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            vis and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * 状态栏颜色
     * @param alpha 0-255
     */
    fun setStautsBarColor(activity: Activity, color: Int, alpha: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Only the RGB parts of color are kept, and its own alpha is replaced. For example,
        // 0xFF336699 with alpha 128 becomes 0x80336699.
        window.statusBarColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }
}
