/*
 * Stand-in for dkplayer's com.dueeeke.videoplayer.controller.BaseVideoController (not served under the com.dueeeke
 * package): the controller view a VideoView shows over its picture. It keeps the control components, hands them a
 * ControlWrapper for the player and tells them every play state.
 */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseVideoController extends FrameLayout {

    /**
     * 组件 -> 是否私有（私有组件的视图不放进控制器，由页面自己摆放）
     */
    private final Map<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    private ControlWrapper mControlWrapper;

    public BaseVideoController(Context context) {
        super(context);
    }

    /**
     * 由 VideoView.setVideoController 调用
     */
    public void setMediaPlayer(VideoView<?> player) {
        mControlWrapper = new ControlWrapper(player);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    /**
     * 添加控制组件
     *
     * @param isPrivate 为 true 时组件的视图不加入控制器
     */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        if (!isPrivate && component.getView() != null && component.getView().getParent() == null) {
            addView(component.getView(), 0);
        }
    }

    /**
     * 通知所有组件播放状态
     */
    public void setPlayState(int playState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
    }
}
