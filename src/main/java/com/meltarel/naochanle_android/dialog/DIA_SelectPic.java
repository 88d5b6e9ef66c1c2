/*
 * Builds a bottom action sheet with camera, album and cancel buttons; each tap dismisses the
 * dialog and is reported to the Sensors Data click tracker. Only the camera and album buttons
 * reach the OnItemClickListener, with positions taken from their order in the ids array. getDialog
 * sets full width, bottom gravity and cancel on outside touch before the caller shows it.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;

/**
 * 选择图片方式（拍照 / 从相册选择 / 取消）的底部弹框；点任一项先关闭，拍照、相册两项回调给调用方（按View的id区分）
 */
public class DIA_SelectPic {

    private final Dialog mDialog;
    private final View mContentView;
    private OnItemClickListener mListener;

    public DIA_SelectPic(Context context) {
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        mContentView = LayoutInflater.from(context).inflate(R.layout.dia_select_pic, null);
        // This order fixes the position sent to the listener: index 0 is the camera button and
        // index 1 is the album button.
        int[] ids = {R.id.btn_alter_pic_camera, R.id.btn_alter_pic_photo};
        for (int i = 0; i < ids.length; i++) {
            // Copied to a final local so that each lambda captures its own index.
            final int position = i;
            mContentView.findViewById(ids[i]).setOnClickListener(v -> {
                mDialog.dismiss();
                // With no listener set, the dialog still closes and the click is still tracked.
                if (mListener != null) {
                    mListener.onItemClick(mContentView, v, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        mContentView.findViewById(R.id.btn_alter_pic_cancel).setOnClickListener(v -> {
            mDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mDialog.setContentView(mContentView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public Dialog getDialog() {
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return mDialog;
    }

    public interface OnItemClickListener {
        /**
         * @param parent   弹框的内容View
         * @param view     被点击的按钮（btn_alter_pic_camera / btn_alter_pic_photo）
         * @param position 按钮序号：0拍照，1相册
         */
        void onItemClick(View parent, View view, int position);
    }
}
