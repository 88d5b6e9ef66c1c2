/*
 * A TagAdapter that inflates one item_hot_search view per search-history string for a FlowLayout,
 * setting the string as the tag text.
 */
package com.meltarel.naochanle_android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.widgets.tag.FlowLayout;
import com.meltarel.naochanle_android.widgets.tag.TagAdapter;

import java.util.List;

/**
 * 功能描述：搜索界面 历史搜索记录
 */

public class ADA_HistorySearchTag extends TagAdapter<String> {

    public ADA_HistorySearchTag(List<String> mDataList) {
        super(mDataList);
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag_name) {
        // Inflating with the application context and a null parent means the layout's root layout
        // params are not applied here.
        View mTagView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_hot_search, null);
        TextView tv_tag_name = mTagView.findViewById(R.id.tv_tag_name);
        //标签
        tv_tag_name.setText(tag_name);
        return mTagView;
    }


}
