/*
 * Shows newly added course cards, reading every field from the entry's card_data: title,
 * description, cover, an update status label colored by its text, and a new badge. Tapping a card
 * hands its jump type, jump id, title, cover and description to IntentUtils.intentToData with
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
import com.meltarel.naochanle_android.bean.ShangxinBean;
import com.meltarel.naochanle_android.ui.home.WorldDetailsActivity;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_Look_New_Adapter  extends CommonAdapter<ShangxinBean.ListEntity> {
   Context context;
    public ADA_Look_New_Adapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_look_world_shangxin_layout;
    }

    @Override
    protected void convert(ViewHolder holder, final ShangxinBean.ListEntity object, int position) {
       // Entries that are null or have no card_data return before any view is touched, so a
       // recycled row keeps whatever an earlier bind put in its views.
       if(object==null){
           return;
       }
        if(object.getCard_data()==null){
            return;
        }
       TextView tv= (TextView) holder.getView(R.id.tvTitle);
       tv.setText(object.getCard_data().getTitle());

       TextView tvTextDis= (TextView) holder.getView(R.id.tvTextDis);
        tvTextDis.setText(object.getCard_data().getDescription());

        ImageView image= (ImageView) holder.getView(R.id.image);
        GlideUtil.loadImage(object.getCard_data().getCover_img(), image, 0);

        TextView tvStrut= (TextView) holder.getView(R.id.tvStrut);
        tvStrut.setText(object.getCard_data().getUpdate_status());
        // Only an exact match with this status literal gets the highlighted text and background
        // pair. Any other text gets the neutral pair. equals on a null status would throw, so
        // card_data must carry a status.
        if(object.getCard_data().getUpdate_status().equals("日更中")){
            tvStrut.setTextColor(Color.parseColor("#DC9E28"));
            tvStrut.setBackgroundColor(Color.parseColor("#FBF4EB"));
        }else {
            tvStrut.setTextColor(Color.parseColor("#1f1f1f"));
            tvStrut.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }
        // The badge flag is read from card_data, not from the outer entry.
        if (object.getCard_data().getIs_new() == 1) {
            holder.setVisible(R.id.iv_new, true);
        } else {
            holder.setVisible(R.id.iv_new, false);
        }
        // The listener goes on holder.itemView, whereas the other home adapters use
        // getConvertView.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IntentUtils.intentToData(context,object.getCard_data().getJump_type(),object.getCard_data().getJump_id(),object.getCard_data().getTitle()
                        ,object.getCard_data().getCover_img(),object.getCard_data().getDescription() ,WorldDetailsActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
