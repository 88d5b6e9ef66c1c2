/*
 * Renders the search results page as a vertical list of sections, each with a title, a nested
 * vertical RecyclerView of results and an optional "more" link. For each section, convert picks an
 * inner search adapter from the section's numeric type, fills it with the section's items, and has
 * setClick attach an item click handler. That handler uses the same type to choose which detail
 * screen to open and which id field to send. The keyword and the "more" listener are held in
 * fields, so they should be set before rows are bound or clicked.
 */
package com.meltarel.naochanle_android.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.search.ADA_Article_Search;
import com.meltarel.naochanle_android.adapter.search.ADA_Guide_Search;
import com.meltarel.naochanle_android.adapter.search.ADA_KnowList_Search;
import com.meltarel.naochanle_android.adapter.search.ADA_Media_Search;
import com.meltarel.naochanle_android.adapter.search.ADA_Writing_Search;
import com.meltarel.naochanle_android.bean.SearchBean;
import com.meltarel.naochanle_android.bean.SearchEntity;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.widgets.BanSlideListViewSearch;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

import java.util.List;

/**
 * 搜索页穿插的内容列表
 */

public class ADA_SearchContent extends CommonAdapter<SearchEntity> {
    AudioService playService = AppCache.getPlayService();
    /**
     * Called when a section's "more" link is clicked; it must be set before any section with
     * is_page equal to 1 can be clicked.
     */
    private onItemOnMoreArticleListener mListener;
    /**
     * Read at bind time and passed only to the type 1001 inner adapter, so rows bound before
     * setKeyWord keep the earlier value until they are bound again.
     */
    private String keyWord;

    public ADA_SearchContent(Context context) {
        super(context);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_search_content_parent;
    }

