/*
 * A ViewPager adapter that shows one calendar card per CalendarBean and implements ICardAdapter,
 * so a card widget can read each page's CardView and base shadow size. mDatas holds the beans and
 * mViewList holds one CardView slot per page. getCount reads mViewList while instantiateItem reads
 * mDatas, so the two lists must stay the same length. Each instantiated page binds its bean, sets
 * up audio, like and share clicks, and stores its CardView in the slot. getItemPosition returns
 * POSITION_NONE, so notifyChanged rebuilds every page.
 */
package com.meltarel.naochanle_android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.know.CalendarBean;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.ui.know.ACT_Calendar;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.cardview.ICardAdapter;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
* 功能描述：  日历卡片
*/
public class ADA_CalendarCard extends PagerAdapter implements ICardAdapter {
    /**
     * Slots start as null and are filled when a page is instantiated, so getCardViewAt returns
     * null for pages not yet built.
     */
    private List<CardView> mViewList = new ArrayList<>();
    /**
     * Stays 0 until the first page is built, then holds that card's elevation for all later cards.
     */
    private float mBaseElevation;
    private List<CalendarBean> mDatas;
    private int mChildCount = 0;
    private ACT_Calendar mContext;
    /**
     * Fetched once when the adapter is created. If it is null then, audio clicks never start
     * playback.
     */
    private AudioService playService = AppCache.getPlayService();
    /**
     * A single VoiceBean shared by every page; each audio click overwrites its fields before
     * playing.
     */
    private VoiceBean voiceBean = new VoiceBean();

    /**
     * mDatas refers to the caller's list itself, so later clears in notifyChanged act on that same
     * list object.
     */
    public ADA_CalendarCard(ACT_Calendar context, List<CalendarBean> datas) {
        mContext = context;
        mDatas = datas;
        mViewList.clear();
        for (int i = 0; i < datas.size(); i++) {
            mViewList.add(null);
        }
    }

    /**
     * Refills both lists in step and then refreshes. For example, 7 new beans give 7 null slots
     * and 7 data entries, so getCount becomes 7.
     */
    public void notifyChanged(List<CalendarBean> datas) {
        mDatas.clear();
        mViewList.clear();
        for (int i = 0; i < datas.size(); i++) {
            mViewList.add(null);
            mDatas.add(datas.get(i));
        }
        notifyDataSetChanged();
    }


    @Override
    public void notifyDataSetChanged() {
        // The page count is recorded before the base class notifies observers.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    //得到原始的阴影的大小
    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public CardView getCardViewAt(int position) {
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the slot list. It matches the data only while both lists are
        // filled together, as the constructor and notifyChanged do.
        return mViewList.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {


        final CalendarBean bean = mDatas.get(position);

        //        根据指定的资源id来创建一个新的view
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_calendar_card, container, false);
        //        将创建出来的view 添加到容器中
        container.addView(view);

        CardView cardView = (CardView) view.findViewById(R.id.cardView);

        ImageView iv_calendar_golden_sentence = view.findViewById(R.id.iv_calendar_golden_sentence);
        ImageView iv_calendar_audio = view.findViewById(R.id.iv_calendar_audio);
        TextView tv_calendar_date = view.findViewById(R.id.tv_calendar_date);
        TextView tv_calendar_weeks = view.findViewById(R.id.tv_calendar_weeks);
        TextView tv_calendar_title = view.findViewById(R.id.tv_calendar_title);
        TextView tv_calendar_times = view.findViewById(R.id.tv_calendar_times);
        TextView tv_calendar_like = view.findViewById(R.id.tv_calendar_like);
        TextView tv_calendar_share = view.findViewById(R.id.tv_calendar_share);

        // The golden-sentence image loads only for a non-empty URL; getGold_img must not return
        // null here.
        if (!bean.getGold_img().isEmpty()) {
            GlideUtil.loadImage(bean.getGold_img(), iv_calendar_golden_sentence, 0);
        }
        tv_calendar_date.setText(bean.getDate());
        // Week and weeks are joined by a tab character.
        tv_calendar_weeks.setText(bean.getWeek() + "\t" + bean.getWeeks());
        tv_calendar_title.setText(bean.getTitle());
        tv_calendar_times.setText(bean.getTimes());
        // Adding "" turns the like count into text, so setText does not treat the number as a
        // string resource id.
        tv_calendar_like.setText(bean.getLike_num() + "");


        // The audio icon is shown only when is_exist is 1.
        if (bean.getIs_exist() == 1) {
            iv_calendar_audio.setVisibility(View.VISIBLE);
        } else {
            iv_calendar_audio.setVisibility(View.GONE);
        }


        iv_calendar_audio.setOnClickListener(v -> {
            // The flag is checked again on click: an existing source fills the shared VoiceBean
            // and plays it, otherwise a no-source toast appears.
            if (bean.getIs_exist() == 1) {
                voiceBean.setVoice_id(bean.getId());
                voiceBean.setMedia_id(bean.getMedia_id());
                voiceBean.setFile_url(bean.getMedia_url());
                voiceBean.setVoice_img(bean.getMedia_icon());
                voiceBean.setPreview(bean.getMedia_icon());
                voiceBean.setTxt(bean.getIntroduce());
                voiceBean.setDesc(bean.getMedia_desc());
                voiceBean.setTitle(bean.getMedia_title());
                voiceBean.setSourcetype(String.valueOf(bean.getSourcetype()));
                // The course id is the card's now_date as a string, and both jump type and course
                // type take the bean's course type.
                voiceBean.setCourse_id(bean.getNow_date() + "");
                voiceBean.setJump_type(bean.getCoursetype());
                voiceBean.setCoursetype(bean.getCoursetype());
                voiceBean.setIcon(bean.getVoice_background_pic());
                voiceBean.setVoice_background_color(bean.getVoice_background_color());

                // Plays a one-item playlist, mode 2, labelled with the calendar source string.
                if (playService != null) {
                    List<VoiceBean> datasList = new ArrayList<>();
                    datasList.add(voiceBean);
                    playService.playVoice(voiceBean, datasList, 2, MyApplication.getContext().getString(R.string.string_source_calendar));
                }

            } else {
                ToastUtil.makeText(mContext, mContext.getResources().getString(R.string.string_no_play_source), false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tv_calendar_like.setOnClickListener(v -> {
            // A logged-out user is sent to login; a logged-in click likes the card.
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_sourse_calendar_card));
            } else {
                // The like request goes to the hosting activity with the card's id.
                mContext.like(bean.getId());
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);


        });


        // Share goes straight to the activity with no login check and no tracking call, unlike the
        // other two clicks.
        tv_calendar_share.setOnClickListener(v -> mContext.share(bean.getId()));

        //        修改卡片阴影的大小
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(mBaseElevation * 8);
        // Storing the card in its slot lets getCardViewAt return it for this position.
        mViewList.set(position, cardView);
        //        返回view本身
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //        将一个view从viePager中移除
        container.removeView((View) object);
        // Logs the removed position at error level.
        Elog.e("删除的position" + position);
    }

    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE，刷新时重建所有页面
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        //        当slide 的时候调用这个方法判断view是否相等
        return view == object;
    }
}
