/*
 * Pages a list of VipCardBean objects in a ViewPager, inflating item_my_vip_card for each page and
 * filling one of two layouts. A shared card shows name, end time, remaining count and a give-away
 * button. An owned card shows card number and end time, plus the giver's avatar and name when it
 * came from a teacher. Each page view is also its own key: instantiateItem adds it and destroyItem
 * removes it. notifyDataSetChanged and getItemPosition together force every existing page to be
 * rebuilt on refresh.
 */
package com.meltarel.naochanle_android.adapter.vipcard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;

import java.util.List;

public class ADA_MyVipCardList extends PagerAdapter {

    private Context mContext;
    /**
     * The list is kept by reference; after changing it, callers must call notifyDataSetChanged so
     * the pager sees the new count and contents.
     */
    private List<VipCardBean> mData;
    /**
     * Position of the page most recently built by instantiateItem, which is what getThisPosition
     * returns.
     */
    private int thisPosition;
    private OnBtnClickListener mOnBtnClickListener;
    /**
     * Number of getItemPosition calls after a refresh that still have to answer POSITION_NONE; at
     * zero, pages get the default handling.
     */
    private int mChildCount = 0;

    public ADA_MyVipCardList(Context context, List<VipCardBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view as the page key, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public void notifyDataSetChanged() {
        // The counter is set before super so the pager's follow-up getItemPosition calls can see
        // it; with 3 cards, the next 3 calls return POSITION_NONE, and each old page is destroyed
        // and rebuilt with fresh data.
        this.mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        // Once the counter is used up, the PagerAdapter default applies and the page is treated as
        // unchanged.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(mContext, R.layout.item_my_vip_card, null);
        AutoRelativeLayout arlVipCard = view.findViewById(R.id.arl_my_card_vip);// 自有会员卡
        LinearLayout llHead = view.findViewById(R.id.ll_head);// 赠送头像
        AutoRelativeLayout arlShareCard = view.findViewById(R.id.arl_my_card_share);// 分享会员卡
        ImageView ivBg = view.findViewById(R.id.iv_item_vip_card);
        ImageView ivHead = view.findViewById(R.id.iv_card_head);
        TextView tvCardName = view.findViewById(R.id.tv_card_name);
        GlideUtil.loadImageNoransition(mData.get(position).getImg(), ivBg, R.drawable.bg_btn_shape_c49b63_corner_4);
        // 是分享卡片
        if (mData.get(position).getIs_share() == 1) {
            arlShareCard.setVisibility(View.VISIBLE);
            TextView tvName = view.findViewById(R.id.tv_item_my_vip_name);
            TextView tvEndTime = view.findViewById(R.id.tv_item_my_vip_end_time);
            TextView tvResidue = view.findViewById(R.id.tv_item_my_vip_residue);
            Button btnGiveAway = view.findViewById(R.id.btn_item_my_vip_give_away);
            tvName.setText(mData.get(position).getName());
            tvEndTime.setText(mData.get(position).getEnd_time());
            tvResidue.setText(String.valueOf(mData.get(position).getResidue_degree()));
            // Each page is freshly inflated, so only the zero case has to be handled and no
            // earlier state carries over.
            if (mData.get(position).getResidue_degree() == 0) {
                btnGiveAway.setVisibility(View.GONE);
            }
            btnGiveAway.setOnClickListener(v -> {
                if (mOnBtnClickListener != null) {
                    mOnBtnClickListener.onItemClick(v, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // 非分享卡片
        } else {
            if (mData.get(position).getIs_teacher() == 1) {
                llHead.setVisibility(View.VISIBLE);
                GlideUtil.loadCircleCropImage(mData.get(position).getAvatar(), ivHead, R.drawable.ic_user_default);
                tvCardName.setText(mData.get(position).getTeacher_name() + "赠送");
            }
            arlVipCard.setVisibility(View.VISIBLE);
            TextView tvCardNumber = view.findViewById(R.id.tv_item_my_vip_card_number);
            TextView tvEndTime = view.findViewById(R.id.tv_item_my_vip_end_time_s);
            tvCardNumber.setText(mData.get(position).getCard_number());
            tvEndTime.setText(mData.get(position).getEnd_time());
        }
        thisPosition = position;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getThisPosition() {
        return thisPosition;
    }

    public void setOnBtnClickListener(OnBtnClickListener mOnBtnClickListener) {
        this.mOnBtnClickListener = mOnBtnClickListener;
    }

    public interface OnBtnClickListener {
        void onItemClick(View view, int position);
    }
}
