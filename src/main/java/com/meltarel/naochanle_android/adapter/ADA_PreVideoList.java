/*
 * Binds CourseVideoEntity items into item_pre_video RecyclerView rows, showing the video title and
 * loading its preview image with Glide as a rounded, cross-fading image.
 */
package com.meltarel.naochanle_android.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CourseVideoEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.util.glidehelper.GlideRoundTransformOther;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_PreVideoList extends CommonAdapter<CourseVideoEntity> {
    private Activity mActivity;
    private OrientationUtils mOrientationUtils;
    private ImageView coverImageView;

    public ADA_PreVideoList(Activity context) {
        super(context);
        mActivity = context;

    }

    @Override
    protected void convert(ViewHolder holder, final CourseVideoEntity bean, int position) {
        ImageView iv_video_bg = holder.getView(R.id.iv_video_bg);
        holder.setText(R.id.tv_video_title, bean.getVideo_title());

        // One bg_video_list drawable serves as both placeholder and error image, so a missing or
        // failed preview looks like an empty card. High priority asks Glide to start these loads
        // ahead of lower-priority ones, and GlideRoundTransformOther with 5 rounds the corners.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.bg_video_list)
                .error(R.drawable.bg_video_list)
                .priority(Priority.HIGH).transform(new GlideRoundTransformOther(mContext, 5));
        // The preview field is a relative path appended to the API base source URL. Glide is bound
        // to the application context, so these loads are not tied to the activity's lifecycle.
        Glide.with(MyApplication.getContext()).load(API.getInstance().BASE_SOURCE_URL + bean.getPreview()).apply(requestOptions).transition(new DrawableTransitionOptions().crossFade()).into(iv_video_bg);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_pre_video;
    }
}
