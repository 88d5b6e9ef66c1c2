/*
 * Fills each topic search result row with the topic's title, content and creation time, plus a
 * line naming the source team.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_SearchTopics extends CommonAdapter<TopicListResEntity.ListBean> {


    public ADA_SearchTopics(Context mContext) {
        super(mContext);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_search_topics;
    }


    @Override
    protected void convert(ViewHolder holder, TopicListResEntity.ListBean item, int position) {
        holder.setText(R.id.tv_discuss_title, item.getTitle());
        holder.setText(R.id.tv_discuss_content, item.getContent());
        holder.setText(R.id.tv_reply_time, item.getCreate_time());
        // The source line joins the localized coming-from prefix with the team name, read through
        // the application context rather than the adapter's own.
        holder.setText(R.id.tv_source_from, MyApplication.getContext().getString(R.string.string_comming_from) + item.getTname());
    }
}
