/*
 * Gives every page activity a fixed creation order: the optional enter animation, intent extras,
 * EventBus registration, registration with ActivityTaskManager, status bar modes, two broadcast
 * receivers and finally the layout, after which the subclass sets up its views. Setting the layout
 * through either setContentView overload binds ButterKnife and wraps the subclass's loading target
 * view in a VaryViewHelperController, which the BaseView methods then drive. One receiver routes
 * in-app broadcasts sent by sendBroadcast(int) to onReceiveBroadcast. The other turns connectivity
 * changes into onNetworkConnected or onNetworkDisConnected. onDestroy undoes the registrations
 * made in onCreate and closes any loading dialog.
 */
package com.bralarix.framework.library.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralarix.framework.library.R;
import com.bralarix.framework.library.audioplay.base.BaseMediaAppCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.global.Constants;
import com.bralarix.framework.library.loading.LoadingDialog;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.manager.ActivityTaskManager;
import com.bralarix.framework.library.netstatus.NetUtils;
import com.bralarix.framework.library.view.BaseView;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Activity基类：布局与ButterKnife绑定、页面切换动画、EventBus注册、应用内广播、网络状态变化、
 * 加载/错误/空页面(VaryViewHelperController)与加载对话框
 */
public abstract class BaseAppCompatActivity extends BaseMediaAppCompatActivity implements BaseView {

    /**
     * 日志tag，为当前页面的类名
     */
    public static String TAG_LOG = null;

    /**
     * Set to this in onCreate so subclasses can pass the page wherever a Context or Activity is
     * needed; it is null before onCreate runs.
     */
    protected Activity mContext = null;

    /**
     * Created only when getLoadingTargetView returns a view; while it is null, each loading, error
     * and network page method below does nothing.
     */
    private VaryViewHelperController mVaryViewHelperController = null;
    /**
     * At most one dialog is referenced here; showDialogLoading replaces it and
     * dismissDialogLoading sets it back to null.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Both receivers are created and registered in onCreate and unregistered in onDestroy, so they
     * stay active for the whole life of the activity.
     */
    private BroadcastReceiver mBroadcastReceiver;
    private BroadcastReceiver mNetStateReceiver;

