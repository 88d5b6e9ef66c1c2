/*
 * Binds LiuYuSLetterEntity items into item_letter_list ListView rows showing title, description
 * and icon, and colors the one row whose position equals the stored selection. Callers move the
 * highlight by calling setSelectPosition and then refreshing the list, since setting the value
 * does not redraw anything here.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_LetterList extends CommonAdapterListView<LiuYuSLetterEntity> {
    private Context mContext;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * another value is set.
     */
    private int selectPosition;

    public ADA_LetterList(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolderListView holder, LiuYuSLetterEntity bean, int position) {
        TextView tv_title = holder.getView(R.id.tv_item_letter_title);
        TextView tv_desc = holder.getView(R.id.tv_item_letter_desc);
        ImageView iv_img = holder.getView(R.id.iv_item_letter_img);

        tv_title.setText(bean.getTitle());
        tv_desc.setText(bean.getDesc());
        GlideUtil.loadImage(bean.getIcon(),iv_img,R.drawable.bg_book_cover_default);
        // Both branches set both colors so a reused row never keeps the highlight of an earlier
        // item; unselected rows use different title and description colors.
        if (getSelectPosition() == position) {
            tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.color_085b8d));
            tv_desc.setTextColor(ContextCompat.getColor(mContext,R.color.color_085b8d));
        }else {
            tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
            tv_desc.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
        }
    }

    public void setSelectPosition(int position){
        this.selectPosition = position;
    }

    private int getSelectPosition(){
        return selectPosition;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_letter_list;
    }
}
