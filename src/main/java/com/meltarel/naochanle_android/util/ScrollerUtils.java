/*
 * Wires scroll listeners on scroll views and recycler lists to fade a title bar from transparent
 * to opaque white, swap its icons, toggle divider or floating tab bars, and slide a bottom or side
 * bar away by scroll direction. Each setup method registers a listener that recomputes a threshold
 * distance from current view heights on every event, then maps the scroll offset onto an alpha
 * from 0 to 255. The methods that track direction share the static isShow and disy pair, so bars
 * on different screens read and overwrite the same shown/hidden state. The show/hide helpers start
 * a fresh 500 ms translation from a fixed start offset, which is why callers gate them on isShow.
 */
package com.meltarel.naochanle_android.util;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.widgets.MyScrollView;

public class ScrollerUtils {

    /**
     * Whether the tracked bar is treated as on screen; starts true and is read and written by
     * scrollByRecyclerView and by every direction-tracking listener, so a hide on one screen
     * leaves it false for the next.
     */
    private static boolean isShow = true;
    /**
     * Scroll distance accumulated toward the next toggle: positive dy while shown, negative dy
     * while hidden; reset to 0 whenever a toggle fires past the ±25 threshold.
     */
    private static int disy = 0;

    /**
     * 监听recycleview滑动方向，确定显示或隐藏底部导航栏和播放信息栏
     * @param mRecyclerView recycleview实例
     * @param mBottomView 目标view
     * @param dy 滑动Y轴偏移量
     */
    public static void scrollByRecyclerView(RecyclerView mRecyclerView, View mBottomView, int dy) {

        // Requires a LinearLayoutManager or subclass; any other manager makes this cast throw
        // ClassCastException. With item 0 visible the bar is forced back on screen regardless of
        // disy.
        int firstVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == 0) {
            if (!isShow) {
                isShow = true;
                showRightPlayBar(mBottomView);
            }
        } else {
            // The thresholds are checked against disy from earlier calls, before this call's dy is
            // added below. Example while shown with dy=10 per call: disy becomes 10, 20, 30; the
            // next call sees 30 > 25, hides the bar and zeroes disy, and that call's positive dy
            // is then not added because the bar is now hidden.
            if (disy > 25) {
                if (isShow) {
                    isShow = false;
                    hideRightPlayBar(mBottomView);
                    disy = 0;
                }
            }
            // Mirror case: after hiding, only negative dy accumulates, so more than 25 px of
            // upward motion, summed across calls, brings the bar back.
            if (disy < -25) {
                if (!isShow) {
                    isShow = true;
                    showRightPlayBar(mBottomView);
                    disy = 0;
                }
            }
        }

