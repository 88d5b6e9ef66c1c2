/*
 * Lists knowledge-test themes as cover-image cards and routes a tap on a card. A click checks the
 * global login flag first and sends signed-out users to login. Signed-in users go to one of two
 * answer screens chosen by the theme's type string. Every click is reported to Sensors Data,
 * whether or not it navigates.
 */
package com.meltarel.naochanle_android.adapter.knowledge;

import android.content.Context;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeThemeEntity;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_KnowledgeTest extends CommonAdapter<KnowledgeThemeEntity> {

    public ADA_KnowledgeTest(Context mContext) {
        super(mContext);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_konwledge_test;
    }

    @Override
    protected void convert(ViewHolder holder, KnowledgeThemeEntity o, int position) {
        GlideUtil.loadImage(o.getCover_img(), (ImageView) holder.getView(R.id.riv_item_knowledge_bg), R.drawable.bg_banner_defalt);
        holder.setText(R.id.tv_type_name, o.getTitle());
        // The listener is set on the whole row view and replaced on every bind, so it uses the
        // theme bound last.
        holder.getConvertView().setOnClickListener(view -> {
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_knowledge_test));
            } else {
                // Type "1" opens the regular answer screen and "2" the values answer screen; any
                // other type navigates nowhere, but the click is still tracked.
                if (o.getType().equals("1")) {
                    IntentUtils.intentToKnowledgeAnswer(mContext, o.getId(), o.getTitle(), MyApplication.getContext().getString(R.string.string_knowledge_test));
                } else if (o.getType().equals("2")) {
                    IntentUtils.intentToKnowledgeAnswerValues(mContext, o.getId(), o.getTitle(), MyApplication.getContext().getString(R.string.string_knowledge_test));
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
