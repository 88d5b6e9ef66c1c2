/*
 * Lists WalletBean recharge options in ListView rows and highlights one chosen position.
 * setSelectItem only stores that position. The highlight appears when rows are bound again, so the
 * list must be refreshed after calling it.
 */
package com.meltarel.naochanle_android.adapter.mine

import android.content.Context

import androidx.core.content.ContextCompat

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.WalletEntity
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView
import com.bralarix.framework.library.adapter.lv.ViewHolderListView

/**
 * 充值币兹币，会员卡列表
 */
class ADA_ReChargeList(context: Context) : CommonAdapterListView<WalletEntity.WalletBean>(context) {
    /**
     * -1 matches no row, so nothing is highlighted until setSelectItem is called.
     */
    private var mSelectPos = -1
    override fun itemLayoutId(): Int {
        return R.layout.item_recharge_list
    }

    override fun convert(holder: ViewHolderListView, bean: WalletEntity.WalletBean, position: Int) {
        holder.setText(R.id.tv_recharge_price, bean.price.toString())
        // The selected row gets bg_shape_085b8d_side_f4faff and color_ad763f on both the price and
        // the unit. Every other row is reset to bg_shape_e6e6e6_side_ffffff and black, which
        // clears a highlight left on a reused view.
        if (position == mSelectPos) {
            holder.setBackgroundRes(R.id.ll_root, R.drawable.bg_shape_085b8d_side_f4faff)
            holder.setTextColor(R.id.tv_recharge_price, ContextCompat.getColor(mContext, R.color.color_ad763f))
            holder.setTextColor(R.id.tv_unit, ContextCompat.getColor(mContext, R.color.color_ad763f))
        } else {
            holder.setBackgroundRes(R.id.ll_root, R.drawable.bg_shape_e6e6e6_side_ffffff)
            holder.setTextColor(R.id.tv_recharge_price, ContextCompat.getColor(mContext, R.color.black))
            holder.setTextColor(R.id.tv_unit, ContextCompat.getColor(mContext, R.color.black))
        }
    }

    fun setSelectItem(position: Int) {
        mSelectPos = position
    }
}
