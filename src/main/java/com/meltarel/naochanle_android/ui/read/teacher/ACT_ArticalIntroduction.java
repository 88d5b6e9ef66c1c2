/*
 * Screen that shows a course article's introduction. The title and body come from the launching
 * bundle under "setting_title" and "setting_content". Both default to an empty string, so a
 * missing key leaves the header unchanged and the body blank. initViewsAndEvents styles the status
 * bar and fills the views. onResume re-shows the floating audio player over the scroll view on
 * every return. The nested span and touch helpers restyle links without underlines and open a
 * tapped link in the in-app web view, highlighting it while the finger is down.
 */
package com.meltarel.naochanle_android.ui.read.teacher;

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
import com.meltarel.naochanle_android.widgets.IOSScrollView;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

/**
 * 网课详情——文章介绍
 */
public class ACT_ArticalIntroduction extends BaseSwipeBackCompatActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ios_aai)
    IOSScrollView iosScrollView;

    private String title, content;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_artical_introduction;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Runs before initViewsAndEvents reads these fields, so both are non-null strings there.
        title = extras.getString("setting_title", "");
        content = extras.getString("setting_content", "");
    }


    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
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
    protected View getLoadingTargetView() {
        return null;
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
    protected void initViewsAndEvents() {
        StatusBarHelper.setStatusBar(this, false, true);
        StatusBarHelper.setStatusTextColor(true, this);
        // An empty title keeps the layout's default header instead of setting a blank one.
        if (!TextUtils.isEmpty(title)) {
            setHeaderTitle(this, title);
        }
        tvContent.setText(content);
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    /**
     * A link span drawn in color_e05864 with no underline; a click performs the normal URL action
     * and also reports the view to Sensors tracking.
     */
    private class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super sets the default link style first, so the two overrides that follow win.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(mContext, R.color.color_e05864));
        }

        @Override
        public void onClick(View widget) {
            super.onClick(widget);
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }
    }

    /**
     * Swaps every URLSpan in the view's text for a URLSpanNoUnderline over the same start and end,
     * then sets the rebuilt text back on the view.
     */
    private void setHtmlStyle(TextView textView) {
        Spannable spannable = new Spannable.Factory().newSpannable(textView.getText());
        URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);

        for (URLSpan span : urlSpans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);

            // The old span is removed before the new one is added, so each range ends up with a
            // single link span.
            spannable.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            spannable.setSpan(span, start, end, 0);
        }
        textView.setText(spannable);
    }

    /**
     * Maps a touch to a character offset and, if a ClickableSpan covers it, gives press feedback
     * and opens the link. It returns true only for DOWN or UP on a link, so other touches fall
     * through to the view's default handling.
     */
    public class FindUrlTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean result = false;
            TextView widget = (TextView) v;
            CharSequence text = widget.getText();
            // A fresh Spannable copy is made on each event; a highlight set earlier was written
            // back into the view, so the copy still carries it.
            Spannable spanText = Spannable.Factory.getInstance().newSpannable(text);
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates. For example, a touch at x=120,
                // y=40 with padding 16 and 8 and no scroll gives x=104, y=32, which Layout then
                // maps to a line and an offset.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                if (layout != null) {
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    // A zero-width query returns spans touching that offset.
                    ClickableSpan[] link = spanText.getSpans(off, off, ClickableSpan.class);
                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_DOWN) {
                            result = true;
                            // The cast requires that the view's text is already Spanned whenever a
                            // link is found.
                            Spanned spanned = (Spanned) text;

                            int urlStart = spanned.getSpanStart(link[0]);
                            int urlEnd = spanned.getSpanEnd(link[0]);

                            // The grey background covers the whole link from its start to its end,
                            // not just the touched character.
                            spanText.setSpan(new BackgroundColorSpan(((v.getResources().getColor(R.color.color_eeeeee)))), urlStart, urlEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            widget.setText(spanText);
                        }
                        if (action == MotionEvent.ACTION_UP) {
                            result = true;
                            // The highlight is removed first, then the link URL is opened with the
                            // article-introduction label as the page title.
                            BackgroundColorSpan[] colorSpans = spanText.getSpans(off, off, BackgroundColorSpan.class);
                            if (colorSpans.length != 0) {
                                spanText.removeSpan(colorSpans[0]);
                                widget.setText(spanText);
                            }
                            URLSpan[] urlSpans = spanText.getSpans(off, off, URLSpan.class);
                            // Uses the first URLSpan found at the offset.
                            String url = urlSpans[0].getURL();
                            IntentUtils.intentToWebView(mContext, url, MyApplication.getContext().getString(R.string.string_label_act_article_introduction));
                        }
                    }
                }
            }
            // Cancel and up both clear the first remaining highlight anywhere in the text, so a
            // finger that slides off the link still loses its highlight.
            if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                BackgroundColorSpan[] colorSpans = spanText.getSpans(0, text.length(), BackgroundColorSpan.class);
                if (colorSpans.length != 0) {
                    spanText.removeSpan(colorSpans[0]);
                    widget.setText(spanText);
                }
            }
            return result;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the floating player comes back after returning from the web
        // view.
        showAudioFloating(iosScrollView, false);
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
