/*
 * Supplies the FlowLayout with one freshly inflated item_tag view per TagEntity, showing the
 * entity's cname in tv_tag_name. The context is held only to obtain a LayoutInflater.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.TagEntity;
import com.meltarel.naochanle_android.widgets.tag.FlowLayout;
import com.meltarel.naochanle_android.widgets.tag.TagAdapter;

import java.util.List;

public class ADA_Tag extends TagAdapter<TagEntity> {

    private Context mContext;

    public ADA_Tag(List<TagEntity> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, TagEntity bean) {
        // Inflated with no parent, so the FlowLayout attaches the view itself and the layout
        // root's XML layout params are not applied.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tag, null);
        TextView tvName = inflate.findViewById(R.id.tv_tag_name);
        tvName.setText(bean.getCname());
        return inflate;
    }
}
