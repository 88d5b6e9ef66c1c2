/*
 * Base activity that hosts a content fragment supplied by a subclass above a shared bottom play
 * control. initViewsAndEvents creates the presenter and model with ClassInstanceUtil, connects
 * them only when the activity also implements IBaseView, then calls the subclass initView. It then
 * adds the content fragment, loads the rotation animation and picks up the play service cached in
 * AppCache. A click on the play container or the play button checks the network, then the local
 * VoiceBean table, then a fast-click guard, and only then opens the audio player.
 * refreshPlayStatus spins the play button while the service reports state 1 or 2. onDestroy
 * forwards to the presenter.
 */
package com.meltarel.naochanle_android.base;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.mvp.ClassInstanceUtil;
import com.meltarel.naochanle_android.mvp.base.BaseModel;
import com.meltarel.naochanle_android.mvp.base.BasePresenter;
import com.meltarel.naochanle_android.mvp.base.IBaseView;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.widgets.CircleProgressView;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.List;

/**
 * 具有底部导航条的activity基类
 */
public abstract class ACT_BaseBottom<P extends BasePresenter, M extends BaseModel> extends BaseSwipeBackCompatActivity {
    /**
     * These four view fields are filled by ACT_BaseBottom_ViewBinding; clicks on this container
     * and on rbCircle both reach onClick.
     */
    @BindView(R.id.fl_play_view)//控制播放器页面或者课程页面
    public RelativeLayout layoutBottomView;
    @BindView(R.id.ll_payfor_bar)
    //有人购物车
    public LinearLayout llPayBar;
    @BindView(R.id.rb_play)//播放器
    RadioButton rbCircle;
    @BindView(R.id.circle_progress_view)//播放进度的progressbar
    CircleProgressView circleProgressView;
    /**
     * Set in initViewsAndEvents and either may stay null, which is why onDestroy checks mPresenter
     * before using it.
     */
    public P mPresenter;
    public M mModel;
    /**
     * Read from AppCache only during initViewsAndEvents; if no service is cached at that moment it
     * stays null, and both refresh methods then take their no-service path.
     */
    private AudioService playService;
    private OnBottomViewStatusChanged mListener;
    private Animation mRotateAnimation;
    /**
     * Gates both listener callbacks; it starts false, so the listener hears nothing until
     * setIsClickBottom(true) is called.
     */
    private boolean isClickBottom;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_base_bottom;
    }


    @Override
    protected void initViewsAndEvents() {
        // Presenter and model are requested with indexes 0 and 1; setVM runs only when both are
        // non-null and this activity implements IBaseView, otherwise the presenter is left
        // unconnected.
        mPresenter = ClassInstanceUtil.getT(this, 0);
        mModel = ClassInstanceUtil.getT(this, 1);
        if (this instanceof IBaseView) { // 让presenter与View 和 Model 建立连接
            if (mPresenter != null && mModel != null) {
                mPresenter.setVM(this, mModel);
            }
        }
        // initView runs before the fragment is added and before mRotateAnimation and playService
        // are set, so a subclass's initView must not use them.
        initView();

        // The fragment is added only when the container holds none, so a restored one is kept.
        // Committing while state is saved may drop the transaction on restore.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, getContentFragment()).commitAllowingStateLoss();
        }
        // Loaded once and reused on every refreshPlayStatus call.
        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.play_rotate_anim);

        if (AppCache.getPlayService() != null) {
            playService = AppCache.getPlayService();
        }

        initListener();
    }


    /**
     * 弹出有人购物车和图片反转的效果，由具体的activity实现，在类中只定义方法
     */
    protected abstract boolean isShowBottomBar();

    public interface OnBottomViewStatusChanged {
        void onBottomViewPlaying();

        void onBottomViewPause();
    }

    /**
     * Play state 1 or 2 starts the rotation and reports playing; any other state, or a null
     * playService, clears the rotation and reports pause. For example, state 2 rotates the button,
     * while state 0 stops it.
     */
    private void refreshPlayStatus() {
        if (playService != null) {
            if (playService.getPlayState() == 2 || playService.getPlayState() == 1) {
                //设置动画的启动点
                mRotateAnimation.setStartOffset(mRotateAnimation.getStartOffset());
                rbCircle.startAnimation(mRotateAnimation);

                //音频正在播放的回调
                if (mListener != null) {
                    if (isClickBottom) {
                        mListener.onBottomViewPlaying();
                    }
                }
                // Returning here keeps the pause branch below from clearing the animation that was
                // just started.
                return;
            }
        }


        //当音频暂停或停止播放时执行的相关操作
        rbCircle.clearAnimation();
        //音频暂停的回调
        if (mListener != null) {
            if (isClickBottom) {
                mListener.onBottomViewPause();
            }
        }


    }

    /**
     * 刷新播放界面
     */
    private void refreshPlayTitle() {
        // Without a cached service there is nothing to refresh.
        if (playService == null) {
            return;
        }
        if (playService.getCurPlayBean() == null) {
            new AppSharedPreferences(this.mContext);
        }
    }


    private void initListener() {
        if (playService == null) {
        }
    }

    /**
     * Called only when fl_content holds no fragment, so each call should return a new, non-null
     * fragment.
     */
    protected abstract Fragment getContentFragment();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every resume, not only at creation.
        initListener();
    }

    @OnClick({R.id.fl_play_view, R.id.rb_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_play_view:
            case R.id.rb_play:
                // The network is checked first, so with no connection the database is not queried
                // and the player is not opened.
                boolean isConnectInternet = NetUtils.isNetworkConnected(mContext);
                if (!isConnectInternet) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
                } else {
                    //查询音频是不是空
                    List<VoiceBean> jianZhiVoiceEntities = MyApplication.initDataBase().queryAll(VoiceBean.class);
                    // An empty voice table shows the no-source toast instead of opening the
                    // player.
                    if (jianZhiVoiceEntities.size() == 0) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_no_play_source), false);
                    } else {
                        //非快速重复点击时跳到播放界面
                        if (!NoFastClickUtils.isFastClick()) {
                            IntentUtils.intentToPlayAudio(mContext);
                        }
                    }
                }
                break;
        }
        // Tracking runs after the switch for every click, including the clicks that only showed a
        // toast.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 页面内容的布局，由具体的activity实现，在类中只定义方法
     */
    protected abstract void initView();

    /**
     * 设置点击bottom跳转的接口
     */
    public void setOnBottomViewStatusChanged(OnBottomViewStatusChanged listener) {
        // A new listener replaces the previous one; passing null turns both callbacks off.
        this.mListener = listener;
    }

    public void setIsClickBottom(boolean isClickBottom) {
        this.isClickBottom = isClickBottom;
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null when ClassInstanceUtil produced none, so it gets no destroy call.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

}
