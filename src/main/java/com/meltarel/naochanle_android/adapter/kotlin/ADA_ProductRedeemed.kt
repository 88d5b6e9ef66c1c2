/*
 * Binds rows of redeemed products: banner image, order time, quantity, title, required amount and
 * paid amount, most with a fixed label before or after the value. Tapping a row opens the product
 * detail screen.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context
import android.widget.ImageView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity
import com.meltarel.naochanle_android.databinding.ItemProductRedeemedBinding
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_ProductRedeemed (context: Context): CommonAdapter<ProductEntity, ItemProductRedeemedBinding>(context) {
    var context: Context? = context


    override fun itemLayoutId(): Int {
       return R.layout.item_product_redeemed
    }

    override fun convert(viewBinding: ItemProductRedeemedBinding, holder: ViewHolder.BindingHolder, bean: ProductEntity, position: Int) {
        GlideUtil.loadImage(bean.banner_img, holder.getView<ImageView>(R.id.iv_img),R.drawable.bg_book_cover_default)
        holder.setText(R.id.tv_order_time,"订单时间："+bean.spending_time)
        holder.setText(R.id.tv_number,"数量："+bean.num)
        holder.setText(R.id.tv_product_title,bean.title)
        // price fills the required-amount view and integral_num fills the actually-paid view; both
        // get the same points suffix, so the two values can be compared side by side.
        holder.setText(R.id.tv_integral_number_required,bean.price.toString()+"积分")
        holder.setText(R.id.tv_integral_number_actually,"实付款："+bean.integral_num+"积分")
        holder.getConvertView().setOnClickListener {
            // The detail screen is opened with integral_id rather than id, unlike ADA_ProductList.
            IntentUtils.intentToProductDetail(context, bean.integral_id)
        }
    }
}
