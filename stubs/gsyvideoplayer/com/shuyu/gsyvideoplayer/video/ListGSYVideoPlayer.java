/*
 * Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer (the library is not served):
 * a player view with a play list. At the end of an entry it reports the end (onTestAutoComplete; the page decides
 * whether a trial ended) and goes on with the next entry (onNextCallBack). The static isPlay tells whether the
 * page's content may be played: while it is false, the start button does not start playback.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ListGSYVideoPlayer extends GSYVideoPlayer {

    /**
     * 是否允许播放（内容已购买或是会员）
     */
    public static boolean isPlay = true;

    protected List<GSYVideoModel> mUriList = new ArrayList<>();
    protected int mPlayPosition;

    private onPlayNextCallBack mOnPlayNextCallBack;

    public ListGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置播放列表，从 position 开始
     */
    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int position) {
        return setUp(url, cacheWithPlay, position, null, new HashMap<>(), true);
    }

    /**
     * @param changeState 是否把界面换成初始状态
     */
    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int position, File cachePath, Map<String, String> mapHeadData, boolean changeState) {
        mUriList = url;
        mPlayPosition = position;
        mMapHeadData = mapHeadData;
        GSYVideoModel model = url.get(position);
        boolean set = setUp(model.getUrl(), cacheWithPlay, cachePath, model.getTitle());
        if (!TextUtils.isEmpty(model.getTitle())) {
            mTitleTextView.setText(model.getTitle());
        }
        if (set && changeState) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
        return set;
    }

    @Override
    protected void clickStartIcon() {
        if (!isPlay) {
            return;
        }
        super.clickStartIcon();
    }

    @Override
    public void onAutoCompletion() {
        if (mOnPlayNextCallBack != null) {
            mOnPlayNextCallBack.onTestAutoComplete(mPlayPosition);
        }
        if (mPlayPosition < mUriList.size() - 1) {
            playAt(mPlayPosition + 1);
            return;
        }
        super.onAutoCompletion();
    }

    /**
     * 播放下一个，最后一个之后回到第一个；列表为空时返回 false
     */
    public boolean playNextLoop() {
        if (mUriList.isEmpty()) {
            return false;
        }
        playAt(mPlayPosition < mUriList.size() - 1 ? mPlayPosition + 1 : 0);
        return true;
    }

    private void playAt(int position) {
        mSaveChangeViewTIme = 0;
        setUp(mUriList, mCache, position, mCachePath, mMapHeadData, false);
        startPlayLogic();
        if (mOnPlayNextCallBack != null) {
            mOnPlayNextCallBack.onNextCallBack(mPlayPosition);
        }
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        if (from instanceof ListGSYVideoPlayer && to instanceof ListGSYVideoPlayer) {
            ListGSYVideoPlayer listFrom = (ListGSYVideoPlayer) from;
            ListGSYVideoPlayer listTo = (ListGSYVideoPlayer) to;
            listTo.mUriList = listFrom.mUriList;
            listTo.mPlayPosition = listFrom.mPlayPosition;
            listTo.mOnPlayNextCallBack = listFrom.mOnPlayNextCallBack;
        }
    }

    public void setOnPlayNextCallBack(onPlayNextCallBack callBack) {
        mOnPlayNextCallBack = callBack;
    }

    /**
     * 列表播放的回调
     */
    public interface onPlayNextCallBack {
        /**
         * 开始播放下一个
         */
        void onNextCallBack(int playPosition);

        /**
         * 一个视频播放完毕（页面据此判断试看是否结束）
         */
        void onTestAutoComplete(int playPosition);
    }
}
