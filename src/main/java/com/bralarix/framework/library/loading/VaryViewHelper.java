package com.bralarix.framework.library.loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * 在目标View的父布局中，用加载、错误、空页面替换目标View（目标View隐藏但留在布局中，findViewById仍可找到），
 * restoreView时换回目标View
 */
public class VaryViewHelper implements IVaryViewHelper {

    private View view;
    private ViewGroup parentView;
    private ViewGroup.LayoutParams params;
    private View currentView;
    private int viewVisibility;

    public VaryViewHelper(View view) {
        this.view = view;
    }

    private void init() {
        params = view.getLayoutParams();
        if (view.getParent() != null) {
            parentView = (ViewGroup) view.getParent();
        } else {
            parentView = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
        }
        currentView = view;
    }

    @Override
    public View getCurrentLayout() {
        return currentView;
    }

    @Override
    public void restoreView() {
        showLayout(view);
    }

    @Override
    public void showLayout(View layout) {
        if (parentView == null) {
            init();
        }
        // 已经是当前显示的View时不再替换
        if (currentView == layout) {
            return;
        }
        if (currentView != view) {
            parentView.removeView(currentView);
        } else {
            viewVisibility = view.getVisibility();
        }
        this.currentView = layout;
        if (layout == view) {
            if (view.getParent() == null) {
                parentView.addView(view, params);
            }
            view.setVisibility(viewVisibility);
            return;
        }
        ViewGroup parent = (ViewGroup) layout.getParent();
        if (parent != null) {
            parent.removeView(layout);
        }
        int index = parentView.indexOfChild(view);
        // ScrollView类容器只能有一个子View，只能把目标View换下
        if (parentView instanceof ScrollView || parentView instanceof HorizontalScrollView
                || parentView instanceof NestedScrollView) {
            parentView.removeView(view);
        } else {
            view.setVisibility(View.GONE);
        }
        parentView.addView(layout, index, params);
    }

    @Override
    public View inflate(int layoutId) {
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public View getView() {
        return view;
    }
}
