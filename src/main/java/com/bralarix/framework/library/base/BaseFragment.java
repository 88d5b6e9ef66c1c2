/*
 * Gives content fragments the same page services as the activity base: in onCreate it registers an
 * in-app broadcast receiver on the host context, then inflates the subclass layout, binds
 * ButterKnife to the created view and wraps the loading target view in a VaryViewHelperController
 * before calling initViewsAndEvents. The BaseView methods drive that controller and a single
 * loading dialog. The receiver and EventBus registration last from onCreate to onDestroy, while
 * the ButterKnife binding is released in onDestroyView, so it follows each view. Floating audio
 * helpers forward to the host activity when it supports them.
 */
package com.bralarix.framework.library.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bralarix.framework.library.R;
import com.bralarix.framework.library.audioplay.base.BaseMediaAppCompatActivity;
import com.bralarix.framework.library.audioplay.mediaview.FloatingView;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.global.Constants;
import com.bralarix.framework.library.loading.LoadingDialog;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.view.BaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Fragment基类：布局与ButterKnife绑定、EventBus注册、应用内广播、加载/错误/空页面(VaryViewHelperController)与加载对话框
 */
public abstract class BaseFragment extends BaseLazyFragment implements BaseView {

    /**
     * Null until onViewCreated finds a loading target; while it is null, the page methods do
     * nothing. It is not cleared in onDestroyView.
     */
    private VaryViewHelperController mVaryViewHelperController = null;
    private LoadingDialog mLoadingDialog;
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Holds the binding for the current view; it is set in onViewCreated, then released and
     * cleared in onDestroyView.
     */
    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is already set here because onAttach, which assigns it in BaseLazyFragment,
        // runs before onCreate.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
                onReceiveBroadcast(bundle.getInt(Constants.BROADCASE_INTENT), bundle);
            }
        };
        // Same action as the activity base, so a broadcast sent from either kind of page reaches
        // both kinds.
        IntentFilter filter = new IntentFilter(mContext.getPackageName() + Constants.BROADCASE_ADDRESS);
        // From API 33 the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mBroadcastReceiver, filter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a layout id of 0, the default Fragment view creation is used; unlike the activity
        // base, no exception is thrown.
        if (getContentViewLayoutID() != 0) {
            return inflater.inflate(getContentViewLayoutID(), container, false);
        } else {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ButterKnife binds against the inflated view, and initViewsAndEvents runs only after
        // binding and controller setup.
        mUnbinder = ButterKnife.bind(this, view);
        View loadingTargetView = getLoadingTargetView();
        if (null != loadingTargetView) {
            mVaryViewHelperController = new VaryViewHelperController(loadingTargetView);
        }
        initViewsAndEvents();
    }

    @Override
    public void onDestroyView() {
        // The view can be destroyed while the fragment lives on, for example on a back stack, so
        // bindings are released here and not in onDestroy.
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered on the same context that registered it in onCreate.
        mContext.unregisterReceiver(mBroadcastReceiver);
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        // Closes any dialog still showing and clears the reference.
        dismissDialogLoading();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventCenter eventCenter) {
        if (null != eventCenter) {
            onEventComming(eventCenter);
        }
    }

    /**
     * 发送应用内广播，所有页面的onReceiveBroadcast(code, bundle)都会收到
     */
    public void sendBroadcast(int code) {
        Intent intent = new Intent(mContext.getPackageName() + Constants.BROADCASE_ADDRESS);
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(Constants.BROADCASE_INTENT, code);
        // Sent through the host context, so the fragment must be attached.
        mContext.sendBroadcast(intent);
    }

    /**
     * 收到应用内广播
     */
    protected void onReceiveBroadcast(int code, Bundle bundle) {
    }

    /**
     * 设置标题栏(tv_title)文字，返回按钮(iv_back)关闭所在页面；先在本页面布局中找，找不到时在activity中找
     */
    protected void setHeaderTitle(Context context, String title) {
        // If the fragment view has tv_title, both views come from that view. If it lacks tv_title,
        // both are looked up in the activity, even when the fragment has its own iv_back. A
        // non-activity context leaves only the fragment's views.
        View root = getView();
        TextView tvTitle = root != null ? (TextView) root.findViewById(R.id.tv_title) : null;
        View ivBack = root != null ? root.findViewById(R.id.iv_back) : null;
        if (tvTitle == null && context instanceof Activity) {
            tvTitle = ((Activity) context).findViewById(R.id.tv_title);
            ivBack = ((Activity) context).findViewById(R.id.iv_back);
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        // An existing listener is kept; the new one finishes the host activity, but only if the
        // fragment is still attached.
        if (ivBack != null && !ivBack.hasOnClickListeners()) {
            ivBack.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * 宿主Activity的状态栏半透明，布局延伸到状态栏下
     */
    protected void setTranslucentStatus(boolean on) {
        // Call only while attached, since getActivity() is used directly.
        Window win = getActivity().getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 页面内嵌子Fragment用的FragmentManager
     */
    protected FragmentManager getSupportFragmentManager() {
        // Returns the child manager, so fragments added through it are nested in this fragment and
        // not in the host activity.
        return getChildFragmentManager();
    }

    protected void readyGo(Class<?> clazz) {
        // Intents use the host activity as context; a result from startActivityForResult comes
        // back to this fragment's onActivityResult.
        Intent intent = new Intent(getActivity(), clazz);
        startActivity(intent);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(getActivity(), clazz);
        startActivityForResult(intent, requestCode);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 音频悬浮控件显示
     */
    public void showAudioFloating(boolean isMove) {
        FloatingView.get().show(isMove, false);
    }

    /**
     * 音频悬浮控件显示，随列表滚动收起/显示，见BaseMediaAppCompatActivity
     */
    public <T extends View> void showAudioFloating(T scrollView, boolean hasBottomBar) {
        // When the host is a BaseMediaAppCompatActivity, the host handles the scroll view;
        // otherwise the control is shown directly and scrollView is not used.
        if (getActivity() instanceof BaseMediaAppCompatActivity) {
            ((BaseMediaAppCompatActivity) getActivity()).showAudioFloating(scrollView, hasBottomBar);
        } else {
            FloatingView.get().show(true, hasBottomBar);
        }
    }

    /**
     * 音频悬浮控件隐藏
     */
    public void hideAudioFloating(boolean isMove) {
        // Hides only when the control exists and is showing.
        if (FloatingView.get().isExist() && FloatingView.get().isShow()) {
            FloatingView.get().hide(isMove);
        }
    }

    // ---------------- BaseView：加载、错误、空页面 ----------------

    @Override
    public void showLoading(String msg) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showLoading(msg);
        }
    }

    @Override
    public void hideLoading() {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.restore();
        }
    }

    @Override
    public void showError(String msg) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showError(msg, null);
        }
    }

    @Override
    public void showNetError() {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showNetworkError(null);
        }
    }

    @Override
    public void showException(String msg) {
        // Shows the network error page; msg is not used.
        showNetError();
    }

    @Override
    public void showCommomErrorPage(int msgIcon, String msgInfo, String btnOneText, String btnTwoText,
                                    VaryViewHelperController.OnButtonClickListener onButtonClickListener) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showCommomErrorPage(msgIcon, msgInfo, btnOneText, btnTwoText, onButtonClickListener);
        }
    }

    @Override
    public void showDialogLoading(String msg) {
        // Any current dialog is closed first; the new one is built with the host context.
        dismissDialogLoading();
        mLoadingDialog = new LoadingDialog.Builder(mContext).setMessage(msg).create();
        mLoadingDialog.show();
    }

    /**
     * indicatorId、indicatorColor为加载指示器的样式与颜色
     */
    @Override
    public void showDialogLoading(String msg, int indicatorId, int indicatorColor) {
        dismissDialogLoading();
        mLoadingDialog = new LoadingDialog.Builder(mContext, indicatorId, indicatorColor).setMessage(msg).create();
        mLoadingDialog.show();
    }

    @Override
    public void dismissDialogLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Cleared even when not showing, so the call in onDestroy does no harm after an earlier
        // dismiss.
        mLoadingDialog = null;
    }

    public void dismissDialogLoad() {
        // Behaves exactly like dismissDialogLoading.
        dismissDialogLoading();
    }

    // ---------------- 子类实现 ----------------

    /**
     * 页面的布局id
     */
    protected abstract int getContentViewLayoutID();

    /**
     * 初始化视图与事件，布局创建后调用
     */
    protected abstract void initViewsAndEvents();

    /**
     * 加载/错误/空页面替换的View，null时不显示这些页面
     */
    protected abstract View getLoadingTargetView();

    /**
     * 是否注册EventBus，注册后EventCenter事件交给onEventComming
     */
    protected abstract boolean isBindEventBusHere();

    /**
     * Receives each non-null EventCenter on the main thread while registered, between onCreate and
     * onDestroy.
     */
    protected abstract void onEventComming(EventCenter eventCenter);

    @Override
    public abstract void showBusinessError(ErrorBean errorBean);
}
