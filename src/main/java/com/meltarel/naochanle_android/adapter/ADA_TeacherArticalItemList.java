/*
 * An ItemViewDelegate that binds TeacherArticalBean rows from item_artical inside a multi-type
 * RecyclerView adapter. isForViewType returns true for any item, so this delegate claims every row
 * it is offered. convert fills title, description, cover, time, new badge and authorization mark.
 * A tap with permission 0 shows an unauthorized toast; other values open the teacher article with
 * the teacher-seat source unless the tap comes too fast. Every tap is tracked for analytics.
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
import com.bralarix.framework.library.adapter.rv.ItemViewDelegate;
import com.bralarix.framework.library.adapter.rv.ViewHolder;
import com.bralarix.framework.library.common.CommonUtils;

/**
 * 老师坐席列表
 */

public class ADA_TeacherArticalItemList implements ItemViewDelegate<TeacherArticalBean> {

    private String mTeacherId = "";
    private Context mContext;

    public ADA_TeacherArticalItemList(Context context, String teacherId) {
        this.mContext = context;
        this.mTeacherId = teacherId;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_artical;
    }

    @Override
    public boolean isForViewType(TeacherArticalBean item, int position) {
        // Checks neither the item nor the position.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final TeacherArticalBean bean, int position) {
        holder.setText(R.id.tv_title, bean.getArticle_title());
        holder.setText(R.id.tv_description, bean.getDescription());
        final ImageView articalImg = (ImageView) holder.getView(R.id.iv_artical_img);
        GlideUtil.loadImage(bean.getCover_img(),articalImg,R.drawable.bg_default_common);
        holder.setText(R.id.iv_artical_time,bean.getCreate_time());
        // Both flags are applied on every bind, so a recycled row shows only the current article's
        // state.
        holder.setVisible(R.id.iv_artical_new,bean.getIs_new() == 1);
        holder.setVisible(R.id.iv_artical_is_authorization,bean.getPermission() == 1);
        // The listener is reinstalled on each bind so that it refers to this bean.
        holder.getConvertView().setOnClickListener(v -> {
            // Permission 0 stops after the toast and the analytics call; no screen is opened.
            if (bean.getPermission() == 0){
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_note_unauthorized));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // When NoFastClickUtils reports a fast click, navigation is skipped but the click is
            // still tracked.
            if (!NoFastClickUtils.isFastClick())
                IntentUtils.intentToTeacherArticle(mContext,bean, MyApplication.getContext().getString(R.string.string_source_sort_teacher_seat),bean.getArticle_id());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
