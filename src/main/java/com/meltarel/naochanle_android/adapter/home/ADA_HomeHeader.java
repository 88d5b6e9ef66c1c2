/*
 * Binds home menu entries to header items that show an icon, a title and a tip view. A tap opens
 * the content list for that entry, passing its id parsed to an int and a source label made of a
 * fixed prefix string followed by the entry's title.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.home.HomeMenuBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.TouchHelper;
import com.meltarel.naochanle_android.util.UnreadMsgUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.MsgView;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_HomeHeader extends CommonAdapter<HomeMenuBean> {

    private Context mContext;

    public ADA_HomeHeader(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    protected int itemLayoutId() {
        return R.layout.layout_item_home_header;
    }

    @Override
    protected void convert(ViewHolder holder, final HomeMenuBean bean, int position) {
        TouchHelper.setOnTouchScaleAnimation(holder.getConvertView());
        ImageView iv_menu = (ImageView) holder.getView(R.id.iv_menu);
        GlideUtil.loadImage(bean.getIcon(), iv_menu, 0);
        holder.setText(R.id.tv_menu, bean.getTitle());
        // New entries show the tip through UnreadMsgUtils with a count of 0, while all others hide
        // the tip view directly.
        if (bean.getIs_new() == 1) {
            UnreadMsgUtils.show((MsgView) holder.getView(R.id.rtv_msg_tip), 0);
        } else {
            holder.setVisible(R.id.rtv_msg_tip, false);
        }
        // The prefix is read once per bind and captured by the listener, which appends the title
        // only when the row is tapped.
        String source = mContext.getString(R.string.string_source_sort);
        holder.getConvertView().setOnClickListener(v -> {
            // Integer.parseInt needs the string id to be a plain integer. A value such as "12a",
            // or null, throws NumberFormatException on tap, not during binding.
            IntentUtils.intentToAppContentList(mContext, Integer.parseInt(bean.getId()), bean.getTitle(), source + bean.getTitle());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }
}
