/*
 * Turns a list of search-tag strings into views for a FlowLayout. Each tag inflates
 * item_hot_search and shows its text, and the first five positions also get a hot-search icon
 * drawn to the left of the text.
 */
package com.meltarel.naochanle_android.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.widgets.tag.FlowLayout;
import com.meltarel.naochanle_android.widgets.tag.TagAdapter;

import java.util.List;

public class ADA_HotSearchTag extends TagAdapter<String> {

    public ADA_HotSearchTag(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag_name) {
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_hot_search,null);
        TextView tv_name = view.findViewById(R.id.tv_tag_name);
        tv_name.setText(tag_name);
        // Positions 0 through 4 get the icon: position 4 shows it and position 5 does not.
        if(position>=0&&position<5){
            Drawable drawable = MyApplication.getContext().getResources().getDrawable(R.drawable.ic_search_hot);
            // setCompoundDrawables draws the drawable at the bounds already set on it, so bounds
            // must be set first; the minimum width and height give it its natural size.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            //图片的四个方向，分别为左上右下
            tv_name.setCompoundDrawables(drawable,null,null,null);
        }
        return view;
    }
}
