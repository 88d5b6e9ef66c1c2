/*
 * Shows the avatars of users who liked a topic as circles and loads images only for the first five
 * positions. For each of those, the own avatar URL is preferred, then the other_avatar URL, and
 * the image cross-fades in through Glide on the application context.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TopicListResEntity;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 类别：  点赞列表       前5个头像
 */

public class ADA_ZanList extends CommonAdapter<TopicListResEntity.ListBean.ZanListBean> {

    public ADA_ZanList(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, TopicListResEntity.ListBean.ZanListBean bean, int position) {
        ImageView zanAvatar = holder.getView(R.id.iv_zan_avatar);
        // Loads happen only for positions 0 through 4. For example, with seven likes, rows 5 and 6
        // start no load.
        if (bean != null && position <5) {
            final RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_user_default)
                    .error(R.drawable.ic_user_default)
                    .priority(Priority.HIGH)
                    .transform(new CircleCrop());
            // An empty avatar falls back to other_avatar. When both are empty, no load is started.
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                Glide.with(MyApplication.getContext())
                        .load(bean.getAvatar())
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(zanAvatar);
            }else if(!TextUtils.isEmpty(bean.getOther_avatar())) {
                Glide.with(MyApplication.getContext())
                        .load(bean.getOther_avatar())
                        .apply(options)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(zanAvatar);
            }
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_zan_list;
    }
}
