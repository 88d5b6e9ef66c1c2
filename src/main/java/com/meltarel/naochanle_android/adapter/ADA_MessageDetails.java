/*
 * Renders a message or feedback thread as a RecyclerView in which each row holds both a user
 * layout and a customer-service layout, and the item's msg_type picks which one is visible. The
 * screen-level message type given to the constructor decides what the service row's button does.
 * Type 8 labels it reply and hands the parent id to the onActionClickListener. Type 4 labels it
 * continue feedback, posts the parent id as a sticky event and opens ACT_Opinion. Register the
 * listener through setOnActionClickListener before type 8 reply buttons can be tapped.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.message.MessageDetailsBean;
import com.meltarel.naochanle_android.ui.mine.ACT_Opinion;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.meltarel.naochanle_android.widgets.RoundImageView;
import com.bralarix.framework.library.adapter.rv.CommonAdapter;
import com.bralarix.framework.library.adapter.rv.ViewHolder;
import com.bralarix.framework.library.eventbus.EventCenter;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

public class ADA_MessageDetails extends CommonAdapter<MessageDetailsBean.ListBean> {
    private Context mContext;
    private onActionClickListener mOnActionClickListener;
    /**
     * Screen-level message type fixed at construction; only the values 8 and 4 set up the feedback
     * button.
     */
    private int mMsgType;

    public ADA_MessageDetails(Context context, int msgType) {
        super(context);
        mContext = context;
        mMsgType = msgType;
    }

    @Override
    protected void convert(ViewHolder holder, MessageDetailsBean.ListBean listBeans, int position) {
        AutoRelativeLayout arlItemMsgDetailUser = holder.getView(R.id.arl_item_msg_detail_user);
        CircleImageView ivItemMsgDetailUserIcon = holder.getView(R.id.iv_item_msg_detail_user_icon); // 用户头像
        TextView tvItemMsgDetailUserCon = holder.getView(R.id.tv_item_msg_detail_user_content);  // 用户内容
        TextView tvItemMsgDetailUserTime = holder.getView(R.id.tv_item_msg_detail_user_time);     // 用户评论时间
        AutoRelativeLayout arlItemMsgDetailCus = holder.getView(R.id.arl_item_msg_detail_customer);
        TextView tvItemMsgDetailCusCon = holder.getView(R.id.tv_item_msg_detail_customer_content);   // 客服回复内容
        CircleImageView ivItemMsgDetailCusIcon = holder.getView(R.id.iv_item_msg_detail_customer_icon);   // 客服头像
        RoundImageView ivItemMsgDetailCusConImg = holder.getView(R.id.iv_item_msg_detail_customer_content_img); // 客服回复中的图片
        Button btnItemMsgDetailCusFeedback = holder.getView(R.id.btn_item_msg_detail_customer_feedback);   // 继续反馈
        TextView tvItemMsgDetailCusTime = holder.getView(R.id.tv_item_msg_detail_customer_time);    // 回复时间戳

        // msg_type 1 is a user row and 2 is a customer-service row. Each branch sets both layouts'
        // visibility so a reused view switches cleanly between the two kinds.
        if (listBeans.getMsg_type() == 1) { // 用户
            arlItemMsgDetailUser.setVisibility(View.VISIBLE);
            arlItemMsgDetailCus.setVisibility(View.GONE);

            GlideUtil.loadImageNoransition(listBeans.getAvatar(),ivItemMsgDetailUserIcon,R.drawable.ic_user_default);
            tvItemMsgDetailUserCon.setText(listBeans.getContent());
            tvItemMsgDetailUserTime.setText(listBeans.getCreatetime());

        } else if (listBeans.getMsg_type() == 2) { // 客服
            arlItemMsgDetailCus.setVisibility(View.VISIBLE);
            arlItemMsgDetailUser.setVisibility(View.GONE);
            tvItemMsgDetailCusCon.setText(listBeans.getContent());
            GlideUtil.loadImageNoransition(listBeans.getAvatar(),ivItemMsgDetailCusIcon,R.drawable.ic_msg_logo);
            // getImg() must not be null here. An empty image string skips the load and hides the
            // image view.
            if (!listBeans.getImg().isEmpty()) {
                ivItemMsgDetailCusConImg.setVisibility(View.VISIBLE);
                GlideUtil.loadImageNoransition(listBeans.getImg(),ivItemMsgDetailCusConImg,0);
            } else {
                ivItemMsgDetailCusConImg.setVisibility(View.GONE);
            }
            tvItemMsgDetailCusTime.setText(listBeans.getCreatetime());

            // The click listener is set on every bind so each click uses this row's parent id
            // rather than the id of an item the view showed before.
            if (mMsgType == 8) {
                btnItemMsgDetailCusFeedback.setText(mContext.getString(R.string.string_btn_reply));
                btnItemMsgDetailCusFeedback.setOnClickListener(v -> {
                    // NoFastClickUtils filters quick repeated taps so a burst of clicks makes a
                    // single reply call, while analytics tracking still runs on every click.
                    if (!NoFastClickUtils.isFastClick())
                        mOnActionClickListener.onReply(listBeans.getParent_id());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if(mMsgType == 4) {
                btnItemMsgDetailCusFeedback.setText(mContext.getString(R.string.string_btn_continue_feedback));
                btnItemMsgDetailCusFeedback.setOnClickListener(v -> {
                    if (!NoFastClickUtils.isFastClick()) {
                        // A sticky event is kept by EventBus for subscribers that register later,
                        // so the opinion screen can read code 10001 with the parent id after it
                        // starts; a plain post could be missed before that screen subscribes.
                        EventBus.getDefault().postSticky(new EventCenter<String>(10001, listBeans.getParent_id()));
                        Intent intent = new Intent(mContext, ACT_Opinion.class);
                        mContext.startActivity(intent);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_message_details_for_feedback_item;
    }

    public void setOnActionClickListener(onActionClickListener onActionClickListener) {
        this.mOnActionClickListener = onActionClickListener;
    }

    /**
     * Receives reply taps from type 8 rows together with the parent id of the tapped message.
     */
    public interface onActionClickListener {
        void onReply(String parentId);
    }
}
