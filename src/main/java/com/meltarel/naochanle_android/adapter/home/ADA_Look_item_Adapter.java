/*
 * Binds the course entries of one theme card, each with cover, status label, title, description
 * and new badge; ADA_Look_World_Adapter uses it as its inner list. Tapping a course passes its
 * jump type, jump id, title, cover and description to IntentUtils.intentToData with
 * WorldDetailsActivity as the target class, and then records the click.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.World.WorldTheme;
import com.meltarel.naochanle_android.ui.home.WorldDetailsActivity;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_Look_item_Adapter extends CommonAdapter<WorldTheme.ListEntity.Card_dataEntity.Course_listEntity> {
    Context context;

    public ADA_Look_item_Adapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_look_world_shangxin_layout_zhuti;
    }

    @Override
    protected void convert(ViewHolder holder, final WorldTheme.ListEntity.Card_dataEntity.Course_listEntity object, int position) {

        ImageView image = (ImageView) holder.getView(R.id.image);
        GlideUtil.loadImage(object.getCover_img(), image, 0);
        TextView tvStrut = (TextView) holder.getView(R.id.tvStrut);
        tvStrut.setText(object.getUpdate_status());

        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        tvTitle.setText(object.getTitle());
        TextView tvTextDis = (TextView) holder.getView(R.id.tvTextDis);
        tvTextDis.setText(object.getDescription());
        // Status text equal to this literal gets the highlighted text and background colors. Every
        // other value gets the neutral pair, which also resets rows reused from a highlighted
        // course. A null status throws here, after the label has already been set.
        if(object.getUpdate_status().equals("日更中")){
            tvStrut.setTextColor(Color.parseColor("#DC9E28"));
            tvStrut.setBackgroundColor(Color.parseColor("#FBF4EB"));
        }else {
            tvStrut.setTextColor(Color.parseColor("#1f1f1f"));
            tvStrut.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }
        // is_new equal to 1 shows the badge and any other value hides it.
        if (object.getIs_new() == 1) {
            holder.setVisible(R.id.iv_new, true);
        } else {
            holder.setVisible(R.id.iv_new, false);
        }

        // The listener captures the final course object, so a tap opens the course bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IntentUtils.intentToData(context,object.getJump_type(),object.getJump_id(),object.getTitle()
                ,object.getCover_img(),object.getDescription() ,WorldDetailsActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
