/*
 * Shows the options of a finished values-type question in a ListView with no right-or-wrong
 * marking. The row at the stored selection gets the highlight colours and every other row gets
 * dark text on white, so a reused row view never keeps an old highlight.
 */
package com.meltarel.naochanle_android.adapter.knowledge;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.konwledge.AnswerEntity;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_KnowledgeHistoryOptionsValues extends CommonAdapterListView<AnswerEntity.OptionsBean> {

    private Context mContext;
    /**
     * Index of the chosen option, 0 by default; a change shows only when the ListView next asks
     * for its row views.
     */
    private int selectPosition;

    public ADA_KnowledgeHistoryOptionsValues(Context mContext) {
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
    protected void convert(ViewHolderListView holder, AnswerEntity.OptionsBean o, int position) {
        holder.setText(R.id.tv_options, o.getOption());
        // Selection is matched by list position, not by any field of the option.
        if (position == getSelectPosition()) {
            holder.setTextColorRes(R.id.tv_options, R.color.color_085b8d);
            holder.getView(R.id.tv_options).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ebf8ff));
        } else {
            holder.setTextColorRes(R.id.tv_options, R.color.color_333742);
            holder.getView(R.id.tv_options).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
        }
        holder.setText(R.id.tv_options, o.getOption());
    }
}
