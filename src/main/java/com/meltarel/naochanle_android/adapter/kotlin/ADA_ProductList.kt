/*
 * Binds product rows by setting the cover image, title and price directly on the views. A tap on
 * the row opens the product detail for that product's id through IntentUtils.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity
import com.meltarel.naochanle_android.databinding.ItemMyScoresBinding
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.RoundImageView
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_ProductList(context: Context) : CommonAdapter<ProductEntity, ItemMyScoresBinding>(context) {
    /**
     * Kept so the click lambda can pass it to IntentUtils; it is the same context handed to the
     * superclass.
     */
    var context: Context? = context

    override fun itemLayoutId(): Int {
       return R.layout.item_my_scores
    }

    override fun convert(viewBinding: ItemMyScoresBinding, holder: ViewHolder.BindingHolder, bean: ProductEntity, position: Int) {
        val view = holder.getView<RoundImageView>(R.id.iv_img)
        GlideUtil.loadImage(bean.cover_img, view,R.drawable.bg_default_subject)
  holder.setText(R.id.tv_product_title,bean.title)
        // price goes through toString, so the view shows its raw numeric form with no unit
        // attached.
        holder.setText(R.id.tv_integral_number,bean.price.toString())
        holder.getConvertView().setOnClickListener {it->
            IntentUtils.intentToProductDetail(context, bean.id)
        }
    }
}
