/*
 * Focus and soft-keyboard helpers for an EditText in an activity. showSoftInputFromWindow asks the
 * window to show the keyboard when it gains focus. showSoftInput asks the InputMethodManager
 * directly, for a window that is already showing. hideSoftInputFromWindow and clearText close the
 * keyboard.
 */
package com.meltarel.naochanle_android.util;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyBoardMotionUtil {

    /**
     * 输入框获取焦点并弹出软键盘(页面打开时)
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // The field is made focusable first, because requestFocus does nothing on a view that
        // cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SOFT_INPUT_STATE_VISIBLE applies when the window gains focus, which suits calls made
        // while the page is being created.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 收起软键盘
     */
    public static void hideSoftInputFromWindow(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token picks which window's keyboard to close; a detached view has a null
            // token and nothing is hidden.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 输入框获取焦点并弹出软键盘(如对话框中)
     */
    public static void showSoftInput(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a soft request that the system may ignore, for example when the
            // view is not yet focused.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 清空输入框并收起软键盘
     */
    public static void clearText(Activity activity, EditText editText) {
        editText.setText("");
        hideSoftInputFromWindow(activity, editText);
    }
}
