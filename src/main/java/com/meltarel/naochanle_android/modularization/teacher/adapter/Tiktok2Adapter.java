/*
 * Builds the pages of a ViewPager feed of teacher videos from a list of TiktokBean items, reusing
 * detached page views through a pool and a ViewHolder stored as each view's tag. instantiateItem
 * takes a pooled view or inflates a new one, registers a preload task for the item's video URL,
 * binds cover, titles, avatar and like and collect state, and wires click handlers that open
 * course details, Flutter teacher pages or a share dialog, or toggle like and collect state before
 * reporting through the onClickItem callback. destroyItem detaches the view, drops its preload
 * task and returns it to the pool. setPrimaryItem tracks the page on screen so setLike can restyle
 * it, and because getItemPosition returns POSITION_NONE, each notifyDataSetChanged makes the pager
 * rebuild every page from the beans.
 */
package com.meltarel.naochanle_android.modularization.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.Gson;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.smart.novel.dialog.DIA_Share;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ShareEntity;
import com.meltarel.naochanle_android.modularization.teacher.bean.TiktokBean;
import com.meltarel.naochanle_android.modularization.teacher.model.PreloadManager;
import com.meltarel.naochanle_android.modularization.teacher.view.TikTokView;
import com.meltarel.naochanle_android.ui.home.ACT_Home;
import com.meltarel.naochanle_android.util.GlideCircleWithBorder;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.UMShareUtils;
import com.meltarel.naochanle_android.util.apputil.PublicUtil;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.StringUtil;
import com.bralarix.framework.library.netstatus.NetUtils;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tiktok2Adapter extends PagerAdapter {

    /**
     * Backing list, indexed by page position; refreshData replaces it as a whole, and it is kept
     * by reference, so the caller's later edits show on the next bind.
     */
    private List<TiktokBean> mVideoBeans;
    public int isLike=0;
    public int isCollect=0;
    /**
     * Detached page views waiting for reuse; destroyItem appends and instantiateItem takes from
     * the front, and each view keeps its ViewHolder tag so reuse skips inflation and view lookups.
     */
    private List<View> mViewPool = new ArrayList<>();
    /**
     * Set by setPrimaryItem, and also by getItemPosition, so during a data change it holds
     * whichever page the pager queried last until setPrimaryItem runs again; setLike needs it
     * non-null.
     */
    public View mCurrentView;
    private VideoView videoView;
    private Context context;
    /**
     * When this callback is null, like, collect and share clicks only report to tracking and
     * change nothing.
     */
    public onClickItem onClickItem;
    /**
     * Request code for the teacher page started from the host activity, so its result comes back
     * to that activity's onActivityResult.
     */
    private final int REQUEST_CODE = 1001;

    /**
     * A null list is allowed here, since getCount reports it as zero pages.
     */
    public Tiktok2Adapter(List<TiktokBean> videoBeans,Context context) {
        mVideoBeans = videoBeans;
        this.context=context;
        this.videoView=videoView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The object is the page view that instantiateItem returned.
        this.mCurrentView = (View) object;
    }

    /**
     * Changes only the icon on the page on screen, not the bean; 1 shows the checked icon, any
     * other value the unchecked one. The following notifyDataSetChanged rebuilds every page from
     * bean state, so the bean must already hold the matching flag or the icon is overwritten.
     */
    public void setLike(int is_like) {
        ImageView ms_like = mCurrentView.findViewById(R.id.ms_like);
        if(is_like==1){
            ms_like.setImageResource(R.drawable.like_ms_check);
        }else{
            ms_like.setImageResource(R.drawable.like_ms);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        mCurrentView = (View) object;
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is keyed by its own view, since instantiateItem returns the view it adds.
        return view == o;
    }

    @Override
    public int getCount() {
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }


    /**
     * Pages are rebuilt against the new list because getItemPosition discards every old page.
     */
    public void refreshData(List<TiktokBean> list) {
        mVideoBeans = list;
        notifyDataSetChanged();
    }


    private boolean isShowLoad=false;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Context context = container.getContext();
        View itemView = null;
        // Reuse the first pooled view if there is one.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder viewHolder;
        // Inflated without attaching; the view is added to the container only once it is fully
        // bound.
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = (ViewHolder) itemView.getTag();
        }

        // The bean is captured here for the share handler, while most other handlers look the bean
        // up again at click time.
        final  TiktokBean item = mVideoBeans.get(position);
        // Preloading is keyed by the video URL and tagged with this position; destroyItem removes
        // the task by the same URL, which is recorded on the holder here.
        PreloadManager.getInstance(context).addPreloadTask(item.getVideo_url(), position);
        viewHolder.mVideoUrl = item.getVideo_url();
        ViewHolder finalViewHolder = viewHolder;
        Glide.with(context).load(item.getCover_img()).into(finalViewHolder.mThumb);
        viewHolder.mTitle.setText(item.getTitle());
        viewHolder.tvSubTitle.setText(item.getCourse_title());
        // Handlers read the position from the clicked view's tag and index the current list with
        // it, so they follow the bean now at that index.
        viewHolder.tvSubTitle.setTag(position);
        viewHolder.tvSubTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the course detail by jump type, passing the course id twice, then 0, the
                // title and the teacher source label.
                IntentUtils.intentToAppContentDetail(context, mVideoBeans.get((Integer) view.getTag()).getJump_type(), mVideoBeans.get((Integer) view.getTag()).getCourse_id(),mVideoBeans.get((Integer) view.getTag()).getCourse_id(), 0,mVideoBeans.get((Integer) view.getTag()).getTitle(), MyApplication.getContext().getString(R.string.string_source_teacher));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        //老师主页
        viewHolder.teacherParticulars.setTag(position);
        viewHolder.ivHeader.setTag(position);
        // Only when is_exist is 1 is the avatar shown and are both teacher page handlers set;
        // otherwise the avatar is hidden.
        if(mVideoBeans.get(position).getIs_exist()==1) {
            viewHolder.ivHeader.setVisibility(View.VISIBLE);
            // The avatar loads as a bitmap with a default placeholder, is cropped to a circle,
            // then gets a 2-unit border in a fixed gold color.
            Glide.with(context).asBitmap().placeholder(R.drawable.ic_user_default).load(item.getTeacher_avatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).transform(new GlideCircleWithBorder(context, 2, Color.parseColor("#EBBA27"))).into(finalViewHolder.ivHeader);
            finalViewHolder.ivHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Requires the pager's context to be an ACT_Home; any other context fails this
                    // cast with a ClassCastException.
                    ACT_Home act_familyStudy= (ACT_Home)context;
                    // The page arguments are the header JSON parsed into a map, plus the tapped
                    // item's teacherId.
                    Map<String, Object> map=new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                    map.put("teacherId",mVideoBeans.get((Integer) view.getTag()).getTeacher_id());
                    FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                            .pageName("TeacherRead")
                            .arguments(map)
                            .build();
                    FlutterBoost.instance().open(options);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            viewHolder.teacherParticulars.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The network check comes before the fast-click guard, and each early return
                    // still reports the tap to tracking.
                    if (!NetUtils.isNetworkConnected(context)) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (NoFastClickUtils.isFastClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    ACT_Home act_familyStudy= (ACT_Home)context;
                   Map<String, Object> map=new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                    map.put("teacherId",mVideoBeans.get((Integer) view.getTag()).getTeacher_id());
                    // Launches the Flutter page through a cached-engine intent with an opaque
                    // background, keeping the engine alive after the activity closes, and starts
                    // it for a result from the host activity.
                    FlutterBoostActivity.CachedEngineIntentBuilder builder = new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                            .destroyEngineWithActivity(false)
                            .url("TeacherRead")
                            .urlParams(map);

                    Intent intent = builder.build(act_familyStudy);
                    act_familyStudy.startActivityForResult(intent, REQUEST_CODE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }else{
            viewHolder.teacherParticulars.clearAnimation();
            viewHolder.ivHeader.setVisibility(View.GONE);
        }
        // Flag value 1 shows the checked icon; any other value, including the 2 the toggle writes,
        // shows the unchecked one.
        if(mVideoBeans.get(position).getUser_is_like()==1){
            viewHolder.ms_like.setImageResource(R.drawable.like_ms_check);
        }else{
            viewHolder.ms_like.setImageResource(R.drawable.like_ms);
        }
        if(mVideoBeans.get(position).getUser_is_collection()==1){
            viewHolder.ms_collect.setImageResource(R.drawable.collect_ms_check);
        }else{
            viewHolder.ms_collect.setImageResource(R.drawable.collect_ms);
        }
        // Counter label: 0 shows the plain button text, above 999 shows "999+", otherwise the
        // number, so 1000 shows "999+" and 42 shows "42".
        if (mVideoBeans.get(position).getUser_like_num() == 0) {
            viewHolder.tvLike.setText(context.getResources().getString(R.string.string_btn_like));
        } else if (mVideoBeans.get(position).getUser_like_num() > 999) {
            viewHolder.tvLike.setText("999+");
        } else {
            viewHolder.tvLike.setText("" + mVideoBeans.get(position).getUser_like_num());
        }
        if (mVideoBeans.get(position).getUser_collection_num() == 0 ) {
            viewHolder.tvCollection.setText(context.getResources().getString(R.string.string_btn_collect));
        } else if (mVideoBeans.get(position).getUser_collection_num() > 999) {
            viewHolder.tvCollection.setText("999+");
        } else {
            viewHolder.tvCollection.setText("" + mVideoBeans.get(position).getUser_collection_num());
        }
        //课程
        viewHolder.courseParticulars.setTag(position);
        viewHolder.courseParticulars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.intentToAppContentDetail(context, mVideoBeans.get((Integer) view.getTag()).getJump_type(), mVideoBeans.get((Integer) view.getTag()).getCourse_id(),mVideoBeans.get((Integer) view.getTag()).getCourse_id(), 0, mVideoBeans.get((Integer) view.getTag()).getTitle(), MyApplication.getContext().getString(R.string.string_source_teacher));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Final copies for use inside the anonymous listeners below.
        ViewHolder viewHolder1 = viewHolder;
        int finalPosition = position;

        //喜欢
        viewHolder.ms_like.setTag(finalPosition);
        viewHolder.ms_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItem != null) {
                    // The login check sits inside the callback check, so with no callback set
                    // there is no login prompt either.
                    if (!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(context, StringUtil.getString(R.string.string_mingshi));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Toggles optimistically before notifying: a liked item (flag 1) becomes flag
                    // 2 and loses one like, so 5 becomes 4; otherwise it becomes flag 1 and gains
                    // one. It uses the position captured at bind time rather than the view tag.
                    if(mVideoBeans.get(position).getUser_is_like()==1){
                        viewHolder1.ms_like.setImageResource(R.drawable.like_ms);
                        mVideoBeans.get(position).setUser_is_like(2);
                        mVideoBeans.get(position).setUser_like_num(mVideoBeans.get(position).getUser_like_num()-1);
                    }else{
                        viewHolder1.ms_like.setImageResource(R.drawable.like_ms_check);
                        mVideoBeans.get(position).setUser_is_like(1);
                        mVideoBeans.get(position).setUser_like_num(mVideoBeans.get(position).getUser_like_num()+1);
                    }
                    if (mVideoBeans.get(position).getUser_like_num() == 0) {
                        viewHolder1.tvLike.setText(context.getResources().getString(R.string.string_btn_like));
                    } else if (mVideoBeans.get(position).getUser_like_num() > 999) {
                        viewHolder1.tvLike.setText("999+");
                    } else {
                        viewHolder1.tvLike.setText("" + mVideoBeans.get(position).getUser_like_num());
                    }
                    // The callback runs after bean and icon are already updated and receives the
                    // like icon view.
                    onClickItem.like(finalPosition,viewHolder1.ms_like);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //收藏
        viewHolder.ms_collect.setTag(finalPosition);
        viewHolder.ms_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItem != null) {
                    if (!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(context, StringUtil.getString(R.string.string_mingshi));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Mirrors the like toggle: flag 1 becomes 2 with one fewer collection, any
                    // other flag becomes 1 with one more, and the label uses the same 0 and 999
                    // rules.
                    if(mVideoBeans.get(position).getUser_is_collection()==1){
                        viewHolder1.ms_collect.setImageResource(R.drawable.collect_ms);
                        mVideoBeans.get(position).setUser_is_collection(2);
                        mVideoBeans.get(position).setUser_collection_num(mVideoBeans.get(position).getUser_collection_num()-1);
                    }else{
                        viewHolder1.ms_collect.setImageResource(R.drawable.collect_ms_check);
                        mVideoBeans.get(position).setUser_is_collection(1);
                        mVideoBeans.get(position).setUser_collection_num(mVideoBeans.get(position).getUser_collection_num()+1);
                    }
                    if (mVideoBeans.get(position).getUser_collection_num() == 0) {
                        viewHolder1.tvCollection.setText(context.getResources().getString(R.string.string_btn_collect));

                    } else if (mVideoBeans.get(position).getUser_collection_num() > 999) {
                        viewHolder1.tvCollection.setText("999+");

                    } else {
                        viewHolder1.tvCollection.setText("" + mVideoBeans.get(position).getUser_collection_num());
                    }
                    // The callback runs after the collect state and label are already updated.
                    onClickItem.collect(finalPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //分享
        viewHolder.ll_share.setTag(finalPosition);
        viewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickItem != null) {
                    // The callback is told first, then the share dialog is built from the bean
                    // captured at bind time.
                    onClickItem.share(finalPosition);
                    // Requires the context to be an ACT_Home, like the teacher handlers.
                    DIA_Share share = new DIA_Share((ACT_Home) context);

                    ShareEntity shareEntity = new ShareEntity();
                    shareEntity.shareUrl = item.getShare_url();  // 分享链接
                    shareEntity.title = item.getShare_title();      // 标题
                    shareEntity.content = item.getShare_desc();    // 副标题
                    shareEntity.share_icon = item.getShare_icon();    // 分享图标

                    // Fixed values that identify a share from the teacher video page.
                    shareEntity.isShareFamlyCard = 2;
                    shareEntity.source = "名师";  // 来源
                    shareEntity.page_name = "名师";
                    shareEntity.activity_name = "无";
                    shareEntity.category_name = "无";
                    shareEntity.course_id = item.getCourse_id();
                    shareEntity.course_name = item.getTitle();
                    // The share board is shown over FlutterBoost's current activity, which need
                    // not be the adapter's context.
                    UMShareUtils.initShareBoard(share, FlutterBoost.instance().currentActivity(), shareEntity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //名师广场
        viewHolder.ll_teacher.setTag(finalPosition);
        viewHolder.ll_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the TeacherCom page with only the header map as arguments; unlike the like
                // and collect buttons it needs no callback, login or network check.
                ACT_Home act_familyStudy= (ACT_Home)context;
                Map<String, Object> map=new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                        .pageName("TeacherCom")
                        .arguments(map)
                        .build();
                FlutterBoost.instance().open(options);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Records which position this holder was last bound to.
        viewHolder.mPosition = position;
        // The view is added before it is returned so the pager finds it through isViewFromObject.
        container.addView(itemView);
        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Logs the list size at error level on every page destroyed.
        Log.e("mVideoBeans数量：", mVideoBeans.size() + "");
        // The list may have shrunk through refreshData before the pager destroys its old pages, so
        // the preload task is removed by the URL recorded on the holder rather than from the list.
        View itemView = (View) object;
        container.removeView(itemView);
        // Every page view carries its holder as tag, set in the ViewHolder constructor.
        ViewHolder viewHolder = (ViewHolder) itemView.getTag();
        PreloadManager.getInstance(container.getContext()).removePreloadTask(viewHolder.mVideoUrl);
        // The view goes back to the pool still tagged, ready for the next instantiateItem.
        mViewPool.add(itemView);
    }


    /**
     * Caches the view lookups for one page; the title, cover, subtitle and avatar are found inside
     * the TikTokView, the rest from the page root. Its constructor stores the holder as the page's
     * tag, which both instantiateItem and destroyItem read back.
     */
    public static class ViewHolder {
        public TikTokView mTikTokView;
        public TextView mTitle;
        public ImageView mThumb; //封面图
        public TextView tvSubTitle; //标题
        public ImageView ivHeader;     // 作者
        public FrameLayout mPlayerContainer;
        public ImageView ivLoad;
        public ImageView ms_like;
        public ImageView ms_collect;
        public LinearLayout ll_teacher;
        public LinearLayout ll_like;
        public LinearLayout ll_collect;
        public LinearLayout ll_share;
        public Button teacherParticulars;
        public Button courseParticulars;
        public TextView tvLike;
        public TextView tvCollection;
        /**
         * Position this holder was last bound to, rewritten on each bind.
         */
        public int mPosition;
        /**
         * Video URL of the bound item, kept so destroyItem can remove its preload task without
         * touching the list.
         */
        public String mVideoUrl;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mTitle = mTikTokView.findViewById(R.id.tv_title);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            tvSubTitle = mTikTokView.findViewById(R.id.tv_subTitle);
            ivHeader = mTikTokView.findViewById(R.id.iv_header);
            mPlayerContainer = itemView.findViewById(R.id.container);
            ms_like = itemView.findViewById(R.id.ms_like);
            ms_collect = itemView.findViewById(R.id.ms_collect);
            ll_teacher = itemView.findViewById(R.id.ll_teacher);
            ll_like = itemView.findViewById(R.id.ll_like);
            ll_collect = itemView.findViewById(R.id.ll_collect);
            ll_share = itemView.findViewById(R.id.ll_share);
            teacherParticulars = itemView.findViewById(R.id.teacher_particulars);
            courseParticulars = itemView.findViewById(R.id.course_particulars);
            tvLike = itemView.findViewById(R.id.tv_like);
            tvCollection = itemView.findViewById(R.id.tv_collection);
            ivLoad = itemView.findViewById(R.id.iv_load);
            itemView.setTag(this);
        }

    }

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }


    /**
     * Receives like, collect and share taps with the page position, after the adapter has already
     * changed bean state and icons for like and collect.
     */
    public interface onClickItem {

        /**
         * Also passes the like icon view of the tapped page.
         */
        void like(int position, ImageView ivLike);

        void collect(int position);

        void share(int position);

    }

}
