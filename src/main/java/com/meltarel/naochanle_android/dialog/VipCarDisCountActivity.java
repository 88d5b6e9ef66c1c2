/*
 * Builds a centred pop-up card from the dia_activity_card layout and hands it out as a separate
 * Dialog. The constructor inflates the view, connects the background, button and close images to
 * this class's onClick, and puts the view into mDialog. getDialog then sets animation, size and
 * dimming on that dialog's window and returns it for the caller to show. initPage loads a
 * background image into the card. A listener registered through setOnBtnItemClickListener hears
 * taps on the background, after which the dialog dismisses itself.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.util.ScreenUtil;
import com.meltarel.naochanle_android.util.TouchHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.common.utils.DP2PX;

import java.util.Objects;

/**
 * 活动卡片对话框
 */
public class VipCarDisCountActivity extends Dialog implements View.OnClickListener {

    private OnBtnItemClickListener mListener;
    /**
     * The dialog that is actually shown: the inflated view and every window setting go to this
     * instance, not to the Dialog this class extends.
     */
    private Dialog mDialog;
    /**
     * Kept as an Activity for reading the screen width and converting dp sizes.
     */
    private Activity mContext;
    private ImageView iv_btn;
    private ImageView iv_dia_bg;

    public VipCarDisCountActivity(Activity context) {
        super(context);
        mContext = context;
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dia_activity_card, null);

        //bg
        iv_dia_bg = view.findViewById(R.id.iv_dia_bg);
        //button
        iv_btn = view.findViewById(R.id.iv_dia_btn);
        // The button starts as GONE, so it takes no layout space until something makes it visible.
        iv_btn.setVisibility(View.GONE);
        //close
        ImageView ivClose = view.findViewById(R.id.iv_dia_close);

        TouchHelper.setOnTouchScaleAnimation(iv_btn);
        iv_dia_bg.setOnClickListener(this);
        iv_btn.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        mDialog.setContentView(view);
    }

    public Dialog getDialog() {

        // requireNonNull throws at once if the dialog has no window; the plain getWindow calls
        // below rely on this check having passed.
        Objects.requireNonNull(mDialog.getWindow()).setWindowAnimations(R.style.style_center_scan_anim);//添加动画
        mDialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(mDialog.getWindow()).setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
        // The width is 80% of the screen width, truncated by the int cast: a 1080 px screen gives
        // 864 px.
        attributes.width = (int) (ScreenUtil.getScreenWidth(mContext) * 0.8);
        // Assigning flags replaces all flags in these params with FLAG_DIM_BEHIND alone; addFlags
        // below sets the same flag through the window.
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;

    }

    public void initPage(String bg) {
        // bg must not be null. An empty string skips loading and leaves the layout's own
        // background; otherwise bg goes to GlideUtil along with bg_subject_default.
        if (!bg.isEmpty()) {
            GlideUtil.loadImage(bg, iv_dia_bg, R.drawable.bg_subject_default);
        }

    }

    /**
     * 活动底部按钮设置
     */
    private void setButtonLayoutParams(int index) {
        // The button's current params object is changed in place, and the cast needs the button's
        // parent to be a RelativeLayout. Indexes 1 to 4 pick fixed dp presets; any other index
        // leaves the values unchanged but still reapplies them.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_btn.getLayoutParams();
        if (index == 1) {
            layoutParams.width = DP2PX.dip2px(mContext, 194F);
            layoutParams.height = DP2PX.dip2px(mContext, 48F);
            layoutParams.bottomMargin = DP2PX.dip2px(mContext, 20F);
            iv_btn.setPadding(0, 0, DP2PX.dip2px(mContext, 1F), 0);
        } else if (index == 2) {
            layoutParams.width = DP2PX.dip2px(mContext, 220F);
            layoutParams.height = DP2PX.dip2px(mContext, 48F);
            layoutParams.bottomMargin = DP2PX.dip2px(mContext, 18F);
            iv_btn.setPadding(DP2PX.dip2px(mContext, 8F), 0, 0, 0);
        } else if (index == 3) {
            layoutParams.width = DP2PX.dip2px(mContext, 215F);
            layoutParams.height = DP2PX.dip2px(mContext, 48F);
            layoutParams.bottomMargin = DP2PX.dip2px(mContext, 15F);
            iv_btn.setPadding(DP2PX.dip2px(mContext, 8F), 0, 0, 0);
        } else if (index == 4) {
            layoutParams.width = DP2PX.dip2px(mContext, 184F);
            layoutParams.height = DP2PX.dip2px(mContext, 48F);

            // The rule stays on this same params object, so later calls with another index still
            // align the button's bottom to the close icon.
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_dia_close);
            layoutParams.bottomMargin = DP2PX.dip2px(mContext, 77F);
            iv_btn.setPadding(0, 0, DP2PX.dip2px(mContext, 2F), 0);
        }
        // Setting the params again requests a layout pass so that the new size and margins take
        // effect.
        iv_btn.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // A tap on the button image matches no case, so it only reaches the tracking call. A
        // background tap notifies the listener before dismissing, while the close icon only
        // dismisses.
        switch (v.getId()) {
            case R.id.iv_dia_bg:
                if (mListener != null) {
                    mListener.btnClick();
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
            case R.id.iv_dia_close:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
        }
        // Runs for every click, after any dismiss, and passes the tapped view to the analytics
        // SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public void setOnBtnItemClickListener(OnBtnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnBtnItemClickListener {
        void btnClick();
    }

}
