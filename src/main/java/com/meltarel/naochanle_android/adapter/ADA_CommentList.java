/*
 * Binds course comments into recycler rows: a round avatar loaded by Glide, the nickname, the
 * content and a formatted time. A null item binds nothing.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CommentEntity;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.util.TimeUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 课程评论列表
 */

public class ADA_CommentList extends CommonAdapter<CommentEntity.ListBean> {

    public ADA_CommentList(Context mContext) {
        super(mContext);
    }

    @Override
    protected void convert(ViewHolder holder, CommentEntity.ListBean item, int position) {
        ImageView iv_avatar = holder.getView(R.id.iv_user_avatar);
        if (item != null) {
            // The placeholder and error image are both the default avatar, so a missing or failed
            // avatar still shows a picture. CircleCrop makes the avatar round.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_user_default)
                    .error(R.drawable.ic_user_default)
                    .priority(Priority.HIGH)
                    .transform(new CircleCrop());
            // Glide is bound to the application context, so the request follows the app lifecycle
            // rather than a screen's. The URL is the base source URL with the avatar path appended
            // directly.
            Glide.with(MyApplication.getContext())
                    .load(API.getInstance().BASE_SOURCE_URL + item.getAvatar())
                    .apply(options)
                    .into(iv_avatar);
            // A null or empty nickname or content is shown as an empty string.
            holder.setText(R.id.tv_user_name, TextUtils.isEmpty(item.getNickname()) ? "" : item.getNickname());
            holder.setText(R.id.tv_comment_content, !TextUtils.isEmpty(item.getContent()) ? item.getContent() : "");
            // TimeUtil receives both createtime and create_time to build the shown time text.
            holder.setText(R.id.tv_create_time, TimeUtil.getTimeFormatText(item.getCreatetime(), item.getCreate_time()));
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_comment;
    }
}
