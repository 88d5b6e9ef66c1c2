/*
 * Binds a generic bookshelf item. The bean is passed to the generated binding for the row's
 * fields, and the adapter itself only toggles the pre-online and "new" badges.
 */
package com.meltarel.naochanle_android.adapter.bookshelf

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.CommonShelfBean
import com.meltarel.naochanle_android.databinding.ItemCommonShelfBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

/**
 * @Description 通用型书籍样式适配器（书架）
 */
class ADA_CommonShelf(context: Context) :
    CommonAdapter<CommonShelfBean, ItemCommonShelfBinding>(context) {

    override fun itemLayoutId(): Int {
        return R.layout.item_common_shelf
    }

    override fun convert(
        viewBinding: ItemCommonShelfBinding,
        holder: ViewHolder.BindingHolder,
        bean: CommonShelfBean,
        position: Int
    ) {
        viewBinding.bean = bean

        // Both badges are set in each branch, so a recycled row never keeps the previous item's
        // badge state. Only a value of exactly 1 shows a badge.
        if (bean.pre_online == 1) {
            holder.setVisible(R.id.iv_pre_online, true)
        } else {
            holder.setVisible(R.id.iv_pre_online, false)
        }

        if (bean.is_new == 1) {
            holder.setVisible(R.id.iv_is_new, true)
        } else {
            holder.setVisible(R.id.iv_is_new, false)
        }
    }
}
