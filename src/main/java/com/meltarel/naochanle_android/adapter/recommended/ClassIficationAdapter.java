/*
 * Pager-grid adapter for category entries. The base class receives the item layout id and the data
 * list. bind fills each cell with the category title and an icon loaded through Glide, using the
 * context stored here.
 */
package com.meltarel.naochanle_android.adapter.recommended;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belvabex.gvp.adapter.GVPAdapter;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.Home_ClassifIction;

import java.util.List;

/**
 * @Description: 分类
 */
public class ClassIficationAdapter extends GVPAdapter<Home_ClassifIction> {
    private Context context;

    public ClassIficationAdapter(int resId, Context context, List<Home_ClassifIction> dataList) {
        super(resId, dataList);
        this.context = context;
    }

    @Override
    public void bind(View item, int position, Home_ClassifIction data) {
        ((TextView) item.findViewById(R.id.tv_name)).setText(data.getTitle());
        ImageView imageView = item.findViewById(R.id.iv_icon);
        // The Glide request is tied to the stored context, and the image source is whatever
        // getIcon returns.
        Glide.with(context).load(data.getIcon()).into(imageView);
    }
}
