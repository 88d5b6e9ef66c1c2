/*
 * Holds only the callback a popup menu uses to report a tapped item's index.
 */
package com.meltarel.naochanle_android.widgets;

/**
 * 右上角弹出菜单（DIA_RightMenu）的条目点击回调
 */
public class MenuPopup {

    public interface OnMenuItemClickListener {
        /**
         * position为被点条目在菜单数据中的下标
         */
        void onMenuItemClick(int position);
    }
}
