/*
 * Binds VoiceBean items into item_voice_list ListView rows, showing the title and a play or pause
 * icon.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_ReadVoice extends CommonAdapterListView<VoiceBean> {
    public ADA_ReadVoice(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolderListView holder, VoiceBean bean, int position) {
        if (bean != null) {
            holder.setText(R.id.tv_book_name, bean.getTitle());
            // A playing item gets the highlight color and a pause icon, and any other item gets
            // the normal color and a play icon. Both branches set both values so a reused row
            // never keeps the playing look, while a null bean leaves the row unchanged.
            if (bean.getIsPlaying()) {
                holder.setTextColor(R.id.tv_book_name, ContextCompat.getColor(mContext, R.color.color_a78f78));
                holder.setImageResource(R.id.iv_voice_state, R.drawable.ic_voice_pause_big);
            } else {
                holder.setTextColor(R.id.tv_book_name, ContextCompat.getColor(mContext, R.color.color_404040));
                holder.setImageResource(R.id.iv_voice_state, R.drawable.ic_voice_play_big);
            }
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_voice_list;
    }
}
