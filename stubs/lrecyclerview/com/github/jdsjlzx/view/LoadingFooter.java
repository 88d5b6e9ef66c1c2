// Stand-in for LRecyclerView (com.github.jdsjlzx, the app's fork): written from the app's calls, not the library's source.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.github.jdsjlzx.recyclerview.ProgressStyle;

/**
 * The load-more footer: a progress indicator and a hint text in one row. It is gone while nothing
 * loads, shows the progress and the loading hint while the next page loads, and the end hint once
 * the list has no more pages.
 */
public class LoadingFooter extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_NO_MORE = 2;

    private final FrameLayout mProgressBox;
    protected final TextView mHintView;
    private Integer mIndicatorColor;
    private String mLoadingHint = "正在加载...";
    private String mNoMoreHint = "没有更多了";
    private int mState = -1;

    public LoadingFooter(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, (int) (50 * density)));
        mProgressBox = new FrameLayout(context);
        int box = (int) (20 * density);
        LayoutParams boxParams = new LayoutParams(box, box);
        boxParams.rightMargin = (int) (8 * density);
        addView(mProgressBox, boxParams);
        mHintView = new TextView(context);
        mHintView.setTextSize(14);
        addView(mHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setProgressStyle(ProgressStyle.SysProgress);
        setState(STATE_NORMAL);
    }

    /** {@link ProgressStyle#SysProgress} for the platform spinner, else an indicator id. */
    public void setProgressStyle(int style) {
        mProgressBox.removeAllViews();
        View progress;
        if (style == ProgressStyle.SysProgress) {
            progress = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        } else {
            AVLoadingIndicatorView indicator = new AVLoadingIndicatorView(getContext());
            indicator.setIndicatorId(style);
            progress = indicator;
        }
        mProgressBox.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (mIndicatorColor != null) {
            tintProgress(mIndicatorColor);
        }
    }

    /** The three arguments are colour resource ids: indicator, hint text, background. */
    public void setViewColor(int indicatorColorRes, int hintColorRes, int backgroundColorRes) {
        mIndicatorColor = ContextCompat.getColor(getContext(), indicatorColorRes);
        tintProgress(mIndicatorColor);
        mHintView.setTextColor(ContextCompat.getColor(getContext(), hintColorRes));
        setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColorRes));
    }

    /** Nothing here reports a network error, so only the loading and end hints are shown. */
    public void setHint(String loading, String noMore, String netError) {
        mLoadingHint = loading;
        mNoMoreHint = noMore;
        int state = mState;
        mState = -1;
        setState(state);
    }

    public void setState(int state) {
        if (state == mState) {
            return;
        }
        mState = state;
        setVisibility(state == STATE_NORMAL ? GONE : VISIBLE);
        showProgress(state == STATE_LOADING);
        if (state == STATE_LOADING) {
            mHintView.setText(mLoadingHint);
        } else if (state == STATE_NO_MORE) {
            mHintView.setText(mNoMoreHint);
        }
    }

    protected void showProgress(boolean show) {
        mProgressBox.setVisibility(show ? VISIBLE : GONE);
    }

    private void tintProgress(int color) {
        View progress = mProgressBox.getChildAt(0);
        if (progress instanceof ProgressBar) {
            ((ProgressBar) progress).setIndeterminateTintList(ColorStateList.valueOf(color));
        } else if (progress instanceof AVLoadingIndicatorView) {
            ((AVLoadingIndicatorView) progress).setIndicatorColor(color);
        }
    }
}