        // 显示时Y轴方向偏移为正，隐藏时为负，所以显示后将Y轴向下偏移，隐藏后上移才满足条件
        if ((isShow && dy > 0) || (!isShow && dy < 0)) {
            // Motion against the pending flip is ignored rather than subtracted, so a small
            // reverse movement does not undo progress toward the threshold.
            disy += dy;
        }
    }

    /**
     * 切换标题分割线的显示和播放状态栏的显示
     * @param scrollview 滑动的scrollview
     * @param viewDisatance 播放栏view
     */
    public static void scrollyToTitleBarChangeWithPlayBottom(Context mContext,
                                                             MyScrollView scrollview,
                                                             View viewDisatance,
                                                             ImageView ivImg,
                                                             View title_divider_sus,
                                                             View llTitle,
                                                             ImageView ivBack,
                                                             ImageView ivRight,
                                                             TextView tvTitle) {
        // The lambda receives the current and previous offsets on each scroll event and works only
        // from the views captured here.
        scrollview.setOnScrollViewListener((x, y, oldx, oldy) -> {
            // Recomputed per event because getHeight() is 0 until layout has run; e.g. image 600,
            // title 120, divider 2 gives a 478 px threshold where the fade completes and the
            // divider appears.
            int distanceScrollY = ivImg.getHeight() - llTitle.getHeight() - title_divider_sus.getHeight();
            if (y >= distanceScrollY) {
                title_divider_sus.setVisibility(View.VISIBLE);
            } else {
                title_divider_sus.setVisibility(View.GONE);
            }

            //监听整体滑动方向，控制播放栏显示
            if (viewDisatance.getVisibility() == View.VISIBLE) {
                // A single event must move more than 15 px, so slow scrolling never moves the bar.
                // This variant slides vertically via hideToorBar/showToorBar but still shares
                // isShow with the horizontal variants.
                if (oldy < y && y - oldy > 15) {
                    if (isShow) {
                        isShow = false;
                        hideToorBar(viewDisatance);
                    }
                } else if (oldy > y && oldy - y > 15) {
                    if (!isShow) {
                        showToorBar(viewDisatance);
                        isShow = true;
                    }
                }
            }

            //控制fragment显示渐变
            if (y <= 0) {
                // For y of 0 or less the bar is fully transparent, with white icons and white
                // title text.
                llTitle.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                ivBack.setImageResource(R.drawable.ic_back_white);
                ivRight.setImageResource(R.drawable.ic_share_white);
                tvTitle.setTextColor(Color.WHITE);
            } else if (y > 0 && y <= distanceScrollY) {
                // Only reached with 0 < y <= distanceScrollY, so distanceScrollY is positive here
                // and cannot divide by zero; a threshold of 0 or less sends any y > 0 straight to
                // the opaque branch. Example: threshold 400, y 100 gives scale 0.25 and alpha
                // 63.75, truncated to 63 by the cast.
                float scale = (float) y / distanceScrollY;
                float alpha = (255 * scale);
                // 只是layout背景透明
                llTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                tvTitle.setTextColor(Color.argb((int) alpha,51,51,51));

                // Icons switch from the white to the ic_arrow_back_grey/ic_share set at half the
                // fade, when alpha reaches 127.
                if(scale >= 0.5){
                    ivBack.setImageResource(R.drawable.ic_arrow_back_grey);
                    ivRight.setImageResource(R.drawable.ic_share);
                }else{
                    ivBack.setImageResource(R.drawable.ic_back_white);
                    ivRight.setImageResource(R.drawable.ic_share_white);
                }
            } else {
                // Past the threshold the background is fully opaque and the title takes its
                // resource color instead of a computed argb.
                llTitle.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                ivBack.setImageResource(R.drawable.ic_arrow_back_grey);
                ivRight.setImageResource(R.drawable.ic_share);
            }
        });
    }
    /**
     * 切换tabtitle的显示和播放状态栏的显示
     * 触发tabtitle显示
     * @param viewDisatance 判断标准高度的view
     * @param scrollview 滑动的scrollview
     */
    public static void scrollyToTitleBarChangeWithSuspensBar(Context mContext,
                                                             View viewDisatance,
                                                             MyScrollView scrollview,
                                                             ImageView ivImg,
                                                             LinearLayout llTitle,
                                                             View title_divider_sus,
                                                             View ll_suspens_bar,
                                                             View layout_tab_title,
                                                             View playBottomView,
                                                             ImageView ivBack,
                                                             ImageView ivRight,
                                                             TextView tvTitle) {
        // Same structure as scrollyToTitleBarChangeWithPlayBottom, but the threshold also drives a
        // floating bar and the play bar slides sideways.
        scrollview.setOnScrollViewListener((x, y, oldx, oldy) -> {
            int distanceScrollY = ivImg.getHeight() - llTitle.getHeight() - title_divider_sus.getHeight();
            // viewDisatance may be null; when present its height extends the threshold, e.g. 478 +
            // 88 = 566 px.
            if (viewDisatance != null) {
                distanceScrollY = distanceScrollY + viewDisatance.getHeight();
            }

            //悬浮条显示隐藏控制
            if (y >= distanceScrollY) {
                ll_suspens_bar.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the tab title's layout space, so content below
                // does not shift while ll_suspens_bar is shown.
                layout_tab_title.setVisibility(View.INVISIBLE);
                title_divider_sus.setVisibility(View.VISIBLE);
            } else {
                ll_suspens_bar.setVisibility(View.GONE);
                layout_tab_title.setVisibility(View.VISIBLE);
                title_divider_sus.setVisibility(View.GONE);
            }

            //监听整体滑动方向，控制播放栏显示
            if (playBottomView.getVisibility() == View.VISIBLE) {
                // Same 15 px per-event rule as the vertical variant, but playBottomView slides
                // horizontally with the right-play-bar animations.
                if (oldy < y && y - oldy > 15) {
                    if (isShow) {
                        isShow = false;
                        hideRightPlayBar(playBottomView);
                    }
                } else if (oldy > y && oldy - y > 15) {
                    if (!isShow) {
                        showRightPlayBar(playBottomView);
                        isShow = true;
                    }
                }
            }

            //控制fragment显示渐变
            if (y <= 0) {
                llTitle.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                ivBack.setImageResource(R.drawable.ic_back_white);
                ivRight.setImageResource(R.drawable.ic_share_white);
                // Unlike the play-bottom variant, the title text is TRANSPARENT at the top rather
                // than white.
                tvTitle.setTextColor(Color.TRANSPARENT);
            } else if (y > 0 && y <= distanceScrollY) {
                float scale = (float) y / distanceScrollY;
                float alpha = (255 * scale);
                // 只是layout背景透明
                llTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                tvTitle.setTextColor(Color.argb((int) alpha,51,51,51));

                if(scale >= 0.5){
                    ivBack.setImageResource(R.drawable.ic_arrow_back_grey);
                    ivRight.setImageResource(R.drawable.ic_share);
                }else{
                    ivBack.setImageResource(R.drawable.ic_back_white);
                    ivRight.setImageResource(R.drawable.ic_share_white);
                }
            } else {
                llTitle.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                ivBack.setImageResource(R.drawable.ic_arrow_back_grey);
                ivRight.setImageResource(R.drawable.ic_share);
            }
        });
    }

    /**
     * 改变tittlebar的透明度
     */
    public static void scrollyToTitleBarChange(Activity activity,
                                               MyScrollView scrollview,
                                               ImageView ivImg,
                                               View llTitle,
                                               View title_divider_sus
    ) {
        // Fades only the title bar with no direction tracking; passing 0 for both icons makes
        // titleShadow use its default share icons, and false keeps the title transparent at the
        // top.
        scrollview.setOnScrollViewListener((x, y, oldx, oldy) -> {
            // This threshold omits the divider height, e.g. 600 − 120 = 480 px.
            int distanceScrollY = ivImg.getHeight() - llTitle.getHeight();
            titleShadow(activity, llTitle, title_divider_sus, y, distanceScrollY,0,0,false);
        });
    }


    /**
     * 改变tittlebar的透明度
     */
    public static void scrollyToTitleBarChangeShowTitle(Activity activity,
                                                        NestedScrollView scrollview,
                                                        ImageView ivImg,
                                                        View llTitle,
                                                        View title_divider_sus,int rightIc,int rightIcShadow
    ) {
        // The cast picks NestedScrollView's own listener type; a bare five-argument lambda would
        // also fit View's listener, making the overloaded setOnScrollChangeListener call
        // ambiguous.
        scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldx, oldy) -> {
            //默认显示图片高度的三分之二
            int distanceScrollY = (ivImg.getHeight() * 2) / 3 - llTitle.getHeight();
            // The fade completes at two-thirds of the image height minus the title, e.g. 600 × 2 /
            // 3 − 120 = 280 px, with integer division truncating before the subtraction. The true
            // flag shows the title in white at the top.
            titleShadow(activity, llTitle, title_divider_sus, y, distanceScrollY,rightIc,rightIcShadow,true);
        });
    }
    /**
     * 改变tittlebar的透明度
     */
    public static void scrollyToTitleBarChangeShowTitle(Activity activity,
                                                        MyScrollView scrollview,
                                                        ImageView ivImg,
                                                        View llTitle,
                                                        View title_divider_sus
    ) {
        scrollview.setOnScrollViewListener((x, y, oldx, oldy) -> {
            // Same fade as the NestedScrollView overload but on a MyScrollView, using the full
            // image height minus the title as threshold and the default icons.
            int distanceScrollY = ivImg.getHeight() - llTitle.getHeight();
            titleShadow(activity, llTitle, title_divider_sus, y, distanceScrollY,0,0,true);
        });
    }
    /**
     * 改变tittlebar的透明度
     */
    public static void scrollyToTitleBarChangeToVipCard(Activity activity,
                                                        MyScrollView scrollview,
                                                        ImageView ivImg,
                                                        View llTitle,
                                                        View title_divider_sus
    ) {
        scrollview.setOnScrollViewListener((x, y, oldx, oldy) -> {
            // Stays 255 unless the below-threshold branch lowers it, so past the threshold the
            // background ends fully opaque.
            float alpha = 255;
            int distanceScrollY = ivImg.getHeight() - llTitle.getHeight();
            ImageView ivBack;
            // Views are looked up on every event: the back icon from the library id, else
            // iv_back_sus, and the title from tv_title, else a fallback numeric id.
            if (llTitle.findViewById(com.bralarix.framework.library.R.id.iv_back) == null) {
                ivBack = (ImageView) llTitle.findViewById(R.id.iv_back_sus);
            } else {
                ivBack = (ImageView) llTitle.findViewById(com.bralarix.framework.library.R.id.iv_back);
            }
            TextView tvTitle;
            if (llTitle.findViewById(R.id.tv_title) == null) {
                tvTitle = (TextView) llTitle.findViewById(2131298903);
            } else {
                tvTitle = (TextView) llTitle.findViewById(R.id.tv_title);
            }
            // tv_right_sus fades in step with the title; this variant changes no right image icon.
            TextView tvRightSus = (TextView) llTitle.findViewById(R.id.tv_right_sus);
            if (y <= distanceScrollY) {
                // StatusBarHelper gets false while the bar is still fading and true once the
                // offset passes the threshold.
                StatusBarHelper.setStatusTextColor(false,activity);
                if (y <= 0) {
                    ivBack.setImageResource(R.drawable.ic_back_white);
                    tvTitle.setTextColor(Color.WHITE);
                    tvRightSus.setTextColor(Color.WHITE);
                    alpha = 0;
                } else {
                    float scale = (float) y / distanceScrollY;
                    alpha = (255 * scale);
                    tvTitle.setTextColor(Color.argb((int) alpha,51,51,51));
                    tvRightSus.setTextColor(Color.argb((int) alpha,51,51,51));

                    if (scale >= 0.5) {
                        ivBack.setImageResource(R.drawable.ic_arrow_back_grey);
                    } else {
                        ivBack.setImageResource(R.drawable.ic_back_white);
                    }
                }
                title_divider_sus.setVisibility(View.INVISIBLE);
            } else {
                StatusBarHelper.setStatusTextColor(true,activity);
                tvTitle.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_333333));
                ivBack.setImageResource(R.drawable.ic_arrow_back_grey);
                tvRightSus.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_333333));
                title_divider_sus.setVisibility(View.VISIBLE);
            }
            // 只是layout背景透明
            llTitle.setBackgroundColor(Color.argb((int)alpha, 255, 255, 255));
        });
    }

    /**
     * 改变tittlebar的透明度
     */
    public static void scrollyToTitleBarChange(Activity activity,
                                               LRecyclerView recyclerView1,
                                               View playBottomView,
                                               View ivImg,
                                               View llTitle,
                                               View title_divider_sus,int rightIc,int rightIcShadow) {
        // A one-element array because the anonymous listener cannot reassign a captured local; it
        // sums dy into an offset measured from the list's position when the listener was added.
        final int[] scrollY = {0};
        // The direction block updates only the shared isShow/disy pair, with the 25 px rule of
        // scrollByRecyclerView and no animation; the title fade then runs on the accumulated
        // offset.
        recyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //监听方向
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
                    if (!isShow) {
                        isShow = true;
                    }
                } else {
                    if (disy > 25 && isShow) {
                        isShow = false;
                        disy = 0;
                    }
                    if (disy < -25 && !isShow) {
                        isShow = true;
                        disy = 0;
                    }
                }
                if ((isShow && dy > 0) || (!isShow && dy < 0)) {
                    disy += dy;
                }

                scrollY[0] = scrollY[0] + dy;
                // titleShadow receives the summed offset, so after dy values of 120 then 200 it
                // sees 320 against an image-minus-title threshold.
                int distanceScrollY = ivImg.getHeight() - llTitle.getHeight();
                titleShadow(activity, llTitle, title_divider_sus, scrollY[0],
                        distanceScrollY,rightIc,rightIcShadow,false);

            }
        });
    }

    /**
     * title阴影渐变
     * @param activity 状态栏
     * @param llTitle 标题layout
     * @param title_divider_sus 阴影view
     * @param scrollY 滑动高度
     * @param distanceScrollY 阴影渐变需要滑动高度
     * @param tvTitleIsShow 左侧文本标题是否显示
     */
    private static void titleShadow(Activity activity,View llTitle,View title_divider_sus,
                                    int scrollY,int distanceScrollY,int rightIc,int rightIcShadow,boolean tvTitleIsShow){
        // Starts opaque; only the scrollY <= distanceScrollY branch lowers it, to 0 at the top or
        // 255 × scrollY / distanceScrollY during the fade.
        float alpha = 255;

        ImageView ivRight;
        // Each view is resolved by a primary id with a fallback id, so one method serves title
        // layouts using either id; any of the three may end up null, and every later use checks
        // for that.
        if (llTitle.findViewById(R.id.iv_right) == null) {
            ivRight = (ImageView) llTitle.findViewById(2131297205);
        }else {
            ivRight = (ImageView) llTitle.findViewById(R.id.iv_right);
        }
        ImageView ivBack;
        if (llTitle.findViewById(com.bralarix.framework.library.R.id.iv_back) == null) {
            ivBack = (ImageView) llTitle.findViewById(R.id.iv_back_sus);
        } else {
            ivBack = (ImageView) llTitle.findViewById(com.bralarix.framework.library.R.id.iv_back);
        }
        TextView tvTitle;
        if (llTitle.findViewById(R.id.tv_title) == null) {
            View vTitle = llTitle.findViewById(2131298903);
            // The instanceof test yields null instead of a ClassCastException when the fallback id
            // finds nothing or a view that is not a TextView.
            tvTitle = vTitle instanceof TextView ? (TextView) vTitle : null;
        } else {
            tvTitle = (TextView) llTitle.findViewById(R.id.tv_title);
        }

        // Boundary: scrollY equal to distanceScrollY still lands here with scale 1 and alpha 255
        // but the divider stays hidden; only strictly greater offsets show it.
        if (scrollY <= distanceScrollY) {
            StatusBarHelper.setStatusTextColor(false,activity);
            if (scrollY <= 0) {
                if (ivBack != null)ivBack.setImageResource(R.drawable.ic_back_white);
                // rightIc and rightIcShadow use 0 to mean not given, falling back to
                // ic_share_white and ic_share respectively.
                if (ivRight != null)ivRight.setImageResource(rightIc != 0 ? rightIc : R.drawable.ic_share_white);
                // Like ivBack and ivRight, tvTitle may be null when the title layout has neither
                // title id.
                if (tvTitle != null) tvTitle.setTextColor(tvTitleIsShow ? Color.WHITE : Color.TRANSPARENT);
                alpha = 0;
            } else {
                // Reached only with 0 < scrollY <= distanceScrollY, so there is no division by
                // zero. Example: threshold 480, scrollY 240 gives scale 0.5, alpha 127 and the
                // shadow icons.
                float scale = (float) scrollY / distanceScrollY;
                alpha = (255 * scale);
                if (tvTitle != null) tvTitle.setTextColor(Color.argb((int) alpha,51,51,51));
                if (scale >= 0.5) {
                    if (ivBack != null)ivBack.setImageResource(R.drawable.ic_arrow_back_grey);
                    if (ivRight != null)ivRight.setImageResource(rightIcShadow != 0 ? rightIcShadow : R.drawable.ic_share);
                } else {
                    if (ivBack != null)ivBack.setImageResource(R.drawable.ic_back_white);
                    if (ivRight != null)ivRight.setImageResource(rightIc != 0 ? rightIc : R.drawable.ic_share_white);
                }
            }
            if (title_divider_sus != null)
                title_divider_sus.setVisibility(View.INVISIBLE);
        } else {
            // Past the threshold every view switches to its opaque-bar state, and alpha keeps its
            // initial 255.
            StatusBarHelper.setStatusTextColor(true,activity);
            if (tvTitle != null) tvTitle.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_333333));
            if (ivBack != null)ivBack.setImageResource(R.drawable.ic_arrow_back_grey);
            if (ivRight != null)ivRight.setImageResource(rightIcShadow != 0 ? rightIcShadow : R.drawable.ic_share);
            if (title_divider_sus != null)
                title_divider_sus.setVisibility(View.VISIBLE);
        }
        // 只是layout背景透明
        llTitle.setBackgroundColor(Color.argb((int)alpha, 255, 255, 255));
    }
    /**
     * 改变tittlebar的透明度，播放记录recycleview用
     */
    public static void scrollyToTitleBarChangeByRecord(Activity activity,
                                               RecyclerView recyclerView,
                                               View ivImg,
                                               View llTitle,
                                               View title_divider_sus,int rightIc, int rightIcShadow) {
        // Same offset tracking as the LRecyclerView overload, but on a plain RecyclerView and
        // handing off to titleShadowByRecord.
        final int[] scrollY = {0};
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //监听方向
                if (((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
                    if (!isShow) {
                        isShow = true;
                    }
                } else {
                    if (disy > 25 && isShow) {
                        isShow = false;
                        disy = 0;
                    }
                    if (disy < -25 && !isShow) {
                        isShow = true;
                        disy = 0;
                    }
                }
                if ((isShow && dy > 0) || (!isShow && dy < 0)) {
                    disy += dy;
                }

                scrollY[0] = scrollY[0] + dy;
                int distanceScrollY = ivImg.getHeight() - llTitle.getHeight();
                //执行title渐变
                titleShadowByRecord(activity, llTitle, title_divider_sus, scrollY[0],
                        distanceScrollY,rightIc,rightIcShadow,false);

            }
        });
    }
    /**
     * title阴影渐变
     * @param activity 状态栏
     * @param llTitle 标题layout
     * @param title_divider_sus 阴影view
     * @param scrollY 滑动高度
     * @param distanceScrollY 阴影渐变需要滑动高度
     * @param tvTitleIsShow 左侧文本标题是否显示
     */
    private static void titleShadowByRecord(Activity activity,View llTitle,View title_divider_sus,
                                    int scrollY,int distanceScrollY,int rightIc,int rightIcShadow,boolean tvTitleIsShow){
        // Changes only the background alpha, the divider and the status bar; icons and title text
        // are left as they are.
        float alpha = 255;

        if (scrollY <= distanceScrollY) {
            // Both branches pass true to StatusBarHelper, so the status text setting does not vary
            // with scroll position here.
            StatusBarHelper.setStatusTextColor(true,activity);
            if (scrollY <= 0) {
                alpha = 0;
            } else {
                float scale = (float) scrollY / distanceScrollY;
                alpha = (255 * scale);
            }
            if (title_divider_sus != null)
                title_divider_sus.setVisibility(View.INVISIBLE);
        } else {
            StatusBarHelper.setStatusTextColor(true,activity);
            if (title_divider_sus != null)
                title_divider_sus.setVisibility(View.VISIBLE);
        }
        // 只是layout背景透明
        llTitle.setBackgroundColor(Color.argb((int)alpha, 255, 255, 255));
    }


    /**
     * Each call builds a new animator from a fixed start value, so calling it while the view is
     * already in place snaps it 400 px down and slides it back; callers guard with isShow to avoid
     * that.
     */
    public static void showToorBar(View mBottomView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView, View.TRANSLATION_Y, 400, 0);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Moves the view 400 px below its laid-out position over 500 ms; translation leaves the layout
     * space in place, and a view taller than 400 px stays partly visible.
     */
    public static void hideToorBar(View mBottomView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView, View.TRANSLATION_Y, 0, 400);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Horizontal counterpart of showToorBar: slides in from 400 px to the right.
     */
    public static void showRightPlayBar(View mBottomView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView, View.TRANSLATION_X, 400, 0);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Slides 400 px to the right of the laid-out position over 500 ms.
     */
    public static void hideRightPlayBar(View mBottomView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView, View.TRANSLATION_X, 0, 400);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * The left pair uses −800 px, twice the right play bar's offset, moving the view off to the
     * left.
     */
    public static void showLeftPlayBar(View mBottomView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView, View.TRANSLATION_X, -800, 0);
        animator.setDuration(500);
        animator.start();
    }

    public static void hideLeftPlayBar(View mBottomView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView, View.TRANSLATION_X, 0, -800);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * The search-bar pair mirrors the left pair with +800 px to the right.
     */
    public static void showRightSearchBar(View mBottomView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView, View.TRANSLATION_X, 800, 0);
        animator.setDuration(500);
        animator.start();
    }

    public static void hideRightSearchBar(View mBottomView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomView, View.TRANSLATION_X, 0, 800);
        animator.setDuration(500);
        animator.start();
    }


}
