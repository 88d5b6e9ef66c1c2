/*
 * Binds daily-course audio items to rows. The title colour and the play or pause icon follow each
 * item's playing flag. The audition tag and the article button depend on the isBuyed flag and the
 * item's is_test value. The article button opens ACT_DailyCourseArtical with the item's article
 * and image. setIsBuyed does not refresh the list itself, so rows reflect it only when they are
 * bound again.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.mvp.ui.dailycourse.ACT_DailyCourseArtical;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.yunxin.common.util.sys.TimeUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

/**
 * 类说明：每日课程 列表适配器
 */

public class ADA_DailyCourseNew extends CommonAdapter<VoiceBean> {

    private Context context;

    /**
     * A Boolean wrapper read by unboxing in convert, so passing null to setIsBuyed would fail when
     * a row binds.
     */
    private Boolean isBuyed = false;

    public ADA_DailyCourseNew(Context mContext) {
        super(mContext);
        this.context = mContext;
    }

    public void setIsBuyed(Boolean isBuyed) {
        this.isBuyed = isBuyed;
    }

    @Override
    protected void convert(ViewHolder holder, VoiceBean item, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        // Playing items use rgb(240, 98, 100); all others use rgb(51, 51, 51).
        tv_title.setTextColor(item.getIsPlaying() ? (Color.rgb(240, 98, 100)) : (Color.rgb(51, 51, 51)));
        holder.setText(R.id.tv_title, "" + item.getTitle());
        holder.setText(R.id.tv_time, TimeUtil.getDate(item.getAdd_time()));

        ImageView btn_play = holder.getView(R.id.btn_play);
        btn_play.setImageResource(item.getIsPlaying() ? R.drawable.btn_pause : R.drawable.btn_play);

        // The audition tag shows only for test items that are not bought. Once bought, it is
        // hidden for every item.
        holder.getView(R.id.tv_audition).setVisibility(item.getIs_test() != 0 && !isBuyed ? View.VISIBLE : View.GONE);

        View btn_artical = holder.getView(R.id.btn_artical);
        // The article button shows for bought items or test items. An unbought item with is_test 0
        // hides both the tag and the button.
        btn_artical.setVisibility(isBuyed || item.getIs_test() != 0 ? View.VISIBLE : View.GONE);

        btn_artical.setOnClickListener(view -> {
            // The fast-click guard only skips starting the activity; the tracking call below still
            // runs.
            if (!NoFastClickUtils.isFastClick()) {
                Intent intent = new Intent(context, ACT_DailyCourseArtical.class);
                // Extras are keyed daily_course_artical and daily_course_imge.
                intent.putExtra("daily_course_artical", item.getArticle());
                intent.putExtra("daily_course_imge", item.getImg());
                context.startActivity(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_daily_course_list;
    }

}
