/*
 * Shows a bottom-anchored comment box with a character counter and a send button: the constructor
 * sets an animation, then init wires the views and listeners, then setLayout sizes the window and
 * asks for the keyboard. Each edit updates the counter and the button style through a TextWatcher,
 * and sending hands the trimmed text to an OnTextSendListener before clearing and dismissing. The
 * dialog closes from the send button, the keyboard's done action, taps outside, the back key, and
 * the keyboard being hidden, which a layout listener detects through mLastDiff.
 */
package com.meltarel.naochanle_android.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.bralarix.framework.library.common.CommonUtils;

/**
 * 一个底部输入文字的Dialog
 */
public class InputTextDialog extends AppCompatDialog {

    private InputMethodManager imm;

    private Context mContext;

    private OnTextSendListener mOnTextSendListener;

    private EditText messageTextView;

    private TextView confirmBtn;

    private RelativeLayout rlDlg;

    /**
     * Height in pixels the keyboard last covered; the layout listener compares it with the new
     * value to spot the keyboard closing, and dismiss resets it to 0.
     */
    private int mLastDiff = 0;

    private TextView tvNumber;

    /**
     * A default of Integer.MAX_VALUE means no length counts as over the limit until setMaxNumber
     * is called.
     */
    private int maxNumber = Integer.MAX_VALUE;

    public void setMaxNumber(int maxNumber) {
        // Resets the counter to 0 of the new limit whatever text is already typed; the next edit
        // recomputes it.
        this.maxNumber = maxNumber;
        tvNumber.setText("0/" + maxNumber);
    }

    public void setHint(String hint) {
        messageTextView.setHint(hint);
    }

    public void setBtnText(String name) {
        confirmBtn.setText(name);
    }

    /**
     * init must run before setLayout, and setters such as setMaxNumber or setHint work only after
     * the constructor, because they use views found in init.
     */
    public InputTextDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle);
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_input_comment);

        messageTextView = (EditText) findViewById(R.id.et_input_message);
        tvNumber = (TextView) findViewById(R.id.tv_test);
        LinearLayout rl = (LinearLayout) findViewById(R.id.rl_inputdlg_view);
        // Registered before confirmBtn is looked up, which works because the watcher fires only on
        // later edits, by which time the button is set.
        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts raw characters including spaces; for example, 12 characters against a
                // limit of 10 shows 12/10 in the warning color.
                tvNumber.setText(s.length() + "/" + maxNumber);
                if (s.length() > maxNumber) {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_e05864));
                } else {
                    tvNumber.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
                // Only an empty field greys out the button; a field of spaces still looks
                // sendable, though the click handler trims and rejects it.
                if (s.length() == 0) {
                    confirmBtn.setBackgroundResource(R.drawable.bg_shape_unclicked);
                    confirmBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_cccccc));
                } else {
                    confirmBtn.setBackgroundResource(R.drawable.bg_shape_e05864_radius_8);
                    confirmBtn.setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
                }
            }
        });
        confirmBtn = (TextView) findViewById(R.id.confrim_btn);
        LinearLayout ll = findViewById(R.id.ll_tv);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmBtn.setOnClickListener(v -> {
            // Trimmed before both checks, so surrounding whitespace neither counts toward the
            // limit nor makes the text sendable.
            CharSequence content = messageTextView.getText().toString().trim();
            if (content.length() > maxNumber) {
                Toast.makeText(mContext, "超过最大字数限制", Toast.LENGTH_LONG).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!TextUtils.isEmpty(content)) {
                // A listener must be registered through setmOnTextSendListener before any
                // non-empty send reaches this call.
                mOnTextSendListener.onTextSend(content.toString());
                imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                messageTextView.setText("");//清空输入框内容
                dismiss();
            } else {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_hint_input_comment));
            }
            // Runs after both the sent and the empty case, so every click that passes the length
            // check leaves the field cleared.
            messageTextView.setText(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Handles only a done action or a value equal to the enter key code, and returning
                // true stops the editor's own handling. Unlike the button, this path does not trim
                // the text or call the send listener; it only closes the dialog.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == KeyEvent.KEYCODE_ENTER) {
                    if (messageTextView.getText().length() > maxNumber) {
                        Toast.makeText(mContext, "超过最大字数限制", Toast.LENGTH_LONG).show();
                        return true;
                    }
                    if (messageTextView.getText().length() > 0) {
                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                        dismiss();
                    } else {
                        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_hint_input_comment));
                        return true;
                    }

                    return true;
                } else if (actionId == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return false;
            }
        });

        messageTextView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d("My test", "onKey " + event.getCharacters());
                return false;
            }
        });

        //点击区域外dialog消失
        rlDlg = (RelativeLayout) findViewById(R.id.rl_outside_view);
        rlDlg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v.getId() != R.id.rl_inputdlg_view) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // diff is how far the visible frame's bottom sits above the root view's bottom. With a
        // root height of 2000 and the keyboard up, a frame bottom of 1200 gives 800; once the
        // keyboard goes, the bottom returns to 2000, diff becomes 0, and since mLastDiff was 800
        // the dialog closes.
        rl.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int diff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;

                if (diff <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                mLastDiff = diff;
            }
        });

        rl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Closes on the first back press only (repeat count 0); returning false lets the default
        // back handling run too.
        setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });
    }

    /**
     * 设置dialog的外观配置
     */
    private void setLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager windowManager = window.getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();

        WindowManager.LayoutParams attrs = window.getAttributes();
        //宽度全屏
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attrs);
        this.setCancelable(true);

        // Asks for the keyboard to open when the window takes focus, which gives the layout
        // listener a positive diff to track.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        public void onTextSend(String msg);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing after dismiss makes the next show start with no keyboard seen, so its first
        // layout pass cannot trigger a dismiss.
        mLastDiff = 0;
    }

    @Override
    public void show() {
        super.show();
    }

}
