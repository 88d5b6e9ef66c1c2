/*
 * Binds coupon rows and picks their layout by coupon type and by position. Type 1 shows
 * discount_code with the discount unit and hides the currency view. Any other type shows the
 * currency view and keeps the unit's space as INVISIBLE. With isShowBottomBtn set, one position
 * swaps the coupon body for the cancel view.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context
import android.view.View
import android.widget.TextView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.CouponEntity
import com.meltarel.naochanle_android.databinding.ItemCouponListBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_CouponList(context: Context, showButton: Boolean) : CommonAdapter<CouponEntity, ItemCouponListBinding>(context) {

    var isShowBottomBtn = showButton

    override fun itemLayoutId(): Int = R.layout.item_coupon_list


    override fun convert(viewBinding: ItemCouponListBinding, holder: ViewHolder.BindingHolder, bean: CouponEntity, position: Int) {
        viewBinding.bean = bean
        if (bean.type == 1) {
            holder.getView<TextView>(R.id.tv_discount_unit).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_rmb).visibility = View.GONE
            val rate = bean.discount_code//折扣
            holder.setText(R.id.tv_discount, rate)
        } else {
            holder.getView<TextView>(R.id.tv_discount_unit).visibility = View.INVISIBLE
            holder.getView<TextView>(R.id.tv_rmb).visibility = View.VISIBLE
            val cut = bean.discount_code//满减
            holder.setText(R.id.tv_discount, cut)
        }

        val divider = holder.getView<View>(R.id.view_divider)
        // Only the row bound with position 1 shows the divider; every other row sets it to GONE.
        if (position == 1) {
            divider.visibility = View.VISIBLE
        } else {
            divider.visibility = View.GONE
        }
        if (isShowBottomBtn) {
            // With 3 coupons, mDatas.size is 3, so the row bound at position 3 hides ll_coupon and
            // shows tv_cancle, while the other positions show the coupon. When isShowBottomBtn is
            // false, neither view's visibility is touched.
            if (position == mDatas.size) {
                holder.getView<View>(R.id.ll_coupon).visibility = View.GONE
                holder.getView<View>(R.id.tv_cancle).visibility = View.VISIBLE

            } else {
                holder.getView<View>(R.id.ll_coupon).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_cancle).visibility = View.GONE
            }
        }


    }
}
