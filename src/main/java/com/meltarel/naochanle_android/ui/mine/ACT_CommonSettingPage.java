/*
 * Shows a title and an HTML body taken from the launch extras, restyles the body's links, and
 * opens a tapped link in the app's web view. getBundleExtras stores both strings before
 * initViewsAndEvents uses them. initViewsAndEvents renders the HTML, then setHtmlStyle swaps every
 * URLSpan for the underline-free subclass, then the touch listener is attached. The listener greys
 * the link under a finger-down, clears that highlight on finger-up or cancel, and on finger-up
 * hands the link's URL to IntentUtils.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.os.Bundle;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.util.TextHelper;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

/**
 * 通用设置页面
 */

public class ACT_CommonSettingPage extends BaseSwipeBackCompatActivity {


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Both strings default to empty when the key is absent, so initViewsAndEvents never gets
        // null from a missing extra.
        title = extras.getString("setting_title","");
        content = extras.getString("setting_content","");
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        // With an empty title, whatever header the layout already shows is left as it is.
        if(!TextUtils.isEmpty(title)){
            setHeaderTitle(ACT_CommonSettingPage.this,title);
        }
        // Order matters: setHtmlStyle reads the spans back from the text set here, so it must run
        // after the HTML is rendered.
        tvContent.setText(TextHelper.fromHtml(content));
        setHtmlStyle(tvContent);
        // Link taps are handled only by this listener; no movement method is set on the view here.
        tvContent.setOnTouchListener(new FindUrlTouchListener());
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }



    /**
     * A URLSpan that draws its text in the app's link colour without an underline, and reports
     * clicks to Sensors analytics after the normal URL handling.
     */
    private class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Applied after super, so the underline and link colour of a plain URLSpan are
            // overridden.
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(mContext,R.color.color_e05864));
        }
        @Override
        public void onClick(View widget) {
            super.onClick(widget);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
    }

    /**
     * Returns true only for a finger-down or finger-up that lands on a clickable span, so other
     * touches fall through to the TextView's own handling.
     */
    public class FindUrlTouchListener implements View.OnTouchListener{
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            CharSequence text = widget.getText();
            boolean handled = false;
            if (text instanceof Spanned) {
                // Works on a new Spannable copy of the text, so any highlight change shows only
                // once the copy is set back on the widget.
                Spannable buffer = Spannable.Factory.getInstance().newSpannable(text);
                int action = event.getAction();
                // Moves and other actions skip hit-testing, but a cancel still reaches the cleanup
                // below.
                boolean isTouch = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN;
                if (isTouch) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Converts the touch point from view coordinates to layout coordinates. For
                    // example, a tap at x=50 with 16px of left padding and no scroll lands at
                    // layout x=34.
                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();
                    x += widget.getScrollX();
                    y += widget.getScrollY();
                    Layout layout = widget.getLayout();
                    if (layout != null) {
                        // Maps the point to a character offset; getSpans over the empty range at
                        // that offset returns the spans covering it.
                        int line = layout.getLineForVertical(y);
                        int off = layout.getOffsetForHorizontal(line, x);
                        ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                        if (link != null && link.length != 0) {
                            if (action == MotionEvent.ACTION_DOWN) {
                                Spanned span = (Spanned) text;
                                int boldStart = span.getSpanStart(link[0]);
                                int boldEnd = span.getSpanEnd(link[0]);
                                // The highlight covers exactly the first link's range, read from
                                // the original text, and is exclusive at both ends.
                                buffer.setSpan(new BackgroundColorSpan(v.getResources().getColor(R.color.color_eeeeee)), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                widget.setText(buffer);
                            }
                            if (action == MotionEvent.ACTION_UP) {
                                // Removes the highlight at the finger-up point, which is the one
                                // added on the matching finger-down if the finger stayed on the
                                // link.
                                BackgroundColorSpan[] bSpan = buffer.getSpans(off, off, BackgroundColorSpan.class);
                                if (bSpan != null && bSpan.length != 0) {
                                    buffer.removeSpan(bSpan[0]);
                                    widget.setText(buffer);
                                }
                                URLSpan[] urls = buffer.getSpans(off, off, URLSpan.class);
                                // The URL comes from the first URLSpan at the offset; after
                                // setHtmlStyle these are URLSpanNoUnderline instances.
                                String url = urls[0].getURL();
                                // Opens the link in the app's web view, with the settings label as
                                // its title.
                                IntentUtils.intentToWebView(ACT_CommonSettingPage.this.mContext,url,MyApplication.getContext().getString(R.string.string_label_act_setting));
                            }
                            handled = true;
                        }
                    }
                }
                // Clears one leftover highlight anywhere in the text, for example when the finger
                // was lifted away from the link or the gesture was cancelled, so the grey
                // background does not stay behind.
                if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                    BackgroundColorSpan[] bSpan = buffer.getSpans(0, text.length(), BackgroundColorSpan.class);
                    if (bSpan != null && bSpan.length != 0) {
                        buffer.removeSpan(bSpan[0]);
                        widget.setText(buffer);
                    }
                }
            }
            return handled;
        }
    }




    /**
     * Rebuilds the displayed text so that each URLSpan becomes a URLSpanNoUnderline over the same
     * range. For example, a link spanning characters 10 to 18 is removed and re-added at 10 to 18
     * with the same URL.
     */
    private void setHtmlStyle(TextView richText) {
        Spannable sp = new Spannable.Factory().newSpannable(richText.getText());
        URLSpan[] spans = sp.getSpans(0, sp.length(), URLSpan.class);
        for (URLSpan urlSpan : spans) {
            int start = sp.getSpanStart(urlSpan);
            int end = sp.getSpanEnd(urlSpan);
            sp.removeSpan(urlSpan);
            URLSpanNoUnderline span = new URLSpanNoUnderline(urlSpan.getURL());
            sp.setSpan(span, start, end, 0);
        }
        // The styled copy must be set back, because the changes were made on a new Spannable and
        // not on the view's own text.
        richText.setText(sp);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_common_setting_page;
    }

    @Override
    protected View getLoadingTargetView() {
        // Returns null, so this page names no view for the loading overlay.
        return null;
    };

    @Override
    protected String getPageName() {
        return null;
    }



    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }



    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }



    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }



    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }


    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    /**
     * Holds the rendered HTML; it carries the touch listener and the restyled link spans.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Filled from the launch extras; after getBundleExtras each is at worst empty, never null.
     */
    private String title;
    private String content;

}
