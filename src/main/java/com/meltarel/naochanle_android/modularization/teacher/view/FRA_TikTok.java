/*
 * Vertical swipe feed of short videos: a single shared player is moved into whichever page is
 * selected and plays that item. initView builds the player, pager and listeners, then addData
 * fetches the first page of items through DataUtil; later pages are appended when playback reaches
 * the second-to-last item. Page swipes drive startPlay and pause or resume the PreloadManager in
 * the swipe direction, while a 300 ms handler loop pauses the player whenever the fragment is not
 * both resumed and shown. Each played item records a history entry on the server and a Sensors
 * Data event, and like and collect taps post to the server.
 */
package com.meltarel.naochanle_android.modularization.teacher.view;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ActivityIsShowEntity;
import com.meltarel.naochanle_android.bean.HistoryRecordBean;
import com.meltarel.naochanle_android.bean.MediaReqEntity;
import com.meltarel.naochanle_android.dialog.DIA_ActivityFestival;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.modularization.teacher.adapter.Tiktok2Adapter;
import com.meltarel.naochanle_android.modularization.teacher.bean.TiktokBean;
import com.meltarel.naochanle_android.modularization.teacher.model.DataUtil;
import com.meltarel.naochanle_android.modularization.teacher.model.PreloadManager;
import com.meltarel.naochanle_android.modularization.teacher.model.TikTokController;
import com.meltarel.naochanle_android.modularization.teacher.model.TikTokRenderViewFactory;
import com.meltarel.naochanle_android.modularization.teacher.model.VerticalViewPager;
import com.meltarel.naochanle_android.modularization.teacher.model.VideoUtils;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FRA_TikTok extends BaseVideoFragment {

    private int mCurPos;

    private static final String KEY_INDEX = "index";
    private TikTokController mController;
    public List<TiktokBean> mVideoList = new ArrayList<>();
    private PreloadManager mPreloadManager;
    private VerticalViewPager mViewPager;
    private Tiktok2Adapter mTiktok2Adapter;
    private NestedScrollView nestedScrollView;
    private TextView buttonOne;
    private AppSharedPreferences sharePre;
    public boolean isRefreshTeacher = false;
    private Handler handler;
    private ImageView ivLoad;
    public boolean isPlay = false;
    private DIA_ActivityFestival activityFestival;
    public FragmentListener mListener;

    public interface  FragmentListener{
        void isShowTeacherLoad( boolean isShow);
    }

    /**
     * Creates the one looping player reused for every page; startPlay moves it between page
     * containers instead of creating new players.
     */
    private void initVideoView(){
        mVideoView = new VideoView<>(getActivity());
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mController = new TikTokController(getActivity());
        mVideoView.setVideoController(mController);
    }

    /**
     * Starts the pause-guard loop; requestVideoList only calls this while handler is still null,
     * so one loop runs at a time.
     */
    private void monitoringViolence() {
        handler = new Handler();
        monitoring();
    }

    /**
     * Every 300 ms, pauses a playing video if the fragment is paused or hidden, then reschedules
     * itself; once onDestroy sets handler to null the chain stops at the next tick.
     */
    private void monitoring(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mVideoView.isPlaying()){
                    if(!isAcShow() || !isShow()){
                        mVideoView.pause();
                    }
                }
                if(handler != null){
                    monitoring();
                }
            }
        },300);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Views of the error layout; its button retries the first-page load.
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.error_layout);
        buttonOne = (TextView) view.findViewById(R.id.btn_one);
        ivLoad = (ImageView) view.findViewById(R.id.iv_load);
        buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The player must exist before initViewPager and addData, because the first load's
        // callback calls startPlay on it.
        initVideoView();
        mViewPager = (VerticalViewPager) view.findViewById(R.id.vvp);
        initViewPager();
        sharePre = new AppSharedPreferences(getActivity());
        mPreloadManager = PreloadManager.getInstance(getActivity());
        addData(true);
    }

    /**
     * isInit true reloads from offset 0, false appends the next page. When isRefreshTeacher is
     * set, the loading GIF is shown and the request is delayed one second on a background thread;
     * the flag is cleared first, so the delay happens once per refresh.
     */
    public void addData(boolean isInit){
        if(isInit){
            if(isRefreshTeacher){//如果要重新拉去数据
                isRefreshTeacher = false;
                mListener.isShowTeacherLoad( true);
                ivLoad.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                Glide.with(this).asGif().load(R.mipmap.ic_video_loading).apply(options).into(ivLoad);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        requestVideoList(true);
                    }
                }).start();
            }else{
                mListener.isShowTeacherLoad( false);
                ivLoad.setVisibility(View.GONE);
                requestVideoList(true);
            }
        }else{
            mListener.isShowTeacherLoad( false);
            ivLoad.setVisibility(View.GONE);
            requestVideoList(false);
        }
    }

    private void requestVideoList(boolean isInit) {
        // Offset is 0 for a reload or the current list size for paging; for example, with 10 items
        // loaded the next request starts at 10.
        DataUtil.getTiktokDataFromAssets( isInit ? 0 : mVideoList.size(),new DataUtil.TiktokDataListener() {
            @Override
            public void succeed(List<TiktokBean> list) {
                ivLoad.setVisibility(View.GONE);
                mListener.isShowTeacherLoad( false);
                nestedScrollView.setVisibility(View.GONE);
                // A reload replaces the list and rebuilds the adapter; an append only notifies the
                // existing adapter, so the current page and player stay in place.
                if(isInit){
                    mVideoList.clear();
                    mVideoList.addAll(list);
                    initViewPager();
                }else{
                    mVideoList.addAll(list);
                    mTiktok2Adapter.notifyDataSetChanged();
                }
                if(isInit){
                    mViewPager.setCurrentItem(0);
                    // Posted so the pager has laid out its children before startPlay searches them
                    // for position 0; the isPlay field decides whether that first item autoplays.
                    mViewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            startPlay(0,isPlay);
                            if(handler == null){
                                monitoringViolence();
                            }

                            requestTodayDialogIsShow();

                        }
                    });

                }

            }

            @Override
            public void fail() {
                ivLoad.setVisibility(View.GONE);
                mListener.isShowTeacherLoad( false);
                if(mVideoView != null){
                    mVideoView.pause();
                }
                nestedScrollView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds the festival dialog only when the server returns an entity and the fragment is still
     * attached to an activity.
     */
    private void requestTodayDialogIsShow() {
        DataUtil.getTodayDialogIsShowData(new DataUtil.DialogIsShowListener() {
            @Override
            public void succeed(ActivityIsShowEntity isShowEntity) {
                if(isShowEntity == null){
                    return;
                }
                if (getActivity() != null) {
                    activityFestival = new DIA_ActivityFestival(getActivity(), isShowEntity);
                }
            }

            @Override
            public void fail() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the monitoring loop; the base class has already released the player.
        handler = null;
    }

    private void initViewPager() {
        // Keeps four pages on each side of the current one alive, so the page holders that
        // startPlay looks up are usually laid out.
        mViewPager.setOffscreenPageLimit(4);
        mTiktok2Adapter = new Tiktok2Adapter(mVideoList,getActivity());
        mViewPager.setAdapter(mTiktok2Adapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // Page index recorded when a drag begins, used as the reference point for the scroll
            // direction.
            private int mCurItem;

            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
                // Reverse means moving toward a lower index; for example, dragging from page 5
                // reports position 4 and sets the flag.
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // Selecting the page that is already playing does nothing; any other selection
                // always autoplays.
                if (position == mCurPos) return;
                startPlay(position,true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                // Preloading is paused during any drag or settle and resumes around the playing
                // item once scrolling stops.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
        mTiktok2Adapter.setOnClickItem(new Tiktok2Adapter.onClickItem() {
            @Override
            public void like(int postion,ImageView iv_like) {
                // Sends is_like 1 when the item is already liked, otherwise 2; the item's id is
                // passed as both course id and media id.
                if(mVideoList.get(postion).getUser_is_like() == 1){
                    actionLike( mVideoList.get(postion).getId(),mVideoList.get(postion).getId(),"1",postion,iv_like);
                }else{
                    actionLike( mVideoList.get(postion).getId(),mVideoList.get(postion).getId(),"2",postion,iv_like);
                }
            }

            @Override
            public void collect(int postion) {
                // Sends is_collection 1 when the item is already collected, otherwise 2, again
                // with the item's id in both id fields.
                if(mVideoList.get(postion).getUser_is_collection() == 1){
                    actionCollect( mVideoList.get(postion).getId(),mVideoList.get(postion).getId(),"1");
                }else{
                    actionCollect( mVideoList.get(postion).getId(),mVideoList.get(postion).getId(),"2");
                }
            }

            @Override
            public void share(int postion) {

            }
        });
    }

    /**
     * Sends a Sensors Data view event for the item, skipping position 0. Items with jump type 16
     * are reported as TeacherLifeView with the teacher name, others as CourseView with category
     * and course fields; the viewed duration is always sent as 0.
     */
    private void sensorsRecord(int position) throws JSONException {
        if(position == 0){
            return;
        }
        JSONObject object = new JSONObject();
        if(mVideoList.get(position).getJump_type() == 16){
            object.put("source", MyApplication.getContext().getString(R.string.string_source_teacher));
            object.put("teacher_name",mVideoList.get(position).getTeacher_name());
            object.put("teacher_life_type",MyApplication.getContext().getString(R.string.string_source_free));
            object.put("av_id",mVideoList.get(position).getId());
            object.put("av_name",mVideoList.get(position).getCourse_title());
            object.put("av_view_duration",0);
            object.put("av_type",MyApplication.getContext().getString(R.string.string_source_video_type));
            object.put("av_play_source",MyApplication.getContext().getString(R.string.string_source_teacher));
            SensorsDataAPI.sharedInstance().track("TeacherLifeView", object);
        }else{
            object.put("source", MyApplication.getContext().getString(R.string.string_source_teacher));
            object.put("category_name",mVideoList.get(position).getCategory_name());
            object.put("course_id",mVideoList.get(position).getCourse_id());
            object.put("course_name",mVideoList.get(position).getCourse_title());
            object.put("course_type",MyApplication.getContext().getString(R.string.string_source_free));
            object.put("av_id",mVideoList.get(position).getId());
            object.put("av_name",mVideoList.get(position).getTitle());
            object.put("av_view_duration",0);
            object.put("av_type",MyApplication.getContext().getString(R.string.string_source_video_type));
            object.put("av_play_source",MyApplication.getContext().getString(R.string.string_source_teacher));
            SensorsDataAPI.sharedInstance().track("CourseView", object);
        }
    }
    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay(int position,boolean isPlay) {
        // History and analytics are recorded on every call, before the player is placed and even
        // if no matching page is found.
        requestHistoryRecord(position);
        try {
            sensorsRecord( position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reaching the second-to-last item loads the next page and forces this item to autoplay;
        // for example, with 10 items, position 8 triggers it.
        if (position == mVideoList.size() - 2) {
            addData(false);
            isPlay = true;
        }

        // Only pages the pager currently holds are searched; if none has a holder for this
        // position, the player stays where it was and mCurPos is unchanged.
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            Tiktok2Adapter.ViewHolder itemView = (Tiktok2Adapter.ViewHolder) mViewPager.getChildAt(i).getTag();
            if (itemView.mPosition == position) {
                // Release and detach first, because the single player may still sit inside the
                // previous page's container.
                mVideoView.release();
                VideoUtils.removeViewFormParent(mVideoView);

                TiktokBean videoBean = mVideoList.get(position);
                String playUrl = mPreloadManager.getPlayUrl(videoBean.getVideo_url());
                L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
                Log.e("startPlay", "startPlay: " + "position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);
                //在控制器上显示标题
                mController.addControlComponent(itemView.mTikTokView, true);
                // Inserting at index 0 puts the player beneath the container's other children.
                itemView.mPlayerContainer.addView(mVideoView, 0);
                // Only the first laid-out child can skip autoplay: when isPlay is false the
                // controller is set to state 10001 and playback is not started.
                if (i == 0 && !isPlay) {
                    mController.setPlayState(10001);
                } else {
                    mVideoView.start();
                }
                // mCurPos tracks the playing item; onPageSelected and the preload calls rely on
                // it.
                mCurPos = position;
                break;
            }
        }
    }


    /**
     * 添加课程请求
     */
    private void requestHistoryRecord(int position) {
        // Posts the item as a history entry with course type 46 and media type 1; success is
        // logged only when is_success is 1.
        HashMap<String,Object> map = new HashMap<>();
        map.put("course_id",mVideoList.get(position).getCourse_id());
        map.put("course_type",46);
        map.put("media_id",mVideoList.get(position).getId());
        map.put("media_type",1);
        Log.d("zzz___params",new Gson().toJson(map));
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_HISTORY_RECORD,map, new ReqCallBackNew<HistoryRecordBean>(){
            @Override
            public void onReqSuccess(HistoryRecordBean result) {
                if(result != null&&result.getIs_success() == 1){//is_success==1时视为该接口调用成功
                    Log.d("zzz","添加成功");
                }
            }

            @Override
            public void onFailure(String result) {
                Log.d("zzz",result.toString());
            }
            @Override
            public void onReqFailed(ErrorBean errorBean) {
                Log.d("zzz",errorBean.getMsg());
            }

        });
    }

    /**
     * 请求接口对资源进行点赞
     */
    private void actionLike(String course_id, String media_id, String is_like,int postion,ImageView ms_like) {
        // Posts the like state with type 46; a non-empty server message is shown as a short toast.
        final HashMap<String,Object> map = new HashMap<>();
        map.put("course_id",course_id);
        map.put("type", 46);
        map.put("media_id",media_id);
        map.put("is_like",""+is_like);
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_USER_MEDIA_LIKE,map, new ReqCallBackNew<MediaReqEntity>(){
            @Override
            public void onReqSuccess(MediaReqEntity result) {
                if(!result.getMessage().isEmpty()){
                    ToastUtil.makeShortText(result.getMessage());
                }
            }

            @Override
            public void onFailure(String result) {

                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
            }

        });
    }

    /**
     * 请求接口对资源进行收藏
     */
    private void actionCollect(String course_id, String media_id, String is_like) {
        // Same flow as actionLike but for collection, and here type is sent as the string 46.
        final HashMap<String,Object> map = new HashMap<>();
        map.put("course_id",course_id);
        map.put("type","46");
        map.put("media_id",media_id);
        map.put("is_collection",""+is_like);
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_USER_MEDIA_COLLECTION,map, new ReqCallBackNew<MediaReqEntity>(){
            @Override
            public void onReqSuccess(MediaReqEntity result) {
                if(!result.getMessage().isEmpty()){
                    ToastUtil.makeShortText(result.getMessage());
                }
            }

            @Override
            public void onFailure(String result) {

                ErrorBean errorBean = new ErrorBean();
                errorBean.setMsg(result);
            }

            @Override
            public void onReqFailed(ErrorBean errorBean) {
            }

        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mListener stays null unless the host activity implements FragmentListener.
        if (context instanceof FragmentListener)
        mListener = (FragmentListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets a black status bar with light icons each time the fragment resumes, after the base
        // class has resumed the player.
        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(false).init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tiktok2;
    }

    @Override
    protected int getTitleResId() {
        return R.string.str_tiktok_2;
    }
}
