/*
 * Activity base that keeps the app-wide floating audio bar on whichever Activity is in front:
 * onResume moves the bar onto this page and onDestroy takes it off if it is still here. Subclasses
 * show or hide it, and can register a scrolling view so that scrolling down hides the bar and
 * scrolling up shows it again. hasBottomBar keeps the last choice so the bar comes back at the
 * same height after a scroll hides it.
 */
package com.bralarix.framework.library.audioplay.base;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;

import com.bralarix.framework.library.audioplay.mediaview.FloatingView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 带音频悬浮播放条的Activity基类：页面显示时把悬浮条放到本页面上，销毁时取下；
 * 子类可显示/隐藏悬浮条，或让它随列表滚动收起/显示
 */
public abstract class BaseMediaAppCompatActivity extends AppCompatActivity {

    /**
     * Views that already have a scroll listener, held by weak keys so this set does not keep them
     * alive; a repeat call for the same view adds no second listener.
     */
    private final Set<View> mScrollTargets = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    private boolean hasBottomBar;

    @Override
    protected void onResume() {
        super.onResume();
        // Attaching on resume rather than on create means returning from another page moves the
        // shared bar back here.
        FloatingView.get().attach(this);
    }

    @Override
    protected void onDestroy() {
        FloatingView.get().detach(this);
        super.onDestroy();
    }

    /**
     * 音频悬浮控件显示
     */
    public void showAudioFloating(boolean isMove) {
        FloatingView.get().show(isMove, false);
    }

    /**
     * 音频悬浮控件显示；scrollView向下滚动时收起，向上滚动时再显示(不替换页面自己的滚动监听)。
     * hasBottomBar为true时显示在页面底部操作条上方
     */
    public <T extends View> void showAudioFloating(T scrollView, boolean hasBottomBar) {
        this.hasBottomBar = hasBottomBar;
        FloatingView.get().show(true, hasBottomBar);
        // add returns false for a view that is already registered, so the call stops after showing
        // the bar.
        if (scrollView == null || !mScrollTargets.add(scrollView)) {
            return;
        }
        if (scrollView instanceof RecyclerView) {
            ((RecyclerView) scrollView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onFloatingScroll(dy);
                }
            });
        } else {
            final View target = scrollView;
            // This listener gives no scroll delta, so it is computed from the change in
            // getScrollY; the one-element array lets the lambda update the last value.
            final int[] lastScrollY = {target.getScrollY()};
            // These events fire for scrolling anywhere in the window's view tree; when target
            // itself did not move, the delta is 0 and nothing changes.
            target.getViewTreeObserver().addOnScrollChangedListener(() -> {
                int scrollY = target.getScrollY();
                onFloatingScroll(scrollY - lastScrollY[0]);
                lastScrollY[0] = scrollY;
            });
        }
    }

    private void onFloatingScroll(int dy) {
        if (!FloatingView.get().isExist()) {
            return;
        }
        // Positive dy means the user scrolled down; checking isShow avoids restarting the slide on
        // every scroll event.
        if (dy > 0 && FloatingView.get().isShow()) {
            FloatingView.get().hide(true);
        } else if (dy < 0 && !FloatingView.get().isShow()) {
            FloatingView.get().show(true, hasBottomBar);
        }
    }

    /**
     * 音频悬浮控件隐藏
     */
    public void hideAudioFloating(boolean isMove) {
        Log.e("hideAudioFloating:", "BaseMediaAppCompatActivity" + isMove);
        if (FloatingView.get().isExist() && FloatingView.get().isShow()) {
            FloatingView.get().hide(isMove);
        }
    }
}
