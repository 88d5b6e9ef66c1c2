/*
 * Fills a ListView row from item_artical for each TeacherArticalBean: title, description, cover
 * image and creation time. It shows a new badge when is_new is 1 and an authorization mark when
 * permission is 1. A tap on a row with permission 0 shows an unauthorized toast. Otherwise the tap
 * opens the teacher article screen with the teacher-seat source string and the article id, unless
 * NoFastClickUtils reports a fast click. Every tap path reports the click to Sensors Data
 * analytics.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TeacherArticalBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;
import com.bralarix.framework.library.common.CommonUtils;

/**
 * 老师坐席列表
 */

public class ADA_TeacherArtical extends CommonAdapterListView<TeacherArticalBean> {

    private String mTeacherId = "";

    public ADA_TeacherArtical(Context context, String teacherId) {
        super(context);
        mTeacherId = teacherId;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_artical;
    }

    @Override
    protected void convert(ViewHolderListView holder, final TeacherArticalBean bean, int position) {
        holder.setText(R.id.tv_title, bean.getArticle_title());
        holder.setText(R.id.tv_description, bean.getDescription());
        final ImageView articalImg = (ImageView) holder.getView(R.id.iv_artical_img);
        GlideUtil.loadImage(bean.getCover_img(),articalImg,R.drawable.bg_default_common);
        holder.setText(R.id.iv_artical_time,bean.getCreate_time());
        // Visibility is set from the flags on every bind, so recycled rows never keep another
        // article's badge or mark.
        holder.setVisible(R.id.iv_artical_new,bean.getIs_new() == 1);
        holder.setVisible(R.id.iv_artical_is_authorization,bean.getPermission() == 1);
        // The listener is replaced on each bind so that it captures the current bean, not the one
        // the recycled view showed before.
        holder.getConvertView().setOnClickListener(v -> {
            // Permission 0 ends here with only the toast and the analytics call and no navigation.
            // Every other value goes on to the navigation check.
            if (bean.getPermission() == 0){
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_note_unauthorized));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A rapid repeat tap skips navigation but is still tracked on the next line.
            if (!NoFastClickUtils.isFastClick())
                IntentUtils.intentToTeacherArticle(mContext,bean, MyApplication.getContext().getString(R.string.string_source_sort_teacher_seat),bean.getArticle_id());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
