/*
 * Builds the recommendation feed with one row per HomeRecommendEntity, keyed by item type. Type 52
 * shows a single world-view card, type 14 a headlines block, and every other registered type a
 * generic block. Both block kinds host a nested vertical RecommendHeadlinesAdapter over the row's
 * course list. Taps on a nested course go through jumpDetails, which picks a destination from the
 * outer row's type. Header and card taps are only registered as child clicks and are handled by
 * whatever item-child listener the owner sets.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.home.HomeRecommendEntity;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;

public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<HomeRecommendEntity, BaseViewHolder> {

    private final int REQUEST_CODE = 999;
    public HomeRecommendAdapter() {
        // Starts with no data; addItemType maps each entity type to a layout, and types 28, 16,
        // 15, 13, 2 and 53 share the public layout.
        super(null);
        //第一种布局
        addItemType(52, R.layout.recycler_recommend_world);
        //第二种布局
        addItemType(14, R.layout.recycler_recommend_headlines);
        //第三种布局
        addItemType(28,R.layout.recycler_recommend_public);
        //第四种布局
        addItemType(16,R.layout.recycler_recommend_public);
        //第五种布局
        addItemType(15,R.layout.recycler_recommend_public);
        //第六种布局
        addItemType(13,R.layout.recycler_recommend_public);
        //第七种布局
        addItemType(2,R.layout.recycler_recommend_public);
        //第八种布局
        addItemType(53,R.layout.recycler_recommend_public);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendEntity item) {
        switch (item.getItemType()) {
            //世界观内容
            case 52:
                // Reads only the first course, so a type 52 row needs a non-empty course list.
                helper.setText(R.id.tv_world_title,item.getCourse_list().get(0).getCourse_title())
                        .setText(R.id.tv_world_content,item.getCourse_list().get(0).getCourse_desc())
                .addOnClickListener(R.id.ll_world_item);
                ImageView imgCover = helper.getView(R.id.iv_banner);
                GlideUtil.loadRoundImageNoTwinkleCorners(item.getCourse_list().get(0).getCourse_img(), imgCover, R.drawable.bg_default_common, 4);
                break;
            //头条内容
            case 14:
                helper.setText(R.id.tv_type,item.getMenu_title())
                        .addOnClickListener(R.id.ll_headlines_tab);
                RecyclerView rvHeadlines = helper.getView(R.id.rv_headlines);
                rvHeadlines.setLayoutManager(new LinearLayoutManager(mContext));
                // A new nested adapter is made on each bind; it picks layouts by each course's own
                // item type, so courses must carry one of the types it registers.
                RecommendHeadlinesAdapter headlinesAdapter = new RecommendHeadlinesAdapter();
                rvHeadlines.setAdapter(headlinesAdapter);
                headlinesAdapter.setNewData(item.getCourse_list());
                headlinesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        HomeRecommendEntity.CourseListBean course = (HomeRecommendEntity.CourseListBean) adapter.getData().get(position);
                        // Passes the outer row's type, not the course's, so routing depends on
                        // which block the course sits in.
                        jumpDetails(item.getItemType(),course.getCourse_id(),course.getIs_top(),course);
                    }
                });
                break;
            //日常内容
            default:
                helper.setText(R.id.tv_type,item.getMenu_title())
                        .addOnClickListener(R.id.ll_home_tab);
                RecyclerView rvPublic = helper.getView(R.id.rv_public);
                rvPublic.setLayoutManager(new LinearLayoutManager(mContext));
                RecommendHeadlinesAdapter publicAdapter = new RecommendHeadlinesAdapter();
                rvPublic.setAdapter(publicAdapter);
                publicAdapter.setNewData(item.getCourse_list());
                publicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        HomeRecommendEntity.CourseListBean course = (HomeRecommendEntity.CourseListBean) adapter.getData().get(position);
                        jumpDetails(item.getItemType(),course.getCourse_id(),course.getIs_top(),course);
                    }
                });
                break;
        }
    }

    /**
     * Chooses the screen. Row type 28 with is_top 1 opens the live detail, type 15 opens the
     * teacher article, and anything else opens content detail with the row type and a fixed source
     * label. Type 28 with is_top 0, for example, falls through to content detail with type 28. The
     * cast needs mContext, which the base adapter fills from the parent view, to be an Activity.
     */
    private void jumpDetails(int itemType, String course_id,Integer is_top,HomeRecommendEntity.CourseListBean course){
        if(itemType == 28 && is_top == 1){
            //跳转直播详情
            IntentUtils.intentToLiveDetail(((Activity) mContext),null,course_id);
        }else if(itemType == 15){
            //跳转到老师单篇
            IntentUtils.intentToTeacherArticleDetail(mContext,course.getCourse_id());
        }else{//跳转内容详情
            IntentUtils.intentToAppContentDetail(mContext, itemType, course_id, "", 0, "", "推荐页");
        }
    }

}
