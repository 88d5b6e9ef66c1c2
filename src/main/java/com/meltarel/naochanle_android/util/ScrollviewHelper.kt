/*
 * Drives scroll-linked styling of a title bar that floats over a banner or header: its background
 * fades from transparent to white, the title text fades in, the back and right icons switch from
 * white to grey or dark, dividers show or hide, and StatusBarHelper gets a flag for the status bar
 * text colour. Each public method only registers a listener on the given scroll view, list or
 * AppBarLayout and returns; all the work runs later in that callback. Background alpha is the
 * scroll distance divided by the banner height minus the title bar height, capped at fully opaque
 * past that point. The list variant also shows or hides a side play bar through ScrollerUtils,
 * using flags held in the companion object.
 */
package com.meltarel.naochanle_android.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.widgets.MyScrollView
import com.meltarel.naochanle_android.widgets.SlidingTabLayout

/**
 * Has no instance state; it is used only through its companion object.
 */
class ScrollviewHelper {

    companion object {
        /**
         * Running scroll total used by the play-bar logic in scrollyToTitleBarChange. It grows
         * only while scrolling against the current bar state and resets to 0 after each toggle. It
         * lives in the companion, so every list listener registered through this class adds to the
         * same value.
         */
        private var disy: Int = 0

        /**
         * Whether the right play bar is treated as shown. scrollyToTitleBarChange reads and writes
         * it, and scrollChangeBy writes it too. Every registered listener therefore shares one
         * flag.
         */
        private var isShow = true

        // 顶部滑动渐变色
        fun scrollChangeBy(context: Activity,scrollview: MyScrollView,
                           bgCover: View,
                           ll_common_sustitle: LinearLayout,
                           iv_back_sus: ImageView,
                           iv_right_sus: ImageView,
                           tv_title_sus: TextView,
                           title_divider_sus: View) {
            //设置监听
            scrollview.setOnScrollViewListener { _, t, _, oldt ->
                //title「布局的高度
                val h = bgCover.height - ll_common_sustitle.height
                //设置滑动距离
                if (oldt < t)
                {
                    // The threshold is checked per callback, not summed. For example, oldt 80 and
                    // t 100 gives a step of 20, which is over 15, so the flag turns false. Several
                    // 10 px steps never flip it.
                    if (t - oldt > 15)
                    {
                        if (isShow)
                        {
                            isShow = false
                        }
                    }
                }else if (oldt > t)
                {
                    // Mirror of the downward case: a single upward step of more than 15 px sets
                    // the flag back to true.
                    if (oldt - t > 15)
                    {
                        if (!isShow)
                        {
                            isShow = true
                        }
                    }
                }

                // At or above the top, the bar is fully transparent and the title text colour is
                // 0, which is transparent. The icons use the white drawables so they stand out on
                // the banner.
                if (t <= 0) { //滑动距离0
                    StatusBarHelper.setStatusTextColor(false, context)
                    ll_common_sustitle.setBackgroundColor(Color.argb(0, 255, 255, 255))
                    iv_back_sus.setImageResource(R.drawable.ic_back_white)
                    iv_right_sus.setImageResource(R.drawable.ic_share_white)
                    tv_title_sus.setTextColor(0)
                    title_divider_sus.visibility = View.INVISIBLE
                } else if (t in 1..h) { //滑动距离不足标题栏高度
                    // This branch is reached only when h is at least 1, so the division below
                    // never divides by zero. Example: a 600 px banner with a 150 px bar gives h =
                    // 450. At t = 100 the scale is about 0.22 and alpha is 56.
                    StatusBarHelper.setStatusTextColor(false, context)
                    //具体滑动距离呢
                    val scale: Float = t.toFloat() / h
                    //由于透明度不能大于1，此值范围在0-1之间
                    val alpha = (255 * scale).toInt()
                    ll_common_sustitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                    tv_title_sus.setTextColor(Color.argb(alpha,51,51,51))
                    // Icons switch to the grey drawables at the halfway point. With h = 450 that
                    // happens from t = 225, where alpha is 127, so dark icons appear once the
                    // white background is about half opaque.
                    if (scale >= 0.5) {
                        iv_back_sus.setImageResource(R.drawable.ic_arrow_back_grey)
                        iv_right_sus.setImageResource(R.drawable.ic_share)
                    } else {
                        iv_back_sus.setImageResource(R.drawable.ic_back_white)
                        iv_right_sus.setImageResource(R.drawable.ic_share_white)
                    }
                    title_divider_sus.visibility = View.INVISIBLE
                } else { //过顶部
                    // Past h, and also for any t > 0 when h is 0 or negative (for example before
                    // layout), the bar is drawn solid white with dark title text and the divider
                    // is shown.
                    StatusBarHelper.setStatusTextColor(true, context)
                    ll_common_sustitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
                    tv_title_sus.setTextColor(ContextCompat.getColor(context,R.color.color_333333))
                    iv_back_sus.setImageResource(R.drawable.ic_arrow_back_grey)
                    iv_right_sus.setImageResource(R.drawable.ic_share)
                    title_divider_sus.visibility = View.VISIBLE
                }
            }
        }

        /**
         * 列表滑动时标题栏背景色、图标渐变，并控制右侧播放条显隐
         * @param recyclerView LRecyclerView
         * @param playBottomView View
         * @param ivImg ImageView
         * @param llTitle View
         * @param rightIc Int
         * @param rightIcShadow Int
         */
        fun scrollyToTitleBarChange(recyclerView: LRecyclerView, playBottomView: View,
                      ivImg: ImageView, llTitle: View, rightIc: Int, rightIcShadow: Int) {
            // Holds the summed dy for this one listener, so each registered list keeps its own
            // background offset. disy, by contrast, is shared.
            val dis = intArrayOf(0)
            // The cast below assumes the list uses a LinearLayoutManager (or a subclass); any
            // other layout manager throws ClassCastException on the first scroll.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //获取第一个可见视图的位置
                    val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // While the first item is visible, the play bar is forced back into view. disy
                    // is not reset on this path.
                    if (firstVisibleItemPosition == 0) {
                        if (!isShow) {
                            isShow = true
                            ScrollerUtils.showRightPlayBar(playBottomView)
                        }
                    } else {
                        // Each check reads disy before this callback's dy is added, so a toggle
                        // happens one callback after the threshold is crossed. Example: with the
                        // bar shown and dy of 10, 10, 10, disy reaches 30 after the third call,
                        // and the fourth call hides the bar and zeroes disy.
                        if (disy > 25 && isShow) {
                            isShow = false
                            ScrollerUtils.hideRightPlayBar(playBottomView)
                            disy = 0
                        }
                        // Once hidden, only upward scrolls (negative dy) are added. A total below
                        // -25 brings the bar back and resets the counter.
                        if (disy < -25 && !isShow) {
                            isShow = true
                            ScrollerUtils.showRightPlayBar(playBottomView)
                            disy = 0
                        }
                    }
                    // Adds only movement that could cause the next toggle. Scrolling down while
                    // shown, or up while hidden, counts. Movement the other way is ignored rather
                    // than subtracted.
                    if (isShow && dy > 0 || !isShow && dy < 0) {
                        disy += dy
                    }

                    // 滚动背景色
                    dis[0] += dy
                    // Distance over which the fade runs: the image height minus the title bar
                    // height. It is read on every scroll, so it follows later layout changes.
                    val higt = ivImg.height - llTitle.height

                    // Uses the list's total offset, not the per-event dy, so the fade depends on
                    // where the list is, not on how fast it moves.
                    titleShadow(llTitle, dis[0], higt, rightIc, rightIcShadow)

                }
            })
        }

        // 按滑动距离设置标题栏背景透明度及图标、文字颜色
        private fun titleShadow(llTitle: View, scrollY: Int, distanceScrollY: Int, rightIc: Int, rightIcShadow: Int) {
            // Each lookup tries the app's resource id first. If no such child exists under
            // llTitle, it looks up a fixed numeric id instead. The result is cast to ImageView or
            // TextView, so a missing view or one of another type throws.
            val ivRight = llTitle.findViewById<View>(if (llTitle?.findViewById<View>(R.id.iv_right) == null) 2131297205 else R.id.iv_right) as ImageView
            val ivBack = llTitle.findViewById<View>(if (llTitle?.findViewById<View>(com.bralarix.framework.library.R.id.iv_back) == null) 2131297017 else com.bralarix.framework.library.R.id.iv_back) as ImageView
            val tv_title = llTitle?.findViewById<TextView>(if (llTitle?.findViewById<View>(R.id.tv_title) == null) 2131298903 else R.id.tv_title) as TextView
            val ic_share = R.drawable.ic_share
            val ic_share_white = R.drawable.ic_share_white
            val ic_back_white = R.drawable.ic_back_white
            val ic_arrow_back_grey = R.drawable.ic_arrow_back_grey
            // Set in every branch and applied once at the end, so the background colour is written
            // exactly once per call.
            var alpha: Float

            // The middle branch divides only when scrollY is above 0 and at most distanceScrollY,
            // so the divisor is at least 1 there. A distance of 0 or less sends every positive
            // offset to the opaque branch.
            if (scrollY <= distanceScrollY) {
                if (scrollY <= 0) { //滑动距离0
                    alpha = 0f
                    ivBack.setImageResource(ic_back_white)
                    ivRight.setImageResource(if (rightIc != 0) rightIc else ic_share_white)
                    tv_title.setTextColor(0)
                } else { //滑动距离不足标题栏高度
                    //具体滑动距离呢
                    val scale: Float = scrollY.toFloat() / distanceScrollY
                    //由于透明度不能大于1，此值范围在0-1之间
                    alpha = 255 * scale
                    // Title fades in as grey (51, 51, 51) with the same alpha as the background.
                    // Example: distance 400 and scrollY 100 give scale 0.25, alpha 63.75, and 63
                    // after truncation.
                    tv_title.setTextColor(Color.argb(alpha.toInt(), 51, 51, 51))
                    if (scale >= 0.5) {
                        ivBack.setImageResource(ic_arrow_back_grey)
                        // A non-zero rightIcShadow replaces the default dark share icon, and a
                        // non-zero rightIc replaces the white one. Passing 0 keeps the defaults.
                        ivRight.setImageResource(if (rightIcShadow != 0) rightIcShadow else ic_share)
                    } else {
                        ivBack.setImageResource(ic_back_white)
                        ivRight.setImageResource(if (rightIc != 0) rightIc else ic_share_white)
                    }
                }
            } else { //过顶部
                // Past the fade distance, the text uses the colour resource resolved through the
                // application context rather than the grey used while fading.
                alpha = 255f
                tv_title.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_333333))
                ivBack.setImageResource(ic_arrow_back_grey)
                ivRight.setImageResource(if (rightIcShadow != 0) rightIcShadow else ic_share)
            }
            // Float alpha is truncated toward zero, so 0 to 255 maps to a transparent-to-opaque
            // white background.
            llTitle.setBackgroundColor(Color.argb(alpha.toInt(), 255, 255, 255))
        }

        /**
         * 向上滚动 吸顶tabbar 效果处理以及结合顶部title滑动色彩
         * @param scrollview NestedScrollView
         * @param iv_banner_img ImageView
         * @param ll_common_sustitle LinearLayout
         * @param tab_layout_top SlidingTabLayout
         * @param title_divider_sus View
         * @param iv_back_sus ImageView
         * @param iv_right_sus ImageView
         * @param tv_title_sus TextView
         * @param mContext Context
         */
        fun scrollyToSuspendedTabBarChange(scrollview: NestedScrollView, iv_banner_img: ImageView,
                                           ll_common_sustitle: LinearLayout, tab_layout_top: SlidingTabLayout,
                                           title_divider_sus: View,
                                           iv_back_sus: ImageView, iv_right_sus: ImageView, tv_title_sus: TextView,
                                           mContext: Context) {
            //获取scrollview滑动距离

            scrollview.setOnScrollChangeListener(object: NestedScrollView.OnScrollChangeListener {
                // Runs for every scroll change; old positions and the horizontal offset are not
                // used. The Context must be an Activity, because the status-bar call below casts
                // it.
                override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    //title「布局的高度
                    val h = iv_banner_img.height - ll_common_sustitle.height
                    // Pinned tab bar and divider appear once the scroll reaches the point where
                    // the banner's bottom meets the title bar. They use GONE below that point, so
                    // they take no layout space while hidden.
                    if (scrollY >= h) {
                        tab_layout_top.visibility = View.VISIBLE
                        title_divider_sus.visibility = View.VISIBLE
                        // In this NestedScrollView version the flag passed here is true past the
                        // banner and false above it, as the MyScrollView overload passes.
                        StatusBarHelper.setStatusTextColor(true, mContext as Activity)
                    } else {
                        tab_layout_top.visibility = View.GONE
                        title_divider_sus.visibility = View.GONE
                        StatusBarHelper.setStatusTextColor(false, mContext as Activity)
                    }
                    //设置滑动距离
                    if (scrollY <= 0) { //滑动距离0
                        ll_common_sustitle.setBackgroundColor(Color.argb(0, 255, 255, 255))
                        iv_back_sus.setImageResource(R.drawable.ic_back_white)
                        iv_right_sus.setImageResource(R.drawable.ic_share_white)
                        tv_title_sus.setTextColor(0)
                    } else if (1 <= scrollY && scrollY <=h) { //滑动距离不足标题栏高度
                        //具体滑动距离呢
                        val scale: Float = scrollY.toFloat() / h
                        //由于透明度不能大于1，此值范围在0-1之间
                        val alpha = (255 * scale).toInt()
                        // Same fade as scrollChangeBy: with h = 450 and scrollY = 90, scale is 0.2
                        // and both background and title alpha are 51.
                        ll_common_sustitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                        tv_title_sus.setTextColor(Color.argb(alpha,51,51,51))
                        // Icon swap at half the fade distance, independent of the tab bar switch,
                        // which happens only at the full distance.
                        if (scale >= 0.5) {
                            iv_back_sus.setImageResource(R.drawable.ic_arrow_back_grey)
                            iv_right_sus.setImageResource(R.drawable.ic_share)
                        } else {
                            iv_back_sus.setImageResource(R.drawable.ic_back_white)
                            iv_right_sus.setImageResource(R.drawable.ic_share_white)
                        }
                    } else { //过顶部
                        // Reached only when scrollY is above h, or when h is not positive and
                        // scrollY is above 0. In both cases the bar is fully opaque.
                        ll_common_sustitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
                        tv_title_sus.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                        iv_back_sus.setImageResource(R.drawable.ic_arrow_back_grey)
                        iv_right_sus.setImageResource(R.drawable.ic_share)
                    }
                }

           })

        }


        /**
         * Identical rules to the NestedScrollView overload, driven by the MyScrollView listener.
         * Only the new vertical position is used. The Context must be an Activity for the cast.
         */
        fun scrollyToSuspendedTabBarChange(scrollview: MyScrollView, iv_banner_img: ImageView,
                                           ll_common_sustitle: LinearLayout, tab_layout_top: SlidingTabLayout,
                                           title_divider_sus: View,
                                           iv_back_sus: ImageView, iv_right_sus: ImageView, tv_title_sus: TextView,
                                           mContext: Context) {
            //获取scrollview滑动距离

            scrollview.setOnScrollViewListener { _, scrollY, _, _ ->
                //title「布局的高度
                val h = iv_banner_img.height - ll_common_sustitle.height
                // When the heights are still 0 (h is 0), scrollY of 0 already satisfies this, so
                // the tab bar shows even at the top until layout gives real sizes.
                if (scrollY >= h) {
                    tab_layout_top.visibility = View.VISIBLE
                    title_divider_sus.visibility = View.VISIBLE
                    // This is the flag order of the NestedScrollView overload above. It matches
                    // scrollChangeBy, which passes true once the bar is solid.
                    StatusBarHelper.setStatusTextColor(true, mContext as Activity)
                } else {
                    tab_layout_top.visibility = View.GONE
                    title_divider_sus.visibility = View.GONE
                    StatusBarHelper.setStatusTextColor(false, mContext as Activity)
                }
                //设置滑动距离
                if (scrollY <= 0) { //滑动距离0
                    ll_common_sustitle.setBackgroundColor(Color.argb(0, 255, 255, 255))
                    iv_back_sus.setImageResource(R.drawable.ic_back_white)
                    iv_right_sus.setImageResource(R.drawable.ic_share_white)
                    tv_title_sus.setTextColor(0)
                } else if (1 <= scrollY && scrollY <=h) { //滑动距离不足标题栏高度
                    //具体滑动距离呢
                    val scale: Float = scrollY.toFloat() / h
                    //由于透明度不能大于1，此值范围在0-1之间
                    val alpha = (255 * scale).toInt()
                    ll_common_sustitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                    tv_title_sus.setTextColor(Color.argb(alpha,51,51,51))
                    if (scale >= 0.5) {
                        iv_back_sus.setImageResource(R.drawable.ic_arrow_back_grey)
                        iv_right_sus.setImageResource(R.drawable.ic_share)
                    } else {
                        iv_back_sus.setImageResource(R.drawable.ic_back_white)
                        iv_right_sus.setImageResource(R.drawable.ic_share_white)
                    }
                } else { //过顶部
                    ll_common_sustitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
                    tv_title_sus.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                    iv_back_sus.setImageResource(R.drawable.ic_arrow_back_grey)
                    iv_right_sus.setImageResource(R.drawable.ic_share)
                }
            }

        }


        /**
         * Fades a title bar from the AppBarLayout offset instead of a scroll position. The
         * listener is added, not set, so calling this twice on the same AppBarLayout stacks two
         * listeners that both restyle the bar.
         */
        fun scrollToTitleBarChangeByTabLayout(app_bar_layout: AppBarLayout, all_title_bar: LinearLayout,
                                              iv_back_sus: ImageView, iv_right_sus: ImageView,
                                              tv_title_sus: TextView,
                                              title_divider: View, tab_divider: View, mContext: Activity) {
            // verticalOffset is 0 when fully expanded and grows negative as the layout collapses,
            // down to minus totalScrollRange.
            app_bar_layout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                var verticalOffset = verticalOffset
                // Expanded: the bar background and title colour are 0, which is transparent, and
                // the icons are tinted white. Only the tab divider shows.
                if (verticalOffset == 0) {
                    // Expanded
                    StatusBarHelper.setStatusTextColor(false, mContext as Activity)
                    all_title_bar.setBackgroundColor(0)
                    tv_title_sus.setTextColor(0)
                    iv_back_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    iv_right_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    title_divider.visibility = View.GONE
                    tab_divider.visibility = View.VISIBLE
                } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // // Collapsed
                    StatusBarHelper.setStatusTextColor(true, mContext as Activity)
                    all_title_bar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    tv_title_sus.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))
                    iv_back_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_000000))
                    iv_right_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_000000))
                    title_divider.visibility = View.VISIBLE
                    tab_divider.visibility = View.GONE
                } else {
                    // Somewhere in between
                    if (verticalOffset < 0) {
                        verticalOffset = -verticalOffset
                    }
                    // Example: totalScrollRange 400 and offset -100 give 100 / 400 = 0.25, so
                    // alpha is 63. Icons are tinted with that same partly transparent grey.
                    val alpha = (255 * (verticalOffset.toFloat() / appBarLayout.totalScrollRange)).toInt()

                    all_title_bar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                    iv_back_sus.setColorFilter(Color.argb(alpha, 51, 51, 51))
                    iv_right_sus.setColorFilter(Color.argb(alpha, 51, 51, 51))
                    tv_title_sus.setTextColor(Color.argb(alpha, 51, 51, 51))
                    tab_divider.visibility = View.VISIBLE
                    // Integer halving: a range of 401 gives 200, so the status flag and title
                    // divider switch at offset 200 while the background is still about half
                    // transparent.
                    if (verticalOffset >= appBarLayout.totalScrollRange / 2) {
                        StatusBarHelper.setStatusTextColor(true, mContext as Activity)
                        title_divider.visibility = View.VISIBLE
                    } else {
                        StatusBarHelper.setStatusTextColor(false, mContext as Activity)
                        title_divider.visibility = View.GONE
                    }
                }
            }// AppBarLayout滑动变化监听
        }

        /**
         * Same as the other overload, plus a second right icon that is tinted in step with the
         * first. is_show_title keeps the title white while expanded instead of hiding it.
         */
        fun scrollToTitleBarChangeByTabLayout(is_show_title: Boolean,
                                              app_bar_layout: AppBarLayout, all_title_bar: LinearLayout,
                                              iv_back_sus: ImageView, iv_right_sus_one: ImageView,
                                              iv_right_sus: ImageView, tv_title_sus: TextView,
                                              title_divider: View, tab_divider: View, mContext: Activity) {
            app_bar_layout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                var verticalOffset = verticalOffset
                if (verticalOffset == 0) {
                    // Expanded
                    StatusBarHelper.setStatusTextColor(false, mContext as Activity)
                    all_title_bar.setBackgroundColor(0)
                    // Only the expanded state depends on is_show_title. Once collapsing starts,
                    // the title follows the shared alpha fade as usual.
                    tv_title_sus.setTextColor(if (is_show_title) Color.WHITE else 0)
                    iv_back_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    iv_right_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    iv_right_sus_one.setColorFilter(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    title_divider.visibility = View.GONE
                    tab_divider.visibility = View.VISIBLE
                } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // // Collapsed
                    StatusBarHelper.setStatusTextColor(true, mContext as Activity)
                    all_title_bar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    tv_title_sus.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))
                    iv_back_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_000000))
                    iv_right_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_000000))
                    iv_right_sus_one.setColorFilter(ContextCompat.getColor(mContext, R.color.color_000000))
                    title_divider.visibility = View.VISIBLE
                    tab_divider.visibility = View.GONE
                } else {
                    // Somewhere in between
                    if (verticalOffset < 0) {
                        verticalOffset = -verticalOffset
                    }
                    val alpha = (255 * (verticalOffset.toFloat() / appBarLayout.totalScrollRange)).toInt()

                    all_title_bar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                    iv_back_sus.setColorFilter(Color.argb(alpha, 51, 51, 51))
                    iv_right_sus.setColorFilter(Color.argb(alpha, 51, 51, 51))
                    iv_right_sus_one.setColorFilter(Color.argb(alpha, 51, 51, 51))
                    tv_title_sus.setTextColor(Color.argb(alpha, 51, 51, 51))
                    tab_divider.visibility = View.VISIBLE
                    if (verticalOffset >= appBarLayout.totalScrollRange / 2) {
                        StatusBarHelper.setStatusTextColor(true, mContext as Activity)
                        title_divider.visibility = View.VISIBLE
                    } else {
                        StatusBarHelper.setStatusTextColor(false, mContext as Activity)
                        title_divider.visibility = View.GONE
                    }
                }
            }// AppBarLayout滑动变化监听
        }

        /**
         * Same fade as scrollToTitleBarChangeByTabLayout, except the title is white while
         * expanded. The dividers use INVISIBLE, so they keep their layout space, and the tab
         * divider also switches at the halfway point.
         */
        fun scrollToWhiteTitleBarChangeByTabLayout(app_bar_layout: AppBarLayout, all_title_bar: LinearLayout, iv_back_sus: ImageView, iv_right_sus: ImageView, tv_title_sus: TextView, title_divider: View, tab_divider: View, mContext: Activity) {
            app_bar_layout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                var verticalOffset = verticalOffset
                if (verticalOffset == 0) {
                    // Expanded
                    StatusBarHelper.setStatusTextColor(false, mContext as Activity)
                    all_title_bar.setBackgroundColor(0)
                    tv_title_sus.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    iv_back_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    iv_right_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    // INVISIBLE instead of GONE keeps the divider's height reserved, so the bar
                    // height stays fixed as the dividers swap.
                    title_divider.visibility = View.INVISIBLE
                    tab_divider.visibility = View.VISIBLE
                } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    // // Collapsed
                    StatusBarHelper.setStatusTextColor(true, mContext as Activity)
                    all_title_bar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    tv_title_sus.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))
                    iv_back_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_000000))
                    iv_right_sus.setColorFilter(ContextCompat.getColor(mContext, R.color.color_000000))
                    title_divider.visibility = View.VISIBLE
                    tab_divider.visibility = View.INVISIBLE
                } else {
                    // Somewhere in between
                    if (verticalOffset < 0) {
                        verticalOffset = -verticalOffset
                    }
                    val alpha = (255 * (verticalOffset.toFloat() / appBarLayout.totalScrollRange)).toInt()

                    all_title_bar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                    iv_back_sus.setColorFilter(Color.argb(alpha, 51, 51, 51))
                    iv_right_sus.setColorFilter(Color.argb(alpha, 51, 51, 51))
                    tv_title_sus.setTextColor(Color.argb(alpha, 51, 51, 51))
                    // At half the scroll range the two dividers trade places: title divider on and
                    // tab divider off. Below half it is the reverse, so exactly one of them is
                    // visible throughout the fade.
                    if (verticalOffset >= appBarLayout.totalScrollRange / 2) {
                        StatusBarHelper.setStatusTextColor(true, mContext as Activity)
                        title_divider.visibility = View.VISIBLE
                        tab_divider.visibility = View.INVISIBLE
                    } else {
                        StatusBarHelper.setStatusTextColor(false, mContext as Activity)
                        title_divider.visibility = View.INVISIBLE
                        tab_divider.visibility = View.VISIBLE
                    }
                }
            }// AppBarLayout滑动变化监听
        }
    }

}
