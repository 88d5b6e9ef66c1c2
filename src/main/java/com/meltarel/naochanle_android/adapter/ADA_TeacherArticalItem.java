/*
 * A plain RecyclerView.Adapter over a list handed in at construction. It binds each
 * TeacherArticalBean into item_artical through a ViewHolder that caches the row's views.
 * onCreateViewHolder inflates the row; onBindViewHolder fills title, description, cover, time and
 * new badge and installs the click handler; getItemCount reports the list size.
 * ADA_TeacherArticalList creates one of these per group to fill a nested list.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.TeacherArticalBean;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.List;

/**
 * 老师坐席列表
 */

public class ADA_TeacherArticalItem extends RecyclerView.Adapter<ADA_TeacherArticalItem.ViewHolder> {

    private String mTeacherId = "";
    private Context mContext;
    /**
     * Holds the caller's list by reference, not a copy. It must be non-null, because getItemCount
     * and onBindViewHolder read it directly.
     */
    private List<TeacherArticalBean> mDataList;


    public ADA_TeacherArticalItem(Context mContext, String teacherId, List<TeacherArticalBean> list) {
        this.mContext = mContext;
        this.mTeacherId = teacherId;
        this.mDataList = list;
    }


    @Override
    public ADA_TeacherArticalItem.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false keeps the root's layout params
        // without adding the view; RecyclerView adds it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_artical, viewGroup, false);
        ADA_TeacherArticalItem.ViewHolder viewHolder = new ADA_TeacherArticalItem.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ADA_TeacherArticalItem.ViewHolder viewHolder, int i) {
        final TeacherArticalBean bean = mDataList.get(i);
        viewHolder.mTvDes.setText(bean.getDescription());
        viewHolder.mTvTitle.setText(bean.getArticle_title());
        Log.e("onBindViewHolder", "onBindViewHolder: zoule " + bean.getCover_img());
        // A null or empty cover URL skips Glide and sets the default drawable directly. This also
        // replaces any image a recycled view was still showing.
        if (bean.getCover_img() != null && !bean.getCover_img().equals("")) {
            GlideUtil.loadImage(bean.getCover_img(), viewHolder.mArticalImg, R.drawable.bg_default_common);
        } else {
            viewHolder.mArticalImg.setImageResource(R.drawable.bg_default_common);
        }
        viewHolder.mTvArticalTime.setText(bean.getCreate_time());
        if (bean.getIs_new() == 1) {
            viewHolder.mArticalIsNew.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a row without the badge gives up that space.
            viewHolder.mArticalIsNew.setVisibility(View.GONE);
        }
        //绑定点击事件
        viewHolder.itemView.setOnClickListener(v -> {
            // Permission 0 only shows the unauthorized toast and tracks the click. Any other value
            // continues to navigation.
            if (bean.getPermission() == 0) {
                CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_note_unauthorized));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Fast repeat taps skip opening the article, but the click is still tracked below.
            if (!NoFastClickUtils.isFastClick())
                IntentUtils.intentToTeacherArticle(mContext, bean, MyApplication.getContext().getString(R.string.string_source_sort_teacher_seat), bean.getArticle_id());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public int getItemCount() {
        // Called by RecyclerView to size the list, so it reflects the shared list's current size.
        return mDataList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * view tree. There is no field for the authorization mark, so this adapter never changes that
     * view's visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTitle, mTvDes, mTvArticalTime;
        private ImageView mArticalIsNew, mArticalImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvDes = itemView.findViewById(R.id.tv_description);
            mArticalImg = itemView.findViewById(R.id.iv_artical_img);
            mArticalIsNew = itemView.findViewById(R.id.iv_artical_new);
            mTvArticalTime = itemView.findViewById(R.id.iv_artical_time);
        }
    }

}
