/*
 * Bottom sheet that shows rule content in a BanSlideWebView and has a close icon. The constructor
 * builds a separate BottomSheetDialog, makes the sheet container transparent, sets the peek height
 * to 60% of the screen and dismisses when the sheet is dragged to hidden. On each dismiss, the
 * sheet state is set back to collapsed. getDialog loads the content and sets cancel and animation
 * options before returning the dialog.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.util.ScreenUtil;
import com.meltarel.naochanle_android.util.WebViewHelper;
import com.meltarel.naochanle_android.widgets.BanSlideWebView;

import java.util.Objects;

/**
 * 提示规则输出得分信息
 */
public class DIA_IntegralRule extends BottomSheetDialog implements View.OnClickListener {
    private Activity mContext;

    //外部引用
    private BottomSheetDialog mDialog;   //dialog
    private View mContentView;

    private BottomSheetBehavior<View> sheetBehavior;
    private View delegateView;
    private BanSlideWebView wv_content;
    private ImageView iv_btn;

    public DIA_IntegralRule(Activity context) {
        super(context);
        mContext = context;
        mDialog = new BottomSheetDialog(context);
        mContentView = LayoutInflater.from(context).inflate(R.layout.dia_intergral_rule, null);
        wv_content = mContentView.findViewById(R.id.wv_dia_rule_content);
        iv_btn = mContentView.findViewById(R.id.iv_dia_close);
        iv_btn.setOnClickListener(this);
        mDialog.setContentView(mContentView);
        // Looked up after setContentView, which places the content inside the material sheet
        // container with this id.
        delegateView = mDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the container is not found, the sheet keeps its default background, peek height and
        // callbacks.
        if (null != delegateView) {
            delegateView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            sheetBehavior = BottomSheetBehavior.from(delegateView);
            // A 2000 px tall screen gives a peek height of 1200 px.
            sheetBehavior.setPeekHeight((int)(ScreenUtil.getScreenHeight(mContext)*0.6));
            sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Dismissing here keeps the dialog from staying open with its sheet out of
                    // view.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        mDialog.dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }
        mDialog.setOnDismissListener(dialog -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });
    }

    //提供给外界调用的方法
    public Dialog getDialog(String ruleContent) {
        // Content is loaded on each call, so the same instance can show different rules.
        WebViewHelper.Companion.initWebView(wv_content, ruleContent);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        // requireNonNull throws NullPointerException if the dialog has no window.
        Objects.requireNonNull(mDialog.getWindow()).setWindowAnimations(R.style.style_bottom_in_anim); //动画效果
        return mDialog;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon has this listener; analytics tracking below runs for any click.
        switch (v.getId()) {
            case R.id.iv_dia_close:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
