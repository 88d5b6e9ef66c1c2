/*
 * Binds teacher search results in the "all" tab to recycler rows with a circular avatar, a name, a
 * description and an optional first-article preview. The row and the preview each get a click
 * listener. Both send the same SearchResultClick event built from the keyword, the section title
 * and the teacher's id and title. The row click opens the teacher detail page, and the preview
 * click opens the first article through the generic content router.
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
import com.meltarel.naochanle_android.bean.ArticleBeanY;
import com.meltarel.naochanle_android.bean.MixedListBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.TextHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

/** 搜索页面-全部-老师栏目 */
public class ADA_SearchAllTeacher extends CommonAdapter<MixedListBean> {
  /**
   * Set once at construction and reused by both click handlers for the analytics event.
   */
  private String title, searchKeywords;

  public ADA_SearchAllTeacher(Context context, String keyWord, String title) {
    super(context);
    this.searchKeywords = keyWord;
    this.title = title;
  }

  @Override
  protected void convert(ViewHolder viewHolder, MixedListBean item, int position) {
    ImageView ivAvater = viewHolder.getView(R.id.iv_teacher_avater);
    // Avatars are circle-cropped, and the teacher default drawable serves as placeholder.
    GlideUtil.loadCircleCropImage(item.getCover_img(), ivAvater, R.drawable.ic_teacher_default);

    TextView tvName = viewHolder.getView(R.id.tv_teacher_name);
    TextView tvDepict = viewHolder.getView(R.id.tv_teacher_depict);
    TextView tvArticle = viewHolder.getView(R.id.tv_article);
    TextView tvArticleDes = viewHolder.getView(R.id.tv_article_des);

    tvName.setText(TextHelper.fromHtml(item.getTitle()));
    tvDepict.setText(TextHelper.fromHtml(item.getDesc()));

    // A null or empty article list hides the preview block. Otherwise only element 0 is shown.
    if (item.getArticle() == null || item.getArticle().size() == 0) {
      viewHolder.setVisible(R.id.item_search_article, false);
    } else {
      viewHolder.setVisible(R.id.item_search_article, true);
      // The localized article label is joined in front of the first article's converted title.
      // Element 0 is cast to ArticleBeanY, so the list must hold that type.
      tvArticle.setText(
          MyApplication.getContext().getString(R.string.string_article)
              + TextHelper.fromHtml(((ArticleBeanY) item.getArticle().get(0)).getTitle()));
      tvArticleDes.setText(TextHelper.fromHtml(((ArticleBeanY) item.getArticle().get(0)).getDesc()));
    }

    // Clicking the teacher row logs the event, then opens the teacher detail page with the search
    // source label.
    viewHolder
        .getView(R.id.item_search_teacher)
        .setOnClickListener(
            view -> {
              try {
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

              IntentUtils.intentToTeacherDetail(
                  mContext,
                  item.getSource_id(),
                  MyApplication.getContext().getString(R.string.string_source_search));
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

    // The preview listener is set even when the block is hidden. Its event carries the teacher's
    // id and title, not the article's.
    viewHolder
        .getView(R.id.item_search_article)
        .setOnClickListener(
            view -> {
              try {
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

              // The first article is fetched again when clicked. Its jump type, ids, category ids
              // and title let the content router pick the destination screen.
              ArticleBeanY article = (ArticleBeanY) item.getArticle().get(0);
              IntentUtils.intentToAppContentDetail(
                  mContext,
                  article.getJump_type(),
                  article.getSource_id(),
                  article.getCategory_id(),
                  article.getCat_id(),
                  article.getTitle(),
                  MyApplication.getContext().getString(R.string.string_source_search));
              // The click is reported to the analytics auto-tracker after navigation starts.
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
  }

  @Override
  protected int itemLayoutId() {
    return R.layout.item_search_teacher;
  }
}
