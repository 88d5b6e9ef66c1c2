/*
 * Converts HTML to Spanned text, sets compound drawables sized to the drawable's own minimum size,
 * masks the middle of phone numbers, and caps EditText length with a TextWatcher.
 */
package com.meltarel.naochanle_android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 文本相关工具
 */
public class TextHelper {

    /**
     * html 文本转为可显示文本；null 按空串处理
     */
    public static Spanned fromHtml(String source) {
        if (source == null) {
            source = "";
        }
        // On N and above the legacy mode is requested explicitly, which matches the one-argument
        // behavior used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }

    /**
     * 设置 TextView 左侧图标
     */
    public static void setTextViewDrawble(Context context, TextView textView, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            // setCompoundDrawables draws nothing without bounds, so bounds are set from the
            // drawable's minimum size. A missing drawable clears the left slot.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置 TextView 顶部图标
     */
    public static void setTextViewDrawbleToTop(Context context, TextView textView, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable != null) {
            // Same sizing as the left-icon helper, but the drawable goes in the top slot.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 手机号中间四位显示为 *，如 138****1234
     */
    public static String phoneNumSub(String phone) {
        // Null and anything shorter than 11 characters are returned unchanged.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first 3 characters and everything from index 7 on. For example, "13812345678"
        // becomes "138****5678", and longer input keeps its extra tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 限制输入框最多输入 maxLen 个字符
     */
    public static class MaxLengthWatcher implements TextWatcher {
        private final int maxLen;
        private final EditText editText;

        public MaxLengthWatcher(int maxLen, EditText editText) {
            this.maxLen = maxLen;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Length is counted in UTF-16 units. Pasting "abcdefg" with maxLen 5 leaves "abcde"
            // with the cursor at the end. The delete fires this watcher again, but the length then
            // equals maxLen, so it stops.
            if (s.length() > maxLen) {
                s.delete(maxLen, s.length());
                editText.setSelection(s.length());
            }
        }
    }
}
