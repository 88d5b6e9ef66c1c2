/*
 * Shows one message, chosen by the id and type in the launch extras, in one of two layouts
 * inflated into the detail frame. Types 4 and 8 get a chat-style list with a reply dialog and a
 * 30-second repeating refresh. Other types get a title, time and HTML body in a WebView.
 * startViewEvents picks the layout, then the presenter's result arrives in getMessageDetails,
 * which fills whichever layout was inflated. Replies go through the presenter and lead to a quiet
 * reload and a scroll to the end.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.autolayout.AutoFrameLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_MessageDetails;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.message.MessageDetailsBean;
import com.meltarel.naochanle_android.dialog.DIA_SubmitComment;
import com.meltarel.naochanle_android.mvp.base.MvpActivity;
import com.meltarel.naochanle_android.mvp.contract.MessageDetailsContract;
import com.meltarel.naochanle_android.mvp.model.MessageDetailsModel;
import com.meltarel.naochanle_android.mvp.presenter.MessageDetailsPresenter;
import com.meltarel.naochanle_android.util.ScreenUtil;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.loading.VaryViewHelperController;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.Objects;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 消息详情界面
 */

public class ACT_MessageDetails extends MvpActivity<MessageDetailsPresenter, MessageDetailsModel> implements MessageDetailsContract.View {


    /**
     * Set to false when the first chat data arrives, so only that first load jumps to the newest
     * item; later refreshes keep the user's position.
     */
    private boolean isFirstLoad = true;



    @Override
    protected View getLoadingTargetView() {
        return aflMsgDetail;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_message_detail;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        msgId = extras.getString("msg_id", "");
        // getInt returns 0 when the key is missing, which takes the common layout branch.
        msgType = extras.getInt("msg_type");

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    protected void startViewEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(ACT_MessageDetails.this);
        setHeaderTitle(ACT_MessageDetails.this, getString(R.string.string_msg_detail));
        // The layout must be chosen before getData, since the data callback writes to the views of
        // whichever branch ran.
        if (msgType == 4 || msgType == 8) {  //意见反馈
            loadChatLayout();
            // Only chat types schedule refreshes; the handler uses adaMessageDetails, which exists
            // only after loadChatLayout.
            startTimedTask();
        } else {
            loadCommonLayout();
        }

        // initListener must run before the offline error page below, which is handed
        // onButtonClickListener.
        initListener();
        if (NetUtils.isNetworkConnected(mContext)) {
            getData(true);
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
        }

        // The result is set to OK as soon as the page opens, whether or not loading succeeds, with
        // the launching intent as its data.
        setResult(RESULT_OK, getIntent());


    }

    /**
     * Retry handler for the error page: tapping its icon reloads with the loading view, and the
     * two buttons do nothing.
     */
    private VaryViewHelperController.OnButtonClickListener onButtonClickListener;



    /**
     * 获取消息详情
     */
    private void getData(boolean showLoading) {
        // showLoading is true for the first load and for retries, and false for timed refreshes
        // and after replies.
        mMvpPresenter.getMessageDetails(msgId, showLoading);
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        onButtonClickListener = new VaryViewHelperController.OnButtonClickListener() {
            @Override
            public void onLogoIconClick() {
                getData(true);
            }

            @Override
            public void onBtnOneClick() {
            }

            @Override
            public void onBtnTwoClick() {
            }
        };

    }


    private RecyclerView lRecyclerView;
    private ADA_MessageDetails adaMessageDetails;
    private DIA_SubmitComment diaSubmitComment;

