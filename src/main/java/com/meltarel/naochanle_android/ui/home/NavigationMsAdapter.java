/*
 * Renders a list of card entries as recycler rows and turns a tap on a row into navigation to app
 * content. The constructor keeps the activity and a source label taken from the course's teacher
 * viewpoint title. bindData fills the title, description and cover from each entry's card data. It
 * then attaches a click listener that passes the card's jump type, jump id and title, plus that
 * label, to IntentUtils.
 */
package com.meltarel.naochanle_android.ui.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.Worlidxq.BaseRecyclerAdapter;
import com.meltarel.naochanle_android.Worlidxq.RecyclerViewHolder;
import com.meltarel.naochanle_android.bean.CourseWorldBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;

import java.util.ArrayList;

/**
 * 看世界详情：相关专家卡片，点击按卡片的 jump_type、jump_id 打开对应内容
 */
public class NavigationMsAdapter extends BaseRecyclerAdapter<CourseWorldBean.Teacher_viewpointEntity.ListEntity> {

    private Activity mContext;
    /**
     * 来源：本栏目的标题
     */
    private String mSource;

    public NavigationMsAdapter(Activity context, CourseWorldBean course, ArrayList<CourseWorldBean.Teacher_viewpointEntity.ListEntity> list) {
        super(list);
        this.mContext = context;
        // When getTeacher_viewpoint() returns null the label falls back to an empty string, so a
        // later click still passes a non-null source.
        this.mSource = course.getTeacher_viewpoint() != null ? course.getTeacher_viewpoint().getTitle() : "";
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_worlid_recycler;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CourseWorldBean.Teacher_viewpointEntity.ListEntity item) {
        final CourseWorldBean.Teacher_viewpointEntity.ListEntity.Card_dataEntity card = item.getCard_data();
        // An entry without card data is left unbound in this call: no text, image or click
        // listener is set on that row.
        if (card == null) {
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_recycler_title)).setText(card.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_recycler)).setText(card.getDescription());
        GlideUtil.loadImage(card.getCover_image(), (ImageView) holder.itemView.findViewById(R.id.iv_recycler), R.drawable.bg_default_square);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump happens only when isFastClick() returns false, but the tracking call
                // below runs on every tap either way.
                if (!NoFastClickUtils.isFastClick()) {
                    IntentUtils.intentToAppContentDetail(mContext, card.getJump_type(), card.getJump_id(), "", 0, card.getTitle(), mSource);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
