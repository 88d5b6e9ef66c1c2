/*
 * Builds a vertical popup menu in the constructor from the settings collected by Builder. Each row
 * is an optional icon followed by text, and tapping a row dismisses the popup before calling the
 * listener with the row's index and text. The expected order is Builder setters, then build(),
 * then show(), which drops the popup below the anchor view. The single PopupWindow field is shared
 * by show() and by the row click handlers created in the constructor.
 */
package com.meltarel.naochanle_android.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bralarix.framework.library.common.utils.DP2PX;
import com.meltarel.naochanle_android.R;

/**
 * 弹出菜单：每项为图标加文字，显示在指定 view 下方，点击一项后关闭并回调
 */
public class PopWindowUtil {

    /**
     * Created once per instance. The row click handlers dismiss it, and show() displays it again
     * without rebuilding any rows.
     */
    private final PopupWindow mPopupWindow;
    /**
     * Taken from Builder.atView and used only by show().
     */
    private final View mAnchor;

    private PopWindowUtil(Builder builder) {
        mAnchor = builder.anchor;
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffffff));
        // The last argument makes the window focusable, so it takes key events. Together with
        // outside touch and a background drawable, a tap outside the popup closes it.
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A fully transparent background drawable is set so that outside-touch dismissal takes
        // effect. The visible white comes from the content layout.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);

        // 12dp converted to pixels. Rows get 12dp of padding on the left, top and bottom, 24dp on
        // the right, and a 6dp gap after the icon. For example, at density 2 this is 24px, 48px on
        // the right, and a 12px gap from integer division.
        int padding = DP2PX.dip2px(context, 12f);
        // The number of rows follows texts only, so null texts produce an empty popup.
        int count = builder.texts == null ? 0 : builder.texts.length;
        for (int i = 0; i < count; i++) {
            final int position = i;
            final String text = builder.texts[i];
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.HORIZONTAL);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(padding, padding, padding * 2, padding);
            // The icons array may be null or shorter than texts, and rows past its end get no
            // icon. For example, 3 texts with 2 icons leave the third row as text only.
            if (builder.icons != null && i < builder.icons.length) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(builder.icons[i]);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = padding / 2;
                item.addView(icon, lp);
            }
            TextView tv = new TextView(context);
            tv.setText(text);
            // A color resource of 0 means the color was never set, so the TextView keeps its
            // default color. In the same way, a size of 0 or less keeps the default size.
            if (builder.textColorRes != 0) {
                tv.setTextColor(ContextCompat.getColor(context, builder.textColorRes));
            }
            if (builder.textSize > 0) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
            }
            item.addView(tv);
            // The listener is read from the builder when the popup is constructed, so changing the
            // builder after build() has no effect on this popup.
            final OnItemSelectClikeListener listener = builder.listener;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the callback runs, so a listener that opens
                    // another popup or page does so with this one already closed.
                    mPopupWindow.dismiss();
                    if (listener != null) {
                        listener.onItemSelect(position, text);
                    }
                }
            });
            content.addView(item);
        }
    }

    /**
     * 在 atView 指定的 view 下方显示
     */
    public void show() {
        mPopupWindow.showAsDropDown(mAnchor);
    }

    /**
     * Receives the zero-based row position and the text shown in that row.
     */
    public interface OnItemSelectClikeListener {
        void onItemSelect(int position, String content);
    }

    /**
     * Only stores values, and every setter returns this for chaining. The arrays are kept by
     * reference and read once, when build() runs the constructor.
     */
    public static class Builder {
        private final Context context;
        private int[] icons;
        private String[] texts;
        private int textColorRes;
        private float textSize;
        private View anchor;
        private OnItemSelectClikeListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 每项的图标(drawable 资源)
         */
        public Builder setIcon(int[] icons) {
            this.icons = icons;
            return this;
        }

        /**
         * 每项的文字
         */
        public Builder setText(String[] texts) {
            this.texts = texts;
            return this;
        }

        /**
         * 文字颜色(color 资源)
         */
        public Builder setItemTextColor(int colorRes) {
            this.textColorRes = colorRes;
            return this;
        }

        /**
         * 文字大小(sp)
         */
        public Builder setItemTextSize(float sp) {
            this.textSize = sp;
            return this;
        }

        public Builder atView(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setOnItemSelectClikeListener(OnItemSelectClikeListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new popup with fresh row views.
         */
        public PopWindowUtil build() {
            return new PopWindowUtil(this);
        }
    }
}
