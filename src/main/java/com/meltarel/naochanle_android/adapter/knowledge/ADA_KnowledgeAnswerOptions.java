/*
 * Shows a question's answer choices as a single-selection list. Each row shows its option text.
 * The row whose position equals the stored selection gets the highlight text and background
 * colours, and every other row gets the plain ones, so a recycled row drops an old highlight.
 */
package com.meltarel.naochanle_android.adapter.knowledge;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.konwledge.AnswerEntity;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_KnowledgeAnswerOptions extends CommonAdapter<AnswerEntity.OptionsBean> {

    private Context mContext;
    /**
     * Position of the highlighted row; it starts at 0, so the first option is highlighted until a
     * caller sets it. Setting it repaints nothing by itself; rows use the new value when they are
     * next bound.
     */
    private int selectPosition;

    public ADA_KnowledgeAnswerOptions(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_answer_options;
    }

    @Override
    protected void convert(ViewHolder holder, AnswerEntity.OptionsBean o, int position) {
        holder.setText(R.id.tv_options, o.getOption());
        if (position == getSelectPosition()) {
            holder.setTextColorRes(R.id.tv_options, R.color.color_085b8d);
            holder.getView(R.id.tv_options).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ebf8ff));
        } else {
            holder.setTextColorRes(R.id.tv_options, R.color.color_333742);
            holder.getView(R.id.tv_options).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f9f9f9));
        }
    }
}
