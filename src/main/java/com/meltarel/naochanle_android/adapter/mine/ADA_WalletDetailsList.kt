/*
 * Binds WalletDetailsListEntity records to item_wallet_details_list rows and colors the price by
 * wallet_type. The init block copies the constructor context into contexts while the instance is
 * built, and convert reads colors from it.
 */
package com.meltarel.naochanle_android.adapter.mine

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.WalletDetailsListEntity
import com.meltarel.naochanle_android.databinding.ItemWalletDetailsListBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_WalletDetailsList(context: Context) : CommonAdapter<WalletDetailsListEntity, ItemWalletDetailsListBinding>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.item_wallet_details_list
    }

    var contexts: Context? = null
    override fun convert(viewBinding: ItemWalletDetailsListBinding, holder: ViewHolder.BindingHolder, bean: WalletDetailsListEntity, position: Int) {
        viewBinding.bean = bean
        val itemPrice: TextView = holder.getView(R.id.item_price)
        // Types 100 and 101 use color_085b8d, and types 102 and 103 use color_c6463b. Any other
        // type sets no color, so the view keeps the color it already had.
        when (bean.wallet_type) {
            100, 101 -> itemPrice.setTextColor(ContextCompat.getColor(contexts!!, R.color.color_085b8d))
            102, 103 -> itemPrice.setTextColor(ContextCompat.getColor(contexts!!, R.color.color_c6463b))
        }
    }

    init {
        contexts = context
    }
}
