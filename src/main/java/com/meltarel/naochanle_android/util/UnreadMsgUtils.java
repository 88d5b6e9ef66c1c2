package com.meltarel.naochanle_android.util;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meltarel.naochanle_android.widgets.MsgView;

/**
 * 消息红点工具类
 */

public class UnreadMsgUtils {

    /**
     * num <= 0 gives a 10dp "新" badge. 1–9 gives an 18dp square, 10–99 wraps with 6dp side
     * padding, and 100 or more shows "99+". Sizes are dp times density, so 18dp at density 2.0 is
     * 36px. The parent must supply RelativeLayout.LayoutParams, or the cast throws.
     */
    public static void show(MsgView msgView, int num) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        if (num <= 0) {//圆点,设置默认宽高
            msgView.setStrokeWidth(0);
            msgView.setText("新");
            msgView.setTextSize(6);
            lp.width = (int) (10 * dm.density);
            lp.height = (int) (10 * dm.density);

        } else {
            lp.height = (int) (18 * dm.density);
            if (num > 0 && num < 10) {//固定宽度
                lp.width = (int) (18 * dm.density);
                msgView.setText(num + "");
            } else if (num > 9 && num < 100) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText(num + "");
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                msgView.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                msgView.setText("99+");
            }
        }
        msgView.setLayoutParams(lp);
    }

    /**
     * A 7dp empty dot with no stroke, using the same layout-params rule as show.
     */
    public static void showDot(MsgView msgView) {
        if (msgView == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);

        msgView.setStrokeWidth(0);
        msgView.setText("");
        msgView.setTextSize(6);
        lp.width = (int) (7 * dm.density);
        lp.height = (int) (7 * dm.density);
        msgView.setLayoutParams(lp);
    }

    /**
     * size is in pixels and goes to both width and height; density is not applied.
     */
    public static void setSize(MsgView rtv, int size) {
        if (rtv == null) {
            return;
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        lp.width = size;
        lp.height = size;
        rtv.setLayoutParams(lp);
    }
}
