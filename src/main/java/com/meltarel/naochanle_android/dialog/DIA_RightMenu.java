/*
 * Shows a list menu in a dialog anchored to the top end of the screen. Callers fill it with
 * setMenuData, register a listener, then show the Dialog returned by getDialog. Each row is a
 * ChatMenuEntity handed to ADA_RightMenu, and a tap dismisses the dialog before reporting the
 * row's position.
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

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_RightMenu;
import com.meltarel.naochanle_android.bean.ChatMenuEntity;
import com.meltarel.naochanle_android.widgets.MenuPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 右上角弹出的图标菜单（聊天页标题栏右侧），点菜单项先关闭再回调其下标
 */
public class DIA_RightMenu {

    private final Dialog mDialog;
    private final ADA_RightMenu mAdapter;
    private MenuPopup.OnMenuItemClickListener mListener;

    public DIA_RightMenu(Context context) {
        mDialog = new Dialog(context, R.style.style_custom_dialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dia_right_menu, null);
        ListView listView = contentView.findViewById(R.id.lv_menu);
        mAdapter = new ADA_RightMenu(context);
        listView.setAdapter(mAdapter);
        // The position passed on is the list row index, which matches the index in the titles
        // array given to setMenuData.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            mDialog.dismiss();
            if (mListener != null) {
                mListener.onMenuItemClick(position);
            }
        });
        mDialog.setContentView(contentView);
    }

    /**
     * titles与icons一一对应；unReadCounts为各项的未读数（可为null，不显示未读提示）
     */
    public void setMenuData(String[] titles, int[] icons, String[] unReadCounts) {
        List<ChatMenuEntity> list = new ArrayList<>();
        // The loop runs over titles, so icons must be at least as long as titles or an
        // ArrayIndexOutOfBoundsException is thrown; a null or shorter unReadCounts just leaves
        // unReadCount unset on the remaining entries.
        for (int i = 0; i < titles.length; i++) {
            ChatMenuEntity entity = new ChatMenuEntity();
            entity.menu_name = titles[i];
            entity.menu_icon = icons[i];
            if (unReadCounts != null && i < unReadCounts.length) {
                entity.unReadCount = unReadCounts[i];
            }
            list.add(entity);
        }
        mAdapter.update(list, true);
    }

    public void setOnMenuItemClick(MenuPopup.OnMenuItemClickListener listener) {
        mListener = listener;
    }

    /**
     * These window settings are applied on every call: outside touches cancel, the window sits at
     * the top end, and the background behind it is dimmed by 0.2.
     */
    public Dialog getDialog() {
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.TOP | Gravity.END);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.2f;
        window.setAttributes(lp);
        return mDialog;
    }
}
