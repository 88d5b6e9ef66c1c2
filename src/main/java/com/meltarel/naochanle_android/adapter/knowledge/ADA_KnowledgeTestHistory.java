/*
 * Lists past knowledge-test attempts. Each row shows the theme and test titles joined by " - " and
 * the finish time, with a look button that opens the review for that record by its id.
 */
package com.meltarel.naochanle_android.adapter.knowledge;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeHistoryEntity;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_KnowledgeTestHistory extends CommonAdapter<KnowledgeHistoryEntity> {

    private Context mContent;

    public ADA_KnowledgeTestHistory(Context mContext) {
        super(mContext);
        this.mContent = mContext;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_knowledge_history;
    }

    @Override
    protected void convert(ViewHolder holder, KnowledgeHistoryEntity o, int position) {
        // For theme "A" and test "B" the row reads "A - B".
        holder.setText(R.id.tv_knowledge_title, o.getTheme_title() + " - " + o.getTitle());
        holder.setText(R.id.tv_knowledge_time, o.getFinish_time());
        holder.getView(R.id.tv_knowledge_look).setOnClickListener(v -> {
            // Type "0" opens the answer review and "1" the values review; any other type only
            // records the click.
            if (o.getType().equals("0")) {
                IntentUtils.intentToAnswerLook(mContent, o.getId());
            } else if (o.getType().equals("1")) {
                IntentUtils.intentToAnswerValuesLook(mContent, o.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