    @Override
    protected void convert(ViewHolder holder, final SearchEntity bean, int position) {
        // Each bind creates a new layout manager and a new inner adapter for the nested list, so a
        // recycled row keeps none of the previous section's items.
        BanSlideListViewSearch bsl = (BanSlideListViewSearch) holder.getView(R.id.viewpage_item_info_api);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bsl.setLayoutManager(linearLayoutManager);
        ((TextView) holder.getView(R.id.tv_title)).setText(bean.getName());
        // Types 2, 13, 28, 15 and 16 share the guide adapter, 999 and 1000 share the media
        // adapter, and 130, 666 and 1001 each have their own. For any other type no adapter is set
        // here, and the nested list stays as the recycled row last had it.
        switch (bean.getType()) {
            case 2 :
            case 13 :
            case 28 :
            case 15:
            case 16:
                // Only the guide adapter receives the type, because five different type codes
                // share it.
                ADA_Guide_Search guideAdapter = new ADA_Guide_Search(mContext, bean.getType());
                bsl.setAdapter(guideAdapter);
                // setClick gets the same list object passed to update here, so a clicked position
                // indexes the items on screen.
                guideAdapter.update(bean.getList(), true);
                setClick(bean.getList(), guideAdapter, bean.getType());
                break;
            case 999:
            case 1000:
                ADA_Media_Search mediaAdapter = new ADA_Media_Search(mContext);
                bsl.setAdapter(mediaAdapter);
                mediaAdapter.update(bean.getList(), true);
                setClick(bean.getList(), mediaAdapter, bean.getType());
                break;
            case 130:
                ADA_Writing_Search articleAdapter = new ADA_Writing_Search(mContext);
                bsl.setAdapter(articleAdapter);
                articleAdapter.update(bean.getList(), true);
                setClick(bean.getList(), articleAdapter, bean.getType());
                break;
            case 666:
                // The cast requires this adapter to be built with an Activity context; any other
                // context throws ClassCastException when a type 666 section is bound.
                ADA_KnowList_Search knowListAdapter = new ADA_KnowList_Search((Activity) mContext);
                bsl.setAdapter(knowListAdapter);
                knowListAdapter.update(bean.getList(), true);
                setClick(bean.getList(), knowListAdapter, bean.getType());
                break;
            case 1001:
                    ADA_Article_Search flowerAdapter = new ADA_Article_Search(mContext,keyWord,bean.getName());
                bsl.setAdapter(flowerAdapter);
                flowerAdapter.update(bean.getList(), true);
                setClick(bean.getList(), flowerAdapter, bean.getType());
                break;

        }
        // Both branches set visibility, because a recycled row may still show the link from a
        // paged section it displayed earlier.
        if (bean.getIs_page() == 1) {
            holder.getView(R.id.tv_watch_more_article).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_watch_more_article).setOnClickListener(v -> {
                // The caller receives the section type and name, which it can use to open the full
                // list for that section.
                mListener.onMoreClick(bean.getType(),bean.getName());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        } else {
            holder.getView(R.id.tv_watch_more_article).setVisibility(View.GONE);
        }


    }

    /**
     * The anonymous listener captures list and type, so every click on this inner adapter resolves
     * against the section it was bound with. Types 2, 13, 28, 666 and 1001 open the generic detail
     * screen with source_id, type 16 uses teacher_id, and 999 and 1000 use know_id. Types 15 and
     * 130 open teacher article and teacher book screens by source_id. For example, a click at
     * position 1 in a type 16 section sends list.get(1).getTeacher_id().
     */
    private void setClick(final List<SearchBean> list, CommonAdapter knowAdapter, int type) {
        knowAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Log.i("onItemClick", position + "onItemClick: " + list.get(position).getTitle());
                        switch (type) {
                            case 2:
                            case 28:
                                IntentUtils.intentToAppContentDetail(mContext, list.get(position).getJump_type(), list.get(position).getSource_id(), "0",
                                        list.get(position).getCategory_id(), list.get(position).getTitle(), "");
                                break;
                            case 13:
                                IntentUtils.intentToAppContentDetail(mContext, list.get(position).getJump_type(), list.get(position).getSource_id(), "0",
                                        list.get(position).getCategory_id(), list.get(position).getTitle(), "");
                                break;
                            case 15:
                                IntentUtils.intentToTeacherArticleDetail(mContext, list.get(position).getSource_id());
                                break;
                            case 16:
                                IntentUtils.intentToAppContentDetail(mContext, list.get(position).getJump_type(), list.get(position).getTeacher_id(), "0",
                                        list.get(position).getCategory_id(), list.get(position).getTitle(), "");
                                break;
                            case 999:
                            case 1000:
                                Log.i("=======", list.get(position).getJump_type() + "onItemClick: " + list.get(position).getTitle());
                                IntentUtils.intentToAppContentDetail(mContext, list.get(position).getJump_type(), list.get(position).getKnow_id(), "0",
                                        list.get(position).getCategory_id(), list.get(position).getTitle(), "");
                                break;
                            case 130:
                                IntentUtils.intentToTeacherBookDetail(mContext,list.get(position).getSource_id());
                                break;
                            case 666:
                                IntentUtils.intentToAppContentDetail(mContext, list.get(position).getJump_type(), list.get(position).getSource_id(), "0",
                                        list.get(position).getCategory_id(), list.get(position).getTitle(), "");
                                break;
                            case 1001:
                                IntentUtils.intentToAppContentDetail(mContext, list.get(position).getJump_type(), list.get(position).getSource_id(), "0",
                                        list.get(position).getCategory_id(), list.get(position).getTitle(), "");
                                break;

                        }

                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Returning false leaves long presses unconsumed.
                        return false;
                    }
                }
        );
    }

    public void setOnItemOnMoreArticleListener(onItemOnMoreArticleListener clickListener) {
        // Replaces any earlier listener; rows already bound call whichever listener is current
        // when clicked, because the lambda reads the field.
        this.mListener = clickListener;
    }

    public void setKeyWord(String keyWord){
        this.keyWord = keyWord;
    }

    /**
     * 查看更多美文
     */
    public interface onItemOnMoreArticleListener {
        /**
         * type is the section's SearchEntity type and title is its display name.
         */
        void onMoreClick(int type,String title);
    }

}
