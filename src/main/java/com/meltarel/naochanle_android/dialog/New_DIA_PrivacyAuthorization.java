/*
 * Shows a centred privacy consent dialog that outside touches and the back key cannot close, and
 * records the user's answer. The constructor inflates new_dia_privacy_authorization into an inner
 * Dialog, mDialog, and binds the agree and disagree buttons to onClick through ButterKnife; the
 * outer Dialog this class extends is never shown here. showDialog fills the title, turns two
 * ranges of the body text into links that open HTML pages whose content comes from shared
 * preferences, then shows mDialog via getDialog. A click on agree or disagree writes
 * is_grant_privacy, and agree also dismisses the dialog and posts ForTouristsEvent before the
 * optional listener runs.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.event.ForTouristsEvent;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.ScreenUtil;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;

import de.greenrobot.event.EventBus;

public class New_DIA_PrivacyAuthorization extends Dialog implements View.OnClickListener {
    /**
     * The dialog that is actually displayed and dismissed; every window setting in getDialog
     * applies to it, not to this object.
     */
    private Dialog mDialog;
    private View mContentView;
    /**
     * Disagree callback; when null, a disagree click only stores false.
     */
    private OnClickDisgreeButton mListener;
    /**
     * Agree callback, run after dismissal, storage and the event post; may be null.
     */
    private OnClickAgreeButton mAgreeListener;
    private Activity mContext;
    private static final String title = "服务协议与隐私政策";
    private static final String content = "1、在您使用我方提供的服务时，建议您详细阅读《隐私政策》和《服务协议》，" +
            "详细了解我方提供的手机存储、使用、披露和保护您的个人信息的举措，进而帮助您更多地保护您的隐私。";
    private TextView tvTitle;
    private TextView tvRulesContent;
    /**
     * Source of the HTML bodies stored under privacy_second_content and privacy_first_content, and
     * the place where is_grant_privacy is written.
     */
    private AppSharedPreferences sharePre;

    public New_DIA_PrivacyAuthorization(Activity context) {
        super(context);
        this.sharePre = new AppSharedPreferences(context);
        this.mContext = context;
        this.mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Inflated without a parent; mDialog becomes its host through setContentView below.
        this.mContentView = LayoutInflater.from(context).inflate(R.layout.new_dia_privacy_authorization, null);
        this.tvRulesContent = (TextView)this.mContentView.findViewById(R.id.tv_rules_content);
        this.tvTitle = (TextView)this.mContentView.findViewById(R.id.tvtitle);
        this.mDialog.setContentView(this.mContentView);
        // Binding against mContentView rather than this dialog's window is what lets the generated
        // binding find tv_agree and tv_disagree, which live only in mDialog's layout.
        ButterKnife.bind(this, this.mContentView);
    }

    public void showDialog() {
        this.tvTitle.setText("服务协议与隐私政策");
        // Rebuilds the link text on every call, so repeated showDialog calls reset the body.
        this.setWritingStyle();
        // getDialog reapplies the window settings before show; if mDialog is already visible
        // nothing is shown again.
        if (!this.mDialog.isShowing()) {
            this.getDialog().show();
        }
        // Consumes back-key events with a repeat count of 0, which covers the first press and its
        // release, so back does not close the dialog; only auto-repeat events pass on.
        this.mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });
    }

    /**
     * Builds the body with two ClickableSpans at fixed character offsets, so any edit to content1
     * before or inside the bracketed titles must move the offsets too.
     */
    private void setWritingStyle() {
        String content1 = "1、在您使用我方提供的服务时，建议您详细阅读《隐私政策》和《服务协议》，" +
                "详细了解我方提供的手机存储、使用、披露和保护您的个人信息的举措，进而帮助您更多地保护您的隐私。";
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(content1);
        // Indexes 22 up to 28 (end exclusive) cover the six characters of the first bracketed
        // title 《隐私政策》, counting the leading 1 and 、 as indexes 0 and 1; a click opens
        // string_privacy_policy with the HTML under privacy_second_content.
        builder.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                IntentUtils.intentToHtmlPage(New_DIA_PrivacyAuthorization.this.mContext,
                        MyApplication.getContext().getString(R.string.string_privacy_policy),
                        New_DIA_PrivacyAuthorization.this.sharePre.getString("privacy_second_content"));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            // Links are drawn in color_ad763f without underline, overriding the default link look
            // that super applies.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(New_DIA_PrivacyAuthorization.this.mContext.getResources().getColor(R.color.color_ad763f));
                ds.setUnderlineText(false);
            }
        }, 22, 28, 0);

        // Indexes 29 up to 35 cover the second title 《服务协议》, skipping the 和 at index 28; a click
        // opens string_setting_protocol with the HTML under privacy_first_content.
        builder.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                IntentUtils.intentToHtmlPage(New_DIA_PrivacyAuthorization.this.mContext,
                        MyApplication.getContext().getString(R.string.string_setting_protocol),
                        New_DIA_PrivacyAuthorization.this.sharePre.getString("privacy_first_content"));
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(New_DIA_PrivacyAuthorization.this.mContext.getResources().getColor(R.color.color_ad763f));
                ds.setUnderlineText(false);
            }
        }, 29, 35, 0);
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans; without it
        // the links only change colour.
        this.tvRulesContent.setMovementMethod(LinkMovementMethod.getInstance());
        this.tvRulesContent.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Configures the window each time it is called: centred, width is 10/12 of the screen
     * (e.g. 1080 px gives 900 px).
     */
    public Dialog getDialog() {
        // Outside touches don't close it and back is consumed in showDialog, so agree, which
        // dismisses, is the only exit within this class; disagree leaves it open for its listener
        // to handle.
        this.mDialog.setCanceledOnTouchOutside(false);
        this.mDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams localLayoutParams = this.mDialog.getWindow().getAttributes();
        localLayoutParams.width = (int)(ScreenUtil.getScreenWidth(this.mContext) * 10.0D / 12.0D);
        // Assigning FLAG_DIM_BEHIND replaces all earlier flags, then addFlags sets it again.
        localLayoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        this.mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return this.mDialog;
    }


    /**
     * Runs on clicks of tv_agree and tv_disagree through the binding's debounced listeners. Agree
     * dismisses first, then stores true, posts ForTouristsEvent and calls the agree listener;
     * disagree stores false and calls its listener without dismissing. Any other id only reaches
     * the tracking call.
     */
    @OnClick({R.id.tv_agree, R.id.tv_disagree})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                if (this.mDialog != null) {
                    this.mDialog.dismiss();
                    this.sharePre.putBoolean("is_grant_privacy", true);
                    EventBus.getDefault().post(new ForTouristsEvent());
                    if (this.mAgreeListener != null) {
                        this.mAgreeListener.onClickAgree();
                        break;
                    }
                    break;
                }
                break;

            case R.id.tv_disagree:
                if (this.mDialog != null) {
                    this.sharePre.putBoolean("is_grant_privacy", false);
                    if (this.mListener != null) {
                        this.mListener.onClickDisgree();
                        break;
                    }
                    break;
                }
                break;

            default:
                break;
        }
        // Analytics tracking runs after the switch for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnClickDisgreeButtonListener(OnClickDisgreeButton listener) {
        this.mListener = listener;
    }

    public void setOnClickAgreeButtonListener(OnClickAgreeButton listener) {
        this.mAgreeListener = listener;
    }

    /**
     * Touch handler for a TextView whose links are URLSpans: it finds the span under the finger,
     * tints it color_eeeeee while pressed, and on release opens one of the two policy pages based
     * on the URL text. It returns true, consuming the touch, only when a span lies under it.
     */
    public class FindUrlTouchListener implements View.OnTouchListener {
        public FindUrlTouchListener() {
        }

        public boolean onTouch(View v, MotionEvent event) {
            boolean result = false;
            TextView view = (TextView)v;
            CharSequence text = view.getText();
            // Edits go to this spannable copy and are pushed back with setText, since this handler
            // doesn't change the TextView's text in place.
            Spannable stext = Spannable.Factory.getInstance().newSpannable(text);

            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int)event.getX();
                int y = (int)event.getY();

                // Converts view coordinates to layout coordinates by removing padding and adding
                // scroll; for example x 100 with 16 px total left padding and scrollX 0 gives 84.
                x -= view.getTotalPaddingLeft();
                y -= view.getTotalPaddingTop();

                x += view.getScrollX();
                y += view.getScrollY();

                Layout layout = view.getLayout();
                if (layout != null) {
                    // Maps the vertical position to a line, then the horizontal one to the nearest
                    // character offset on that line; getSpans(off, off) then returns the spans
                    // covering that offset.
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    ClickableSpan[] link = stext.getSpans(off, off, ClickableSpan.class);
                    if (link.length != 0) {
                        // On press, the span's whole range gets a background so the link looks
                        // pressed.
                        if (action == MotionEvent.ACTION_DOWN) {
                            int start = ((Spanned)text).getSpanStart(link[0]);
                            int end = ((Spanned)text).getSpanEnd(link[0]);
                            stext.setSpan(new BackgroundColorSpan(v.getResources().getColor(R.color.color_eeeeee)),
                                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            view.setText(stext);
                        }
                        if (action == MotionEvent.ACTION_UP) {
                            // Release first clears the highlight at the release offset, then picks
                            // the page: a URL containing rules_one opens the privacy policy,
                            // rules_two the service protocol, and any other URL opens nothing.
                            BackgroundColorSpan[] coloSpan = stext.getSpans(off, off, BackgroundColorSpan.class);
                            if (coloSpan.length != 0) {
                                stext.removeSpan(coloSpan[0]);
                                view.setText(stext);
                            }
                            URLSpan span1 = stext.getSpans(off, off, URLSpan.class)[0];
                            String spanUrl = span1.getURL();
                            if (spanUrl.contains("rules_one")) {
                                IntentUtils.intentToHtmlPage(mContext, MyApplication.getContext().getString(R.string.string_privacy_policy),
                                        sharePre.getString("privacy_second_content"));
                            } else if (spanUrl.contains("rules_two")) {
                                IntentUtils.intentToHtmlPage(mContext, MyApplication.getContext().getString(R.string.string_setting_protocol),
                                        sharePre.getString("privacy_first_content"));
                            }
                        }
                        result = true;
                    }
                }
            }
            // On cancel or release anywhere, the first background span in the whole text is
            // removed, clearing a highlight left when the finger slid off the link; at most one is
            // removed per event.
            if ((action == MotionEvent.ACTION_CANCEL) ||(action == MotionEvent.ACTION_UP)) {
                BackgroundColorSpan[] coloSpan = stext.getSpans(0, text.length(), BackgroundColorSpan.class);
                if (coloSpan.length != 0) {
                    stext.removeSpan(coloSpan[0]);
                    view.setText(stext);
                }
            }
            return result;
        }
    }

    /**
     * URLSpan drawn in color_085b8d without underline; a click keeps URLSpan's own handling and
     * adds tracking.
     */
    private class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_085b8d));
        }

        @Override
        public void onClick(View widget) {
            super.onClick(widget);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
    }

    /**
     * Swaps each URLSpan in the view's text for a URLSpanNoUnderline with the same URL over the
     * same start and end, then sets the rebuilt text back; text without URLSpans is set back
     * unchanged.
     */
    private void setHtmlStyle(TextView textView) {
        Spannable strBuilder = new Spannable.Factory().newSpannable(textView.getText());
        URLSpan[] spans = strBuilder.getSpans(0, strBuilder.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            strBuilder.removeSpan(span);
            strBuilder.setSpan(new URLSpanNoUnderline(
                    span.getURL()), start, end, 0);
        }
        textView.setText(strBuilder);
    }

    /**
     * Callback for the disagree button, called after is_grant_privacy is set to false.
     */
    public interface OnClickDisgreeButton {
        void onClickDisgree();
    }

    /**
     * Callback for agree, called after the dialog is dismissed and ForTouristsEvent is posted.
     */
    public interface OnClickAgreeButton {
        void onClickAgree();
    }
}
