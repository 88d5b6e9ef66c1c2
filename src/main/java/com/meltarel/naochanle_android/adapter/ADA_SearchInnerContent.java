/*
 * Binds article-style search results into a ListView. Each row shows a rounded cover image when
 * one exists, plus a title and description rendered from HTML. A click on a row first sends a
 * "SearchResultClick" analytics event tagged with the search keyword and the section title, and
 * then opens a detail screen chosen by the item's jump type.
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
import com.meltarel.naochanle_android.bean.TeacherArticalBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideRoundTransformOther;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

import org.json.JSONException;
import org.json.JSONObject;

public class ADA_SearchInnerContent extends CommonAdapterListView<TeacherArticalBean> {

    /**
     * searchKeywords and title are used only as analytics properties on click; they are fixed at
     * construction.
     */
    private String searchKeywords;
    private String title;


    ADA_SearchInnerContent(Context context, String searchKeywords, String title) {
        super(context);
        this.searchKeywords = searchKeywords;
        this.title = title;
    }

    @Override
    protected void convert(ViewHolderListView holder, final TeacherArticalBean bean, int pstn) {
        ImageView riv = (ImageView) holder.getView(R.id.iv_image);

        // getCover_img must not be null here, because isEmpty is called on it directly.
        if (!bean.getCover_img().isEmpty()) {
            riv.setVisibility(View.VISIBLE);
            GlideUtil.loadRoundImageTransformation(bean.getCover_img(), riv, R.drawable.bg_default_square
                    , new GlideRoundTransformOther(mContext, 2));
        } else {
            // The image is hidden here and shown again in the other branch, so a recycled row
            // that hid it shows the cover when a later item has one.
            riv.setVisibility(View.GONE);
        }


        TextView textTitle = (TextView) holder.getView(R.id.tv_title);
        TextView textDec = (TextView) holder.getView(R.id.tv_dec);

        // Title and description pass through TextHelper.fromHtml, so markup in the server text is
        // rendered rather than shown literally.
        textTitle.setText(TextHelper.fromHtml(bean.getTitle()));
        textDec.setText(TextHelper.fromHtml(bean.getDesc()));

        holder.getView(R.id.item_fade).setOnClickListener(v -> {
            try {
                // A JSONException is only printed, and the code below still navigates, so a failed
                // event never blocks opening the item.
                JSONObject properties = new JSONObject();
                properties.put("keyword", searchKeywords);
                properties.put("course_id", bean.getSource_id());
                properties.put("course_name", bean.getTitle());
                properties.put("category_name", title);
                properties.put("view_more", false);
                SensorsDataAPI.sharedInstance().track("SearchResultClick", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Jump type 10 opens its own detail screen with a fixed 0 argument; every other jump
            // type goes to the generic content detail screen with both category_id and cat_id.
            if (bean.getJump_type() == 10) {
                IntentUtils.intentToZhuZiDetail(mContext, bean.getSource_id(), 0, MyApplication.getContext().getString(R.string.string_source_search));
            } else {
                IntentUtils.intentToAppContentDetail(mContext, bean.getJump_type(), bean.getSource_id(),
                        bean.getCategory_id(), bean.getCat_id(), bean.getTitle(), MyApplication.getContext().getString(R.string.string_source_search));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_search_content;
    }
}
