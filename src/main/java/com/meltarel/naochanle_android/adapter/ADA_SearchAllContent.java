/*
 * Binds content search results in the "all" tab to recycler rows with an optional rounded cover,
 * an HTML-formatted title and an HTML-formatted description. Each row's click sends a
 * SearchResultClick analytics event carrying the search keyword and section title given at
 * construction. After that, only items with jump type 10 open a detail page. The keyword and title
 * are fixed for the adapter's lifetime.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.SearchBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideRoundTransformOther;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

/** 搜索页面-全部-内容栏目 */
public class ADA_SearchAllContent extends CommonAdapter<SearchBean> {
  /**
   * Both fields are set once in the constructor and sent with every click event as keyword and
   * category_name.
   */
  private String title, searchKeywords;

  public ADA_SearchAllContent(Context context, String keyWord, String title) {
    super(context);
    this.searchKeywords = keyWord;
    this.title = title;
  }

  @Override
  protected void convert(ViewHolder viewHolder, SearchBean item, int position) {
    ImageView ivImg = viewHolder.getView(R.id.iv_image);
    // getCover_img must not be null. An empty string hides the image view, and any other value
    // shows it and loads the cover.
    if (!item.getCover_img().isEmpty()) {
      ivImg.setVisibility(View.VISIBLE);
      // The transform is given 2 as its corner value, with the square default drawable as
      // placeholder.
      GlideUtil.loadRoundImageTransformation(
          item.getCover_img(),
          ivImg,
          R.drawable.bg_default_square,
          new GlideRoundTransformOther(mContext, 2));
    } else {
      ivImg.setVisibility(View.GONE);
    }

    TextView tvTitle = viewHolder.getView(R.id.tv_title);
    TextView tvDesc = viewHolder.getView(R.id.tv_desc);
    // The title and description are run through the HTML helper so markup in search results
    // renders as formatted text.
    tvTitle.setText(TextHelper.fromHtml(item.getTitle()));
    tvDesc.setText(TextHelper.fromHtml(item.getDesc()));

    // A new listener replaces the old one on each bind, so a recycled row always acts on the item
    // it shows now.
    viewHolder
        .getView(R.id.item_fade)
        .setOnClickListener(
            view -> {
              try {
                // The event always reports view_more as true and uses the item's source id and
                // title as course_id and course_name. A JSONException is only printed, and
                // navigation still goes ahead.
                JSONObject properties = new JSONObject();
                properties.put("keyword", searchKeywords);
                properties.put("course_id", item.getSource_id());
                properties.put("course_name", item.getTitle());
                properties.put("category_name", title);
                properties.put("view_more", true);
                SensorsDataAPI.sharedInstance().track("SearchResultClick", properties);
              } catch (JSONException e) {
                e.printStackTrace();
              }

              // Only jump type 10 navigates, passing offset 0 and the search source label. Other
              // types log the event but open nothing.
              if (item.getJump_type() == 10) {
                IntentUtils.intentToZhuZiDetail(
                    mContext,
                    item.getSource_id(),
                    0,
                    MyApplication.getContext().getString(R.string.string_source_search));
              }
              // The view click is reported to the analytics auto-tracker after the custom event.
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
  }

  @Override
  protected int itemLayoutId() {
    return R.layout.item_search_content;
  }
}
