/*
 * Shows share targets in a recycler list, each row pairing the bean's board text with its icon.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.ShareActionBean;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_Share extends CommonAdapter<ShareActionBean> {
    public ADA_Share(Context mContext) {
        super(mContext);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_share_borad;
    }

    @Override
    protected void convert(ViewHolder holder, ShareActionBean item, int position) {
        ImageView iconImage = holder.getView(R.id.iv_share_icon);
        TextView textView = holder.getView(R.id.tv_share);
        textView.setText(item.boardText);
        // boardIcon is passed as a drawable resource id, so it must hold a resource identifier.
        iconImage.setImageResource(item.boardIcon);

    }
}
