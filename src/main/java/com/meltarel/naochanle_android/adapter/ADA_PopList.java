/*
 * Backs a popup RecyclerView menu built from parallel arrays of icon resources and labels. The
 * label array sets the item count, and a tap reports the position and label text to the registered
 * OnPopItemClickListener.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_PopList extends RecyclerView.Adapter<ADA_PopList.myViewHolder> {
    private Context mContext;
    /**
     * Either empty or at least as long as mTexts, because each bound position indexes it directly.
     */
    private int[] mIcons;
    private String[] mTexts;
    private OnPopItemClickListener mListener;
    private int mTextColor;
    private float mTextSize;


    public interface OnPopItemClickListener {

        /**
         * type receives the label text of the tapped row.
         */
        void onItemClick(int position, String type);

    }

    public void setOnPopItemClickListener(OnPopItemClickListener listener) {
        mListener = listener;
    }

    public ADA_PopList(Context context, int[] icons, String[] texts, int textColor, float textSize) {
        mContext = context;
        mIcons = icons;
        mTexts = texts;

    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new myViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.item_pop_list, null));
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, final int position) {
        // An empty icon array means a text-only menu, so the icon view is left untouched.
        if (mIcons.length > 0) {
            holder.iv.setBackgroundResource(mIcons[position]);
        }
        holder.tv.setText(mTexts[position]);
        // Zero means unset: the color falls back to color_222222 and the size to 13sp. A nonzero
        // mTextColor is used as a color resource id.
        holder.tv.setTextColor(mContext.getResources().getColor(mTextColor == 0 ? R.color.color_222222 : mTextColor));
        holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize == 0 ? 13 : mTextSize);
        // The label is read back from the bound view, and the listener is called without a check,
        // so it must be registered before rows are tapped.
        holder.itemView.setOnClickListener(v -> {
            mListener.onItemClick(position, holder.tv.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public int getItemCount() {
        return mTexts.length;
    }

    /**
     * Looks up the label and icon views once per created row so binding does not search the layout
     * again.
     */
    class myViewHolder extends ViewHolder {

        private TextView tv;
        private ImageView iv;

        public myViewHolder(Context context, View itemView) {
            super(context, itemView);
            tv = itemView.findViewById(R.id.tv_item_pop_title);
            iv = itemView.findViewById(R.id.iv_item_pop_cover);
        }
    }
}
