/*
 * Wraps a Dialog that shows an activity background image, one tappable button image and a close
 * icon. The constructor inflates the layout, wires the clicks and sizes the button by activity
 * type. initPage then loads the images, and getDialog applies the window settings before the
 * caller shows the dialog. A button tap runs the optional listener and then dismisses; the close
 * icon only dismisses.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.util.TouchHelper;
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil;
import com.bralarix.framework.library.common.utils.DP2PX;

/**
 * 首页活动弹窗：活动背景图加一个领取/购买按钮图，点按钮回调并关闭，点关闭图标只关闭。
 * 按钮尺寸随活动类型（1金币、2会员卡、3优惠卡、4赠送课程）不同。
 */
public class DIA_ActivityCard {

    private final Context mContext;
    private final Dialog mDialog;
    private final ImageView ivBg;
    private final ImageView ivBtn;
    /**
     * Read only when the button is tapped, so it can be set at any time before that.
     */
    private OnBtnItemClickListener mListener;

    public DIA_ActivityCard(Context context, int adType) {
        mContext = context;
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dia_activity_card, null);
        ivBg = view.findViewById(R.id.iv_dia_bg);
        ivBtn = view.findViewById(R.id.iv_dia_btn);
        TouchHelper.setOnTouchScaleAnimation(ivBtn);
        ivBtn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.btnClick();
            }
            mDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.iv_dia_close).setOnClickListener(v -> {
            mDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs after ivBtn has been found; an adType outside 1 to 4 keeps the button size given in
        // the layout.
        setButtonSize(adType);
        mDialog.setContentView(view);
    }

    /**
     * 按钮宽度（dp）：1金币194，2会员卡220，3优惠卡215，4赠送课程184；高度都是48
     */
    private void setButtonSize(int adType) {
        int widthDp;
        // Example: adType 2 gives a 220 × 48 dp button, converted to pixels for the screen
        // density. Any other value returns before the layout params are touched.
        switch (adType) {
            case 1:
                widthDp = 194;
                break;
            case 2:
                widthDp = 220;
                break;
            case 3:
                widthDp = 215;
                break;
            case 4:
                widthDp = 184;
                break;
            default:
                return;
        }
        ViewGroup.LayoutParams lp = ivBtn.getLayoutParams();
        lp.width = DP2PX.dip2px(mContext, widthDp);
        lp.height = DP2PX.dip2px(mContext, 48F);
        ivBtn.setLayoutParams(lp);
    }

    /**
     * bg为活动背景图，btnImg为按钮图；为空时保留布局里的样子
     */
    public void initPage(String bg, String btnImg) {
        // A null or empty URL skips loading. The background passes bg_subject_default as its
        // drawable to GlideUtil, while the button passes 0.
        if (bg != null && !bg.isEmpty()) {
            GlideUtil.loadImage(bg, ivBg, R.drawable.bg_subject_default);
        }
        if (btnImg != null && !btnImg.isEmpty()) {
            GlideUtil.loadImage(btnImg, ivBtn, 0);
        }
    }

    public Dialog getDialog() {
        // Touches outside do not close the dialog, so it is closed through the button, the close
        // icon or the back key.
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.style_center_scan_anim);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: on a screen 1080 px wide the dialog is 864 px wide (1080 × 0.8, cast to int).
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }

    public void setOnBtnItemClickListener(OnBtnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnBtnItemClickListener {
        void btnClick();
    }
}
