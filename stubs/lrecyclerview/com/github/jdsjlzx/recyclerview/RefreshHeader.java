// Stand-in for LRecyclerView (com.github.jdsjlzx, the app's fork): written from the app's calls, not the library's source.
package com.github.jdsjlzx.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ViewGroup;

import com.github.jdsjlzx.view.LoadingFooter;

/**
 * The pull-to-refresh header of LRecyclerView: row 0 of the list, zero high until the list is
 * pulled down. Pulled past its full height it asks to be released; released there it stays open
 * while refreshing, and closes again on refreshComplete.
 */
class RefreshHeader extends LoadingFooter {

    static final int NORMAL = 0;
    static final int RELEASE_TO_REFRESH = 1;
    static final int REFRESHING = 2;
    static final int DONE = 3;

    private final int mFullHeight;
    private int mHeaderState = -1;
    private ValueAnimator mAnimator;

    RefreshHeader(Context context) {
        super(context);
        mFullHeight = (int) (60 * getResources().getDisplayMetrics().density);
        getLayoutParams().height = 0;
        setVisibility(VISIBLE);
        setHeaderState(NORMAL);
    }

    int getVisibleHeight() {
        return getLayoutParams().height;
    }

    private void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
        if (lp.height == 0 && mHeaderState == DONE) {
            setHeaderState(NORMAL);
        }
    }

    boolean isRefreshing() {
        return mHeaderState == REFRESHING;
    }

    /** Follows the finger while the list is pulled at its top. */
    void onMove(float delta) {
        if (getVisibleHeight() <= 0 && delta <= 0) {
            return;
        }
        setVisibleHeight(getVisibleHeight() + (int) delta);
        if (mHeaderState == NORMAL || mHeaderState == RELEASE_TO_REFRESH) {
            setHeaderState(getVisibleHeight() > mFullHeight ? RELEASE_TO_REFRESH : NORMAL);
        }
    }

    /** On release: true when the pull was far enough to start a refresh. */
    boolean releaseAction() {
        boolean start = mHeaderState == RELEASE_TO_REFRESH;
        if (start) {
            setHeaderState(REFRESHING);
        }
        animateTo(mHeaderState == REFRESHING ? mFullHeight : 0);
        return start;
    }

    void startRefreshing() {
        setHeaderState(REFRESHING);
        animateTo(mFullHeight);
    }

    void refreshComplete() {
        setHeaderState(DONE);
        animateTo(0);
    }

    private void setHeaderState(int state) {
        if (state == mHeaderState) {
            return;
        }
        mHeaderState = state;
        showProgress(state == REFRESHING);
        if (state == NORMAL) {
            mHintView.setText("下拉刷新");
        } else if (state == RELEASE_TO_REFRESH) {
            mHintView.setText("释放立即刷新");
        } else if (state == REFRESHING) {
            mHintView.setText("正在刷新...");
        } else {
            mHintView.setText("刷新完成");
        }
    }

    private void animateTo(int height) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(getVisibleHeight(), height);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(animation -> setVisibleHeight((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }
}
