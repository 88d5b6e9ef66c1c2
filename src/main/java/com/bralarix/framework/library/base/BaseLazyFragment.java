/*
 * Turns the fragment lifecycle, ViewPager visibility hints and show/hide changes into a single
 * visible-or-not state, and calls the subclass only when that state flips. A fragment counts as
 * visible only when it is resumed, its user visible hint is true and it is not hidden; each of the
 * four overridden callbacks recomputes this and passes it to dispatchUserVisible.
 */
package com.bralarix.framework.library.base;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment基类：第一次对用户可见时调用onFirstUserVisible，之后可见/不可见时调用onUserVisible/onUserInvisible。
 * 可见指页面已resume、未hide，且在ViewPager中是当前页
 */
public abstract class BaseLazyFragment extends Fragment {

    /**
     * 日志tag，为当前页面的类名
     */
    public static String TAG_LOG = null;

    /**
     * Assigned in onAttach, so it is available from onCreate onward.
     */
    protected Context mContext = null;

    private boolean isFirstVisible = true;
    private boolean isUserVisible = false;
    private boolean isResumedState = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG_LOG = this.getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumedState = true;
        dispatchUserVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumedState = false;
        dispatchUserVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchUserVisible(isResumedState && isVisibleToUser && !isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchUserVisible(isResumedState && getUserVisibleHint() && !hidden);
    }

    /**
     * Only changes trigger a callback; a repeated value is ignored. For example, an off-screen
     * ViewPager page resumes with hint false and nothing is called. Swiping to it fires
     * onFirstUserVisible, swiping away fires onUserInvisible, and returning fires onUserVisible.
     */
    private void dispatchUserVisible(boolean visible) {
        if (visible == isUserVisible) {
            return;
        }
        isUserVisible = visible;
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstUserVisible();
            } else {
                onUserVisible();
            }
        } else {
            onUserInvisible();
        }
    }

    /**
     * 第一次对用户可见，适合加载数据
     */
    protected abstract void onFirstUserVisible();

    /**
     * 再次对用户可见
     */
    protected abstract void onUserVisible();

    /**
     * 对用户不可见
     */
    protected abstract void onUserInvisible();
}
