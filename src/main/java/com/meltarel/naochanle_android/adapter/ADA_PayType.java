/*
 * Binds PayTypeEntity items into item_pay_type ListView rows showing an icon, a name and a radio
 * button. The button is checked from the entity's own flag, so the selection lives in the data and
 * appears after a list refresh.
 */
package com.meltarel.naochanle_android.adapter;

import android.content.Context;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.bean.PayTypeEntity;
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView;
import com.bralarix.framework.library.adapter.lv.ViewHolderListView;

public class ADA_PayType extends CommonAdapterListView<PayTypeEntity> {
    public ADA_PayType(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolderListView holder, final PayTypeEntity bean, final int position) {
        // Only the final row hides its divider; mDatas is the adapter's backing list.
        if (position == mDatas.size() - 1) {
            holder.setVisible(R.id.v_pay_divider, false);
        } else {
            holder.setVisible(R.id.v_pay_divider, true);
        }

        holder.setImageResource(R.id.iv_pay_type_icon, bean.getPayTypeIcon());
        holder.setText(R.id.tv_pay_type_name, bean.getPayTypeName());
        
        holder.setChecked(R.id.rb_check_status, bean.isCheck());

    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_pay_type;
    }
}
