/*
 * Puts status screens in place of a content view: loading, error, server error, network error,
 * empty, and a generic exception page with up to two buttons. Every show method inflates a layout
 * through the IVaryViewHelper, fills in its text, image and click handlers, and then passes it to
 * showLayout. restore calls restoreView to bring the original view back. The View constructor
 * wraps the view in a VaryViewHelper, while the other constructor accepts any helper. The
 * controller keeps no state besides that helper.
 */
package com.bralarix.framework.library.loading;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.bralarix.framework.library.BaseApplication;
import com.bralarix.framework.library.R;
import com.bralarix.framework.library.common.CommonUtils;

public class VaryViewHelperController {

    /**
     * All inflation and view swapping goes through this helper; the controller never changes the
     * view tree itself.
     */
    private IVaryViewHelper helper;

    public VaryViewHelperController(View view) {
        this(new VaryViewHelper(view));
    }

    public VaryViewHelperController(IVaryViewHelper helper) {
        this.helper = helper;
    }

    public void showLoading(String message) {
        View layout = helper.inflate(R.layout.loading);
        AVLoadingIndicatorView loadingProgress = layout.findViewById(R.id.loading_progress);
        loadingProgress.setIndicatorId(19);
        loadingProgress.setIndicatorColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_e05864));
        // When CommonUtils.isEmpty reports the message empty, the loading layout keeps its own
        // text.
        if (!CommonUtils.isEmpty(message)) {
            TextView loadingMsg = (TextView) layout.findViewById(R.id.loading_msg);
            loadingMsg.setText(message);
        }
        helper.showLayout(layout);
    }


    /**
     * Uses the plain message layout. An empty message falls back to common_error_msg. A listener
     * is set on the whole layout, not on a button, so a tap anywhere on it reaches the listener.
     */
    public void showError(String errorMsg, View.OnClickListener onClickListener) {
        View layout = helper.inflate(R.layout.message);
        TextView msgTv = (TextView) layout.findViewById(R.id.message_info);
        if (!CommonUtils.isEmpty(errorMsg)) {
            msgTv.setText(errorMsg);
        } else {
            msgTv.setText(helper.getContext().getResources().getString(R.string.common_error_msg));
        }
        ImageView iconIv = (ImageView) layout.findViewById(R.id.message_icon);
        if (onClickListener != null) {
            layout.setOnClickListener(onClickListener);
        }
        helper.showLayout(layout);
    }


    /**
     * 显示服务器错误页面
     */
    public void showServerError() {
        // No click handler is set, so this page offers no action until the caller restores it or
        // replaces it.
        View layout = helper.inflate(R.layout.message_center);
        TextView msgTv = (TextView) layout.findViewById(R.id.message_info);
        ImageView iconIv = (ImageView) layout.findViewById(R.id.message_icon);
        msgTv.setText(helper.getContext().getResources().getString(R.string.server_error));
        helper.showLayout(layout);
    }


    /**
     * 显示网络错误页面
     */
    public void showNetworkError(View.OnClickListener onClickListener) {
        View layout = helper.inflate(R.layout.message_center);
        TextView msgTv = (TextView) layout.findViewById(R.id.message_info);
        msgTv.setText(helper.getContext().getResources().getString(R.string.common_no_network_msg));
        ImageView iconIv = (ImageView) layout.findViewById(R.id.message_icon);
        TextView tvNetworkRefresh = (TextView) layout.findViewById(R.id.message_network_refresh);
        tvNetworkRefresh.setText(helper.getContext().getResources().getString(R.string.common_refresh_msg));
        // The refresh label is always set, but the button is made visible only when a listener is
        // given; otherwise it keeps the visibility the layout defines.
        if (onClickListener != null) {
            tvNetworkRefresh.setVisibility(View.VISIBLE);
            tvNetworkRefresh.setOnClickListener(onClickListener);
        }
        helper.showLayout(layout);
    }


    /**
     * Empty state on the centred layout: an empty message falls back to common_empty_msg, and the
     * image is set from imgResourceId without any check.
     */
    public void showEmpty(int imgResourceId,String emptyMsg, String refreshTxt, View.OnClickListener onClickListener) {
        View layout = helper.inflate(R.layout.message_center);
        TextView msgTv = (TextView) layout.findViewById(R.id.message_info);
        if (!CommonUtils.isEmpty(emptyMsg)){
            msgTv.setText(emptyMsg);
        }else {
            msgTv.setText(helper.getContext().getResources().getString(R.string.common_empty_msg));
        }
        ImageView iconIv = layout.findViewById(R.id.message_icon);
        iconIv.setImageResource(imgResourceId);
        TextView tvNetworkRefresh = layout.findViewById(R.id.message_network_refresh);
        if (!CommonUtils.isEmpty(refreshTxt)){
            tvNetworkRefresh.setText(refreshTxt);
        }else {
            // A literal label, unlike the other defaults here, which come from string resources.
            tvNetworkRefresh.setText("刷新");
        }
        if (onClickListener != null) {
            tvNetworkRefresh.setVisibility(View.VISIBLE);
            tvNetworkRefresh.setOnClickListener(onClickListener);
        }
        helper.showLayout(layout);
    }

    /**
     * Shorter variant on the plain message layout: emptyMsg is set exactly as given, with no
     * fallback, and no refresh button is wired.
     */
    public void showEmpty(int imgResourceId,String emptyMsg) {
        View layout = helper.inflate(R.layout.message);
        TextView msgTv = (TextView) layout.findViewById(R.id.message_info);
        msgTv.setText(emptyMsg);
        ImageView iconIv = (ImageView) layout.findViewById(R.id.message_icon);
        iconIv.setImageResource(imgResourceId);
        helper.showLayout(layout);
    }

    /**
     * 显示通用异常页面：图标、提示文字和最多两个按钮，图标为0时使用默认错误图标
     */
    public void showCommomErrorPage(int msgIcon, String msgInfo, String btnOneText, String btnTwoText,
                                    final OnButtonClickListener mClickListener) {
        View layout = helper.inflate(R.layout.common_exception_layout);
        ImageView iconIv = (ImageView) layout.findViewById(R.id.message_icon);
        TextView msgInfoTv = (TextView) layout.findViewById(R.id.message_info);
        // Empty msgInfo keeps the layout's text.
        if (!TextUtils.isEmpty(msgInfo)) {
            msgInfoTv.setText(msgInfo);
        }
        if (msgIcon == 0) {
            iconIv.setImageResource(R.drawable.ic_commom_error);
        } else {
            iconIv.setImageResource(msgIcon);
        }
        TextView btnOne = (TextView) layout.findViewById(R.id.btn_one);
        TextView btnTwo = (TextView) layout.findViewById(R.id.btn_two);
        // A button with empty text is set to GONE, so it takes no space; with both texts empty the
        // page shows only the icon and the message.
        if (!TextUtils.isEmpty(btnOneText)) {
            btnOne.setVisibility(View.VISIBLE);
            btnOne.setText(btnOneText);
        } else {
            btnOne.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(btnTwoText)) {
            btnTwo.setVisibility(View.VISIBLE);
            btnTwo.setText(btnTwoText);
        } else {
            btnTwo.setVisibility(View.GONE);
        }
        // Each handler checks for a null listener before forwarding the click, then reports it
        // through trackViewOnClick; handlers are attached even to hidden buttons.
        btnOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onBtnOneClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onBtnTwoClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The icon is clickable too and forwards to onLogoIconClick.
        iconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onLogoIconClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        helper.showLayout(layout);
    }

    /**
     * Brings back the original view through the helper after any show method.
     */
    public void restore() {
        helper.restoreView();
    }


    /**
     * Callbacks for showCommomErrorPage; an implementation supplies all three, even when a button
     * is hidden.
     */
    public interface OnButtonClickListener {
        void onBtnOneClick();

        void onBtnTwoClick();

        void onLogoIconClick();
    }
}
