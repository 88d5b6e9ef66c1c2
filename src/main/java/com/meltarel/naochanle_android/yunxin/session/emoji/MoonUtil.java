package com.meltarel.naochanle_android.yunxin.session.emoji;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 表情文字显示。本应用不带表情图片，表情代码按原文显示
 */
public class MoonUtil {

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }
}
