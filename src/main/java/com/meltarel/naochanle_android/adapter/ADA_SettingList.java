/*
 * Renders settings rows in a ListView, styling and filling each row by comparing its title with
 * localized strings. The logout row gets a distinct title color, the clear-cache row shows the
 * measured cache size, and the update row shows the installed version name. Once setClear(true)
 * has been called, the clear-cache row shows 0.00MB instead of the measured size.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.db.bean.SettingBean;
import com.meltarel.naochanle_android.util.DataCleanManager;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_SettingList extends CommonAdapterListView<SettingBean> {

    /**
     * Only setClear changes this, so once true, every later bind of the clear-cache row replaces
     * the measured size.
     */
    private boolean isClear;

    public void setClear(boolean clear) {
        isClear = clear;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_setting_list;
    }

    public ADA_SettingList(Context mContext) {
        super(mContext);
    }

    @Override
    protected void convert(ViewHolderListView viewHolder, SettingBean item, int position) {

        TextView textView = (TextView) viewHolder.getView(R.id.tv_setting_value);
        if (item != null) {
            viewHolder.setText(R.id.tv_setting_title, item.getTitle());
            // Titles are matched by exact string equality against resources, so a row's behaviour
            // follows its displayed text.
            if (item.getTitle().equals(MyApplication.getContext().getString(R.string.string_setting_logout))) {
                viewHolder.setTextColor(R.id.tv_setting_title, ContextCompat.getColor(mContext, R.color.color_2d9afc));
            } else {
                viewHolder.setTextColor(R.id.tv_setting_title, ContextCompat.getColor(mContext, R.color.color_2c2c2c));
            }

            if (item.getTitle().equals(MyApplication.getContext().getString(R.string.string_setting_clear_cache))) {
                textView.setText(DataCleanManager.getAppCacheSize(mContext));
            }
            // Runs after the size lookup so that, when the flag is set, the 0.00MB text overwrites
            // the computed size.
            if (isClear) {
                if (item.getTitle().equals(MyApplication.getContext().getString(R.string.string_setting_clear_cache))) {
                    textView.setText("0.00MB");
                }
            }

            if (item.getTitle().equals(MyApplication.getContext().getString(R.string.string_setting_app_update))) {
                // Version text is the package info's versionName, prefixed with 当前版本：.
                textView.setText("当前版本：" + IntentUtils.getPackInfor().versionName);
            }

        }
    }
}
