/*
 * Binds teacher search results into a ListView. Each row shows a circular avatar, name and
 * description, and beneath them the teacher's first article when the teacher has any. The row and
 * the article block have separate click handlers. Both send the same "SearchResultClick" analytics
 * event before navigating: the row opens the teacher's detail screen, and the article block opens
 * the first article's content detail.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.MixedListBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 老师
 */

public class ADA_SearchTeacher extends CommonAdapterListView<MixedListBean> {

    /**
     * Both values are used only in the analytics payload, and both are fixed at construction.
     */
    private String searchKeywords;
    private String title;

    ADA_SearchTeacher(Context context, String searchKeywords, String title) {
        super(context);
        this.searchKeywords = searchKeywords;
        this.title = title;
    }

    @Override
    protected void convert(ViewHolderListView holder, final MixedListBean bean, int pst) {
        ImageView riv = (ImageView) holder.getView(R.id.iv_teacher_avater);
        // The avatar is circle-cropped, and ic_teacher_default is the placeholder while it loads.
        GlideUtil.loadCircleCropImage(bean.getCover_img(), riv, R.drawable.ic_teacher_default);
        TextView textTitle = (TextView) holder.getView(R.id.tv_teacher_name);
        TextView textDec = (TextView) holder.getView(R.id.tv_teacher_depict);
        TextView textArticleTitle = (TextView) holder.getView(R.id.tv_article_title);
        TextView textArticleDec = (TextView) holder.getView(R.id.tv_article_des);

        textTitle.setText(TextHelper.fromHtml(bean.getTitle()));
        textDec.setText(TextHelper.fromHtml(bean.getDesc()));
        // A null or empty article list hides the block, and the else branch shows it again, so a
        // recycled row does not keep a stale article from an earlier teacher. Only index 0 is
        // displayed, even when the list holds several articles.
        if (bean.getArticle() == null || bean.getArticle().size() == 0) {
            holder.setVisible(R.id.item_search_article, false);
        } else {
            holder.setVisible(R.id.item_search_article, true);
            // The string_article prefix is joined to the first article's title into one string.
            textArticleTitle.setText(MyApplication.getContext().getString(R.string.string_article) +TextHelper.fromHtml(bean.getArticle().get(0).getTitle()));
            textArticleDec.setText(TextHelper.fromHtml(bean.getArticle().get(0).getDesc()));
        }

        // The event properties come from the teacher bean, so course_id and course_name here are
        // the teacher's source_id and title.
        holder.getView(R.id.item_search_teacher).setOnClickListener(v -> {

            try {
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

            IntentUtils.intentToTeacherDetail(mContext, bean.getSource_id(), MyApplication.getContext().getString(R.string.string_source_search));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.getView(R.id.item_search_article).setOnClickListener(v -> {

            try {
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

            IntentUtils.intentToAppContentDetail(mContext, bean.getArticle().get(0).getJump_type(), bean.getArticle().get(0).getSource_id(), bean.getArticle().get(0).getCategory_id(),
                    bean.getArticle().get(0).getCat_id(), bean.getArticle().get(0).getTitle(),
                    MyApplication.getContext().getString(R.string.string_source_search));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_search_teacher;
    }
}
