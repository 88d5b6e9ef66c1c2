/*
 * Shows one anthology of media items as rows with a preview image, a title of up to two lines and
 * a "new" mark. The title of the selected position is drawn in a highlight colour. The selected
 * index lives in the adapter, and changing it redraws every row.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.util.TouchHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.RoundImageView;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_VideoAnthologyList extends CommonAdapter<VoiceBean> {
    //选中的位置
    private int isChecked;

    public ADA_VideoAnthologyList(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, VoiceBean bean, int position) {
        RoundImageView picView = holder.getView(R.id.iv_mark_pic);
        TextView title = holder.getView( R.id.tv_item_title);
        // Touch scaling is attached to the whole row view on every bind, not to one child.
        TouchHelper.setOnTouchScaleAnimation(holder.getConvertView());
        if (bean != null) {
            // GlideUtil loads the preview and falls back to bg_default_media.
            GlideUtil.loadImage(bean.getPreview(), picView, R.drawable.bg_default_media);
            title.setMaxLines(2);
            title.setText(bean.getTitle());
            //是否是最新音频
            if (bean.getIs_new()==1) {
                holder.setVisible(R.id.iv_mark_new, true);
            }else{
                holder.setVisible(R.id.iv_mark_new, false);
            }
            //如果选中
            if (getIsChecked() ==position) {
                title.setTextColor(ContextCompat.getColor(mContext,R.color.color_085b8d));
            }else {
                title.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
            }
        }
    }

    public int getIsChecked() {
        return isChecked;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously highlighted row is reset to the
     * normal colour along with the new one getting the highlight.
     */
    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
        notifyDataSetChanged();
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_video_anthology_list;
    }
}
