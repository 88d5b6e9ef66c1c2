/*
 * Shows video lessons as rows with a rounded preview image, a title and a lock icon for
 * unpurchased items. Row clicks are forwarded to an optional listener along with the row position,
 * then reported to the analytics helper. The preview URL is BASE_SOURCE_URL joined to the entity's
 * relative preview path.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CourseVideoEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.util.glidehelper.GlideRoundTransformOther;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

/**
 * 类别：  视频课堂列表
 */

public class ADA_VideoClassList extends CommonAdapterListView<CourseVideoEntity> {
    /**
     * This listener is optional; when it is unset, clicks are still tracked but nothing else
     * happens.
     */
    private OnItemClickListener mListener;

    public ADA_VideoClassList(Context context) {
        super(context);
    }

    @Override
    protected void convert(final ViewHolderListView holder, CourseVideoEntity bean, final int position) {

        ImageView videoView = holder.getView(R.id.iv_video_bg);
        // Placeholder and error both use bg_video_list, and the image passes through
        // GlideRoundTransformOther with mContext and 5.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_video_list)
                .error(R.drawable.bg_video_list)
                .priority(Priority.HIGH)
                .transform(new GlideRoundTransformOther(mContext, 5));
        final Context context = MyApplication.getContext();
        // The preview cross-fades in when it arrives, and requests are tied to the application
        // context.
        Glide.with(context)
                .load(API.getInstance().BASE_SOURCE_URL + bean.getPreview())
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(videoView);
        holder.setText(R.id.tv_video_title, bean.getVideo_title());
        // An is_buyed of 1 hides the lock; any other value shows it.
        if (bean.getIs_buyed() == 1){
            holder.setVisible(R.id.iv_lock,false);
        }else {
            holder.setVisible(R.id.iv_lock,true);
        }
        // The click handler captures the holder and position as they were at this bind. The
        // listener runs first, then the analytics helper records the click on the clicked view.
        holder.setOnClickListener(R.id.ll_root, (view)->{
            if(mListener!=null){
                mListener.onItemClick(holder,position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_videoclass_list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mListener=onItemClickListener;
    }

    /**
     * Receives the bound holder and position of a clicked row.
     */
    public interface OnItemClickListener{
        void onItemClick(ViewHolderListView holder, int position);
    }
}