    /**
     * 意见反馈【聊天】布局
     */
    private void loadChatLayout() {
        // attachToRoot is true, so the layout is added to aflMsgDetail and post_root is that frame
        // itself.
        View post_root = LayoutInflater.from(ACT_MessageDetails.this).inflate(R.layout.item_message_details_for_feedback, aflMsgDetail, true);

        lRecyclerView = post_root.findViewById(R.id.lrv_msg_details_feedback);
        adaMessageDetails = new ADA_MessageDetails(ACT_MessageDetails.this, msgType);
        // RecyclerView queries canScrollVertically during scrolling and touch handling, so this
        // override records the last visible position as a side effect; the timed refresh reads it
        // to decide whether to follow new items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                mFindLastVisibleItemPosition = findLastVisibleItemPosition();
                return super.canScrollVertically();
            }
        };
        lRecyclerView.setLayoutManager(linearLayoutManager);
        lRecyclerView.setAdapter(adaMessageDetails);
        lRecyclerView.setHasFixedSize(true);

        lRecyclerView.addItemDecoration(new SpaceItemDecoration());
        //滑动过度效果
        OverScrollDecoratorHelper.setUpOverScroll(lRecyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);


        diaSubmitComment = new DIA_SubmitComment(ACT_MessageDetails.this);

        // Each tap on a reply action shows the same dialog and replaces its listener, so a
        // submitted reply goes only to the most recently chosen recipient.
        adaMessageDetails.setOnActionClickListener(replyTo -> {
            diaSubmitComment.getDialog().show();
            diaSubmitComment.setOnActionListener(reply -> {
                diaSubmitComment.getDialog().dismiss();
                //回复消息
                mMvpPresenter.getReplyMessage(replyTo, reply);
            });
        });

    }

    /**
     * RecyclerView底部加上间隔item
     */
    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // Adds 100px of bottom space below the last adapter item only; with 5 items, only
            // position 4 gets the gap. requireNonNull throws if no adapter is set.
            if (childAdapterPosition == Objects.requireNonNull(parent.getAdapter()).getItemCount() - 1) {
                outRect.set(0, 0, 0, 100);
            }
        }
    }


    private TextView tvOtherTitle;
    private TextView tvOtherTime;
    private WebView wvOtherContent;

    /**
     * 常规消息布局
     */
    private void loadCommonLayout() {
        // As in the chat branch, the layout is attached to aflMsgDetail and the three views are
        // looked up inside it.
        View post_root = LayoutInflater.from(ACT_MessageDetails.this).inflate(R.layout.item_message_details_for_other, aflMsgDetail, true);
        tvOtherTitle = post_root.findViewById(R.id.item_msg_detail_other_title);
        tvOtherTime = post_root.findViewById(R.id.tv_item_msg_detail_other_time);
        wvOtherContent = post_root.findViewById(R.id.wv_item_msg_detail_other_content);

    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFRESH_LIST_MSG) {
                getData(false);
                // Follows the conversation only if the user was on the last item. The scroll is
                // posted 300ms later, not run now, because getData only starts the request.
                if (mFindLastVisibleItemPosition == adaMessageDetails.getItemCount() - 1) {
                    new Handler().postDelayed(() -> lRecyclerView.scrollToPosition(adaMessageDetails.getItemCount() - 1), 300);
                }
                // Removing pending messages before re-sending keeps at most one refresh of this
                // kind queued.
                mHandler.removeMessages(REFRESH_LIST_MSG);
                mHandler.sendEmptyMessageDelayed(REFRESH_LIST_MSG, REFRESH_TIME);
            }

        }
    };

    private static final int REFRESH_LIST_MSG = 1001;
    /**
     * 30 seconds in milliseconds, the unit sendEmptyMessageDelayed expects.
     */
    private static final int REFRESH_TIME = 30 * 1000;
    /**
     * Updated from canScrollVertically; starts at 0.
     */
    private int mFindLastVisibleItemPosition;


    /**
     * 开启定时任务
     */
    private void startTimedTask() {
        mHandler.sendEmptyMessageDelayed(REFRESH_LIST_MSG, REFRESH_TIME);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending refresh and callback on mHandler, so no timed reload runs after the
        // page is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void showBusinessError(ErrorBean error) {
        // Both error paths show the same network-error page with the retry listener.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
    }


    @Override
    public void showException(String msg) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", onButtonClickListener);
    }

    @Override
    public void getMessageDetails(MessageDetailsBean data) {
        if (msgType == 4 || msgType == 8) {  //意见反馈

            // Passes the full fetched list with true; scrolling to the end happens only on the
            // first load.
            adaMessageDetails.update(data.getList(), true);
            if (isFirstLoad) {
                isFirstLoad = false;
                lRecyclerView.scrollToPosition(adaMessageDetails.getItemCount() - 1);
            }
        } else {
            tvOtherTitle.setText(data.getTitle());
            tvOtherTime.setText(data.getCreatetime());

            // WebView settings are reapplied on every load: JavaScript and automatic image loading
            // are on, and on API 21 and above mixed content follows compatibility mode.
            wvOtherContent.setFocusableInTouchMode(false);
            wvOtherContent.getSettings().setBlockNetworkImage(false);
            wvOtherContent.getSettings().setJavaScriptEnabled(true);
            wvOtherContent.getSettings().setLoadsImagesAutomatically(true);
            if (Build.VERSION.SDK_INT >= 21) {
                wvOtherContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            WebView webView = wvOtherContent;
            if (Build.VERSION.SDK_INT >= 19) {
                // The body goes through ScreenUtil.getNewContent and is loaded through the Sensors
                // analytics helper with null base and history URLs.
                SensorsDataAutoTrackHelper.loadDataWithBaseURL(webView, null, ScreenUtil.getNewContent(data.getContent()), "text/html", "UTF-8", null);
            } else {
                SensorsDataAutoTrackHelper.loadDataWithBaseURL(webView, null, ScreenUtil.getNewContent(data.getContent()), "text/html", "UTF-8", null);
            }
        }
    }

    @Override
    public void getReplyMessage(String result) {
        // After a reply is accepted, the list reloads quietly and scrolls to the end 300ms later
        // to bring the new reply into view.
        getData(false);
        new Handler().postDelayed(() -> lRecyclerView.scrollToPosition(adaMessageDetails.getItemCount() - 1), 300);
    }


    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Receives whichever layout startViewEvents inflates, and is also the target for the loading
     * and error views.
     */
    @BindView(R.id.afl_msg_detail)
    AutoFrameLayout aflMsgDetail;

    private String msgId;  //消息id
    private int msgType;  //消息类型
}
