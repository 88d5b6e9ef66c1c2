/*
 * Binds favourites into rows showing the title and an info line with duration and listen count.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.CollectionEntity;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 收藏列表
 */

public class ADA_FavoriteList extends CommonAdapter<CollectionEntity> {
    public ADA_FavoriteList(Context mContext) {
        super(mContext);
    }

    @Override
    protected void convert(ViewHolder holder, CollectionEntity item, int position) {
        if (item != null) {
            holder.setText(R.id.tv_book_title, item.getTitle());
            // A null listen count is shown as 0. For example, duration "12:30" with no count gives
            // "12:30—听先生讲书  已听0次".
            holder.setText(R.id.tv_info, item.getDuration() + "—听先生讲书  已听" + (item.getNum() == null ? 0 : item.getNum()) + "次");
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_favorite_list;
    }
}
