/*
 * Reuses the item_pay_type layout to list product prices. The radio button and icon are hidden,
 * the amount view is shown, and the row's position decides the unit written after the amount.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.PayTypeEntity;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_ProductPayType extends CommonAdapterListView<PayTypeEntity> {
    public ADA_ProductPayType(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolderListView holder, final PayTypeEntity bean, final int position) {
        holder.setVisible(R.id.rb_check_status, false);
        holder.setVisible(R.id.iv_pay_type_icon, false);
        holder.setVisible(R.id.tv_pay_num, true);
        TextView tvPayTypeName = holder.getView(R.id.tv_pay_type_name);
        tvPayTypeName.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
        holder.setText(R.id.tv_pay_type_name, bean.getPayTypeName());
        // Position 0 shows the amount in points (积分) and position 1 in coins (币), so a payNum of
        // 30 at position 1 reads 30币. Rows after the second get no amount text.
        switch (position) {
            case 0:
                holder.setText(R.id.tv_pay_num, bean.getPayNum() + "积分");
                break;
            case 1:
                holder.setText(R.id.tv_pay_num, bean.getPayNum() + "币");
                break;
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_pay_type;
    }
}
