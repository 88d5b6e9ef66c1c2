/*
 * Bottom action sheet that lists strings through ADA_AlignBottomDialog, with a cancel button that
 * dismisses it. The caller fills it with setMenuList, adds its own item click listener on
 * getListView(), and shows the Dialog returned by getDialog(), which places the window at the
 * bottom at full width.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_AlignBottomDialog;

import java.util.List;

/**
 * 底部弹出的文字菜单：菜单项由setMenuList设置，条目点击由调用方设置到getListView()上
 */
public class DIA_AlignBottom {

    private final Dialog mDialog;
    private final ListView mListView;
    private final ADA_AlignBottomDialog mAdapter;

    public DIA_AlignBottom(Context context) {
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dia_align_bottom, null);
        mListView = contentView.findViewById(R.id.lv_menu);
        mAdapter = new ADA_AlignBottomDialog(context);
        mListView.setAdapter(mAdapter);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            mDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mDialog.setContentView(contentView);
    }

    public void setMenuList(List<String> menuList) {
        mAdapter.update(menuList, true);
    }

    /**
     * No item listener is set here, so menu taps do nothing until the caller adds one. The dialog
     * also stays open after a tap unless that listener dismisses it.
     */
    public ListView getListView() {
        return mListView;
    }

    public Dialog getDialog() {
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT makes the sheet span the full screen width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return mDialog;
    }
}
