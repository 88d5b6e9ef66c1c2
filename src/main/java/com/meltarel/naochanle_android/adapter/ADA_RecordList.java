/*
 * Builds a RecyclerView of day-by-day history records. Each row shows a date and two nested list
 * views, one of sources and one of topics, each filled by its own adapter. The date is reformatted
 * and replaced with 今天 when it matches the current day. Tapping a nested item opens the content or
 * discussion detail through IntentUtils, but a source that has gone offline only shows a toast.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RecordListEntity;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.widgets.BanSlideListView;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppDateUtil;

public class ADA_RecordList extends CommonAdapter<RecordListEntity> {
    public ADA_RecordList(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, final RecordListEntity bean, int position) {
        BanSlideListView lv_sources = holder.getView(R.id.lv_sources);
        BanSlideListView lv_topics = holder.getView(R.id.lv_topics);
        TextView tv_date = holder.getView(R.id.tv_date);
        ImageView iv_is_today = holder.getView(R.id.iv_is_today);

        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getDate())) {
                // Expects a date such as 2020-0315: splitting on the dash gives 2020 and 0315, and
                // the second part's first and last two characters make 2020/03/15. That second
                // part needs at least four characters for the substring calls.
                String[] split = bean.getDate().split("-");
                String substringYear = "";
                if (split.length > 0) {
                    substringYear = split[0];
                }
                if (split.length >= 2) {
                    tv_date.setText(substringYear + "/" + split[1].substring(0, 2) + "/" + split[1].substring(2, 4));
                }
                // The text just written is compared with today's date in the same yyyy/MM/dd
                // pattern, so the strings match only on the same calendar day. A match switches
                // the icon to blue and the label to 今天.
                if (AppDateUtil.getTimeStamp(System.currentTimeMillis(), "yyyy/MM/dd").equals(tv_date.getText().toString())) {
                    iv_is_today.setImageResource(R.drawable.ic_record_blue);
                    tv_date.setText("今天");
                } else {
                    iv_is_today.setImageResource(R.drawable.ic_record_gray);
                }
            }
            // New nested adapters are created on every bind, so each row's lists hold only this
            // bean's sources and topics.
            ADA_RecordSourceList adaRecordSourceList = new ADA_RecordSourceList(mContext);
            ADA_RecordTopicList adaRecordTopicList = new ADA_RecordTopicList(mContext);

            lv_sources.setAdapter(adaRecordSourceList);
            lv_topics.setAdapter(adaRecordTopicList);

            // A null or empty list hides its view instead of leaving an empty area.
            if (bean.getSource() != null && bean.getSource().size() > 0) {
                lv_sources.setVisibility(View.VISIBLE);
                adaRecordSourceList.update(bean.getSource(), true);
            } else {
                lv_sources.setVisibility(View.GONE);
            }

            if (bean.getTopic() != null && bean.getTopic().size() > 0) {
                lv_topics.setVisibility(View.VISIBLE);
                adaRecordTopicList.update(bean.getTopic(), true);
            } else {
                lv_topics.setVisibility(View.GONE);
            }
        }


        // Listeners are set on every bind so a reused row handles taps for the bean it now shows;
        // position1 indexes that bean's source list.
        lv_sources.setOnItemClickListener((parent, view, position1, id) -> {
            if (bean != null && bean.getSource() != null && bean.getSource().size() > 0) {
                RecordListEntity.SourceBean sourceBean = bean.getSource().get(position1);
                Elog.e("TAG", "Is_deleted=" + sourceBean.getIs_deleted());
                // An is_deleted value of 1 marks content taken offline. It shows a toast and
                // records the tap before the early return, so each tap is tracked exactly once on
                // either path.
                if (sourceBean.getIs_deleted() == 1) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_content_offonline), false);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position1);

                    return;
                }
                // Opens the detail by jump type and book id, with the record list's string passed
                // as the source screen name.
                IntentUtils.intentToAppContentDetail(mContext, sourceBean.getJump_type(), sourceBean.getBook_id(), "", 0, "", MyApplication.getContext().getString(R.string.string_source_record_list));
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position1);

        });
        // position12 indexes the bean's topic list, and the topic id picks the discussion to open.
        lv_topics.setOnItemClickListener((parent, view, position12, id) -> {
            if (bean != null && bean.getTopic() != null && bean.getTopic().size() > 0) {
                IntentUtils.intentToDiscussDetail(mContext, bean.getTopic().get(position12).getTopic_id(), "");
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position12);
        });
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_record;
    }
}
