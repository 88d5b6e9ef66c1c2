/*
 * Binds each teacher record to a row of the teacher item layout, showing name, identity text, a
 * circle-cropped avatar and a new badge, with a scale animation on touch. Tapping a row opens the
 * teacher detail screen for that teacher id, passing a source label from string resources, and
 * then reports the click to the analytics helper.
 */
package com.meltarel.naochanle_android.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.db.bean.TeacherBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.TouchHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;

public class ADA_ChinaTeacher extends CommonAdapter<TeacherBean> {


    public ADA_ChinaTeacher(Context context) {
        super(context);

    }

    @Override
    protected void convert(ViewHolder holder, final TeacherBean bean, int position) {
        TouchHelper.setOnTouchScaleAnimation(holder.getConvertView());
        ImageView iv_avatar = (ImageView) holder.getView(R.id.iv_avatar);
        holder.setText(R.id.tv_name, bean.getTeacher_name());
        holder.setText(R.id.tv_identity, bean.getIdentity());
        GlideUtil.loadCircleCropImage(bean.getTeacher_avatar(), iv_avatar, R.drawable.ic_teacher_default);

        // The badge shows only when is_new is exactly 1. Any other value, 0 included, hides it,
        // which also clears a badge left on a recycled row.
        if (bean.getIs_new() == 1) {
            holder.setVisible(R.id.iv_new, true);
        } else {
            holder.setVisible(R.id.iv_new, false);
        }
        // The listener captures the final bean from this bind, so a tap opens the teacher bound
        // here, not one bound to the view later.
        holder.getConvertView().setOnClickListener(v -> {
            IntentUtils.intentToTeacherDetail(mContext, bean.getTeacher_id(), MyApplication.getContext().getString(R.string.string_source_column_teacher_seat));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_china_teacher;
    }
}
