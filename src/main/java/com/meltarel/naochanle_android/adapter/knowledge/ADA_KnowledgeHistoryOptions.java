/*
 * Shows a finished question's options in a ListView and marks the user's chosen row as right or
 * wrong. The chosen row shows the result image and is coloured by the option's is_right flag.
 * Every other row gets dark text on white with the result image hidden, which clears what a reused
 * row view showed before.
 */
package com.meltarel.naochanle_android.adapter.knowledge;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.konwledge.AnswerEntity;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_KnowledgeHistoryOptions extends CommonAdapterListView<AnswerEntity.OptionsBean> {

    private Context mContext;
    /**
     * Index of the option the user chose; it is 0 until set.
     */
    private int selectPosition;

    public ADA_KnowledgeHistoryOptions(Context mContext) {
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
        // is_right 1 paints the chosen row in the highlight blue with the correct icon. is_right 0
        // paints white text on the c84d4d background with the error icon.
        if (position == getSelectPosition()) {
            holder.setVisible(R.id.iv_item_history_right, true);
            if (o.getIs_right() == 1) {
                holder.setTextColorRes(R.id.tv_options, R.color.color_085b8d);
                holder.getView(R.id.tv_options).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ebf8ff));
                holder.getView(R.id.iv_item_history_right).setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_knowledge_correct));
            } else if (o.getIs_right() == 0) {
                holder.setTextColorRes(R.id.tv_options, R.color.color_ffffff);
                holder.getView(R.id.tv_options).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_c84d4d));
                holder.getView(R.id.iv_item_history_right).setBackground(ContextCompat.getDrawable(mContext, R.drawable.ic_knowledge_error));
            }
        } else {
            // Unselected rows reset text colour, background and image visibility together because
            // ListView hands back row views it used before.
            holder.setTextColorRes(R.id.tv_options, R.color.color_333742);
            holder.getView(R.id.tv_options).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff));
            holder.setVisible(R.id.iv_item_history_right, false);
        }
    }
}