    /**
     * 页面进出动画方式
     */
    public enum TransitionMode {
        RIGHT, BOTTOM, FADE
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the layout is set; finish applies the matching
        // exit animation.
        if (toggleOverridePendingTransition()) {
            overrideEnterTransition();
        }
        super.onCreate(savedInstanceState);
        // getBundleExtras is called only when the intent carries extras, and before the layout
        // exists, so it may store values but must not touch views.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            getBundleExtras(extras);
        }
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        mContext = this;
        // TAG_LOG is static, so it holds the simple class name of whichever activity was created
        // most recently, not necessarily this one.
        TAG_LOG = this.getClass().getSimpleName();
        // Keyed by class name; onDestroy removes the same key and instance.
        ActivityTaskManager.getInstance().putActivity(this.getClass().getName(), this);
        // If both status bar options are on, setStatusBarTranslucency runs second and clears the
        // translucent flag set here, so full transparency wins.
        if (isApplyKitKatTranslucency()) {
            setTranslucentStatus(true);
        }
        if (isApplyStatusBarTranslucency()) {
            setStatusBarTranslucency();
        }
        registerReceivers();
        // A layout id of 0 is rejected with IllegalArgumentException, so every subclass must
        // return a real layout resource.
        if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
        } else {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }
        // Runs last, after ButterKnife binding and controller setup, so subclasses can use bound
        // views and the page methods from here on.
        initViewsAndEvents();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Both overloads call onContentViewSet, so binding happens however the layout is set;
        // setting a layout again rebinds and may create a new controller.
        super.setContentView(layoutResID);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    /**
     * 布局设置后绑定ButterKnife，并为getLoadingTargetView()返回的View建立加载/错误页面控制
     */
    protected void onContentViewSet() {
        // Binding comes first so getLoadingTargetView can return a ButterKnife-bound field; if it
        // returns null, any earlier controller is kept.
        ButterKnife.bind(this);
        View loadingTargetView = getLoadingTargetView();
        if (null != loadingTargetView) {
            mVaryViewHelperController = new VaryViewHelperController(loadingTargetView);
        }
    }

    private void registerReceivers() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Missing extras become an empty Bundle, so getInt returns 0 and
                // onReceiveBroadcast always gets a non-null bundle.
                Bundle bundle = intent.getExtras() != null ? intent.getExtras() : new Bundle();
                onReceiveBroadcast(bundle.getInt(Constants.BROADCASE_INTENT), bundle);
            }
        };
        // The action is the package name plus a shared suffix, the same string sendBroadcast(int)
        // builds, so only those broadcasts match.
        IntentFilter filter = new IntentFilter(getPackageName() + Constants.BROADCASE_ADDRESS);
        mNetStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 注册时收到的粘性广播不是网络变化
                if (isInitialStickyBroadcast()) {
                    return;
                }
                // The connection state is read through NetUtils instead of from the intent extras;
                // the connected case also reports the network type.
                if (NetUtils.isNetworkConnected(context)) {
                    onNetworkConnected(NetUtils.getAPNType(context));
                } else {
                    onNetworkDisConnected();
                }
            }
        };
        IntentFilter netFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 33 an explicit export flag is passed: the in-app receiver is registered as not
        // exported and the connectivity receiver as exported; older versions use the two-argument
        // form.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            registerReceiver(mNetStateReceiver, netFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, filter);
            registerReceiver(mNetStateReceiver, netFilter);
        }
    }

    /**
     * 发送应用内广播，所有页面的onReceiveBroadcast(code, bundle)都会收到
     */
    public void sendBroadcast(int code) {
        Intent intent = new Intent(getPackageName() + Constants.BROADCASE_ADDRESS);
        // setPackage limits delivery to this app; pages built on these base classes that are alive
        // and registered receive it, the sender included.
        intent.setPackage(getPackageName());
        intent.putExtra(Constants.BROADCASE_INTENT, code);
        // Resolves to the framework's sendBroadcast(Intent) overload, not to this method.
        sendBroadcast(intent);
    }

    /**
     * 收到应用内广播；退出登录时关闭页面
     */
    protected void onReceiveBroadcast(int code, Bundle bundle) {
        // Subclasses that override this must call super to keep closing the page on logout.
        if (code == com.bralarix.framework.library.global.BroadcastConstants.LOGOUT) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventCenter eventCenter) {
        // Null events are dropped; this method is subscribed only when isBindEventBusHere returned
        // true in onCreate.
        if (null != eventCenter) {
            onEventComming(eventCenter);
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition has to follow finish to apply to the closing transition.
        super.finish();
        if (toggleOverridePendingTransition()) {
            overrideExitTransition();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup mirrors onCreate; isBindEventBusHere is asked again here, so it should return
        // the same value as it did in onCreate.
        ActivityTaskManager.getInstance().removeActivity(this.getClass().getName(), this);
        unregisterReceiver(mBroadcastReceiver);
        unregisterReceiver(mNetStateReceiver);
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
        // A showing dialog is dismissed so its window does not outlive the activity.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void overrideEnterTransition() {
        // A null mode means no animation, even when toggleOverridePendingTransition returns true.
        if (getOverridePendingTransitionMode() == null) {
            return;
        }
        switch (getOverridePendingTransitionMode()) {
            case RIGHT:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case BOTTOM:
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                break;
            case FADE:
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }

    private void overrideExitTransition() {
        if (getOverridePendingTransitionMode() == null) {
            return;
        }
        switch (getOverridePendingTransitionMode()) {
            case RIGHT:
                // The exit pairs are the reverse of the enter pairs, except FADE, which uses the
                // same fade-in and fade-out in both directions.
                overridePendingTransition(R.anim.left_in, R.anim.right_out);
                break;
            case BOTTOM:
                overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
                break;
            case FADE:
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }

    /**
     * 状态栏半透明，布局延伸到状态栏下
     */
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent status bit changes: OR sets it, AND with its complement clears it,
        // and other window flags are left as they are.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 状态栏全透明，布局延伸到状态栏下
     */
    private void setStatusBarTranslucency() {
        Window window = getWindow();
        // The translucent flag is cleared and system bar backgrounds are enabled because
        // setStatusBarColor only applies when the window draws the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These layout flags let content extend under the status bar with stable insets; the
        // transparent color then lets that content show through.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    /**
     * 设置标题栏(tv_title)文字，返回按钮(iv_back)交给onActionFinish
     */
    public void setHeaderTitle(Context context, String title) {
        // The context argument is ignored; this call delegates to the single-argument form.
        setHeaderTitle(title);
    }

    public void setHeaderTitle(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View ivBack = findViewById(R.id.iv_back);
        // An existing click listener is kept, so a subclass can install its own back handling and
        // repeated calls do not replace it.
        if (ivBack != null && !ivBack.hasOnClickListeners()) {
            ivBack.setOnClickListener(v -> onActionFinish(v));
        }
    }

    /**
     * 标题栏返回按钮的点击处理，默认关闭页面
     */
    public void onActionFinish(View view) {
        // Override to change what the header back button does; finish also plays the exit
        // animation.
        finish();
    }

    protected void readyGo(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        // With a null bundle the intent carries no extras, so a target built on this class skips
        // getBundleExtras.
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 回到已有的目标页面(清除其上的页面)并关闭当前页面
     */
    protected void readyGoClearTopThenKill(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        // With both flags, an existing instance of clazz in the task has the activities above it
        // removed and receives the intent in onNewIntent instead of being recreated; if none
        // exists, a new one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // This page is finished afterwards, so its exit animation also runs.
        finish();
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
        // Exceptions are shown as the network error page; msg is not displayed.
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
        // Any current dialog is closed first, so repeated calls never leave an older dialog on
        // screen.
        dismissDialogLoading();
        mLoadingDialog = new LoadingDialog.Builder(this).setMessage(msg).create();
        mLoadingDialog.show();
    }

    /**
     * indicatorId、indicatorColor为加载指示器的样式与颜色
     */
    @Override
    public void showDialogLoading(String msg, int indicatorId, int indicatorColor) {
        dismissDialogLoading();
        mLoadingDialog = new LoadingDialog.Builder(this, indicatorId, indicatorColor).setMessage(msg).create();
        mLoadingDialog.show();
    }

    @Override
    public void dismissDialogLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Set to null even when the dialog was not showing, so the check in onDestroy finds
        // nothing left to dismiss.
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
     * Intent带的参数，有参数时在布局之前调用
     */
    protected abstract void getBundleExtras(Bundle extras);

    /**
     * 初始化视图与事件，布局设置后调用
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
     * Receives each non-null EventCenter posted while registered, on the main thread.
     */
    protected abstract void onEventComming(EventCenter eventCenter);

    /**
     * Called only for changes after registration, never for the sticky state delivered when the
     * receiver is registered.
     */
    protected abstract void onNetworkConnected(NetUtils.NetType type);

    protected abstract void onNetworkDisConnected();

    /**
     * 是否使用页面进出动画，动画方式见getOverridePendingTransitionMode
     */
    protected abstract boolean toggleOverridePendingTransition();

    /**
     * Read on both enter and exit; null disables the animation.
     */
    protected abstract TransitionMode getOverridePendingTransitionMode();

    /**
     * Checked once in onCreate; true sets the translucent status flag.
     */
    protected abstract boolean isApplyKitKatTranslucency();

    /**
     * Checked once in onCreate, after isApplyKitKatTranslucency; true makes the status bar fully
     * transparent.
     */
    protected abstract boolean isApplyStatusBarTranslucency();

    /**
     * 页面名称
     */
    protected abstract String getPageName();

    @Override
    public abstract void showBusinessError(ErrorBean errorBean);
}
