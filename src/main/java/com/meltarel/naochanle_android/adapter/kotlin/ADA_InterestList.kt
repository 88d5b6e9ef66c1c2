/*
 * Binds an interest tag row whose look follows is_select: the item and name views take the
 * selected state, and the icon switches between icon and default_icon.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.interest.InterestEntity
import com.meltarel.naochanle_android.databinding.ItemInterestBinding
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_InterestList(var context: Context) : CommonAdapter<InterestEntity, ItemInterestBinding>(context) {
    override fun itemLayoutId(): Int =R.layout.item_interest

    override fun convert(viewBinding: ItemInterestBinding, holder: ViewHolder.BindingHolder, bean: InterestEntity, position: Int) {
        viewBinding.bean = bean
        var allItem= holder.getView(R.id.all_item) as LinearLayout
        var tvName=holder.getView(R.id.tv_name) as TextView
        var ivIcon=holder.getView(R.id.iv_icon) as ImageView
        allItem.isSelected=bean.is_select
        tvName.isSelected = bean.is_select
        // Both the selected flags and the icon choice are set on every bind, so a recycled row
        // never keeps the previous bean's selection look.
        GlideUtil.loadCircleCropImage(if (bean.is_select)bean.icon else bean.default_icon, ivIcon, 0)
    }


}
