/*
 * Binds topic and discussion entries into rows with title, content, like count and comment count.
 * The like view is selected only for certain entry types. A null item binds nothing.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.AttentionListEntity;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 话题、讨论列表
 */

public class ADA_DiscussionList extends CommonAdapter<AttentionListEntity> {

    public ADA_DiscussionList(Context mContext) {
        super(mContext);
    }

    @Override
    protected void convert(ViewHolder holder, AttentionListEntity item, int position) {
        TextView tv_like_num = holder.getView(R.id.tv_like_num);
        if (item != null) {
            // A null or empty title or content is shown as an empty string.
            holder.setText(R.id.tv_discuss_title, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
            holder.setText(R.id.tv_discuss_content, !TextUtils.isEmpty(item.getContent()) ? item.getContent() : "");
            // Missing like or comment counts show "0".
            tv_like_num.setText(TextUtils.isEmpty(item.getLike_num()) ? "0" : item.getLike_num());
            holder.setText(R.id.tv_comment_num, !TextUtils.isEmpty(item.getComment_num()) ? item.getComment_num() : "0");
            // Type "1" or "3" selects the like view. A null or any other type, such as "2", leaves
            // it unselected.
            if (item.getType() != null) {
                if (item.getType().equals("1") || item.getType().equals("3")) {
                    tv_like_num.setSelected(true);
                } else {
                    tv_like_num.setSelected(false);
                }
            } else {
                tv_like_num.setSelected(false);
            }

        }

    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_discussion;
    }
}
