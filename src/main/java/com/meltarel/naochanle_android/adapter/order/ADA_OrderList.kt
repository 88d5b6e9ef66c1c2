/*
 * Shows the user's orders in a RecyclerView; each row holds a nested vertical list of that order's
 * goods, driven by an ADA_Order adapter. Pay, cancel and delete callbacks from the nested adapter
 * ignore the OrderBean they receive and forward the whole OrderEntity of the row. They go to this
 * adapter's listener, which the caller sets with setOnOrderActionListener.
 */
package com.meltarel.naochanle_android.adapter.order

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.order.OrderBean
import com.meltarel.naochanle_android.bean.order.OrderEntity
import com.meltarel.naochanle_android.databinding.ItemOrderListBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

/**
 * 我的订单列表
 */
class ADA_OrderList(context: Context) : CommonAdapter<OrderEntity, ItemOrderListBinding>(context) {
    /**
     * Nullable; while unset, the forwarded actions are silently dropped by the safe calls.
     */
    var listener: OnOrderActionListener? = null

    /**
     * Each bind builds a fresh ADA_Order and layout manager for the nested list, replacing those
     * from the row's previous use. Nested scrolling is turned off so the outer list handles
     * scrolling, and the view cache holds up to 200 goods rows.
     */
    override fun convert(viewBinding: ItemOrderListBinding, holder: ViewHolder.BindingHolder, eBean: OrderEntity, position: Int) {
        val goodsList = holder.getView(R.id.rv_order_goods_list) as RecyclerView
        val orderAdapter = ADA_Order(mContext,eBean)
        goodsList.layoutManager = LinearLayoutManager(mContext)
        goodsList.setHasFixedSize(true)
        goodsList.isNestedScrollingEnabled =false
        goodsList.setItemViewCacheSize(200)
        goodsList.adapter = orderAdapter
        orderAdapter.update(eBean.goods,true)
        orderAdapter.setOnOrderActionListener(object : ADA_Order.OnOrderActionListener{
            override fun doPay(bean: OrderBean?) {
                listener?.doPay(eBean)
            }

            override fun doCancelOrder(bean: OrderBean?) {
                listener?.doCancelOrder(eBean)
            }

            override fun doDeleteOrder(bean: OrderBean?) {
                listener?.doDeleteOrder(eBean)
            }

        })
    }

    override fun itemLayoutId(): Int = R.layout.item_order_list

    fun setOnOrderActionListener(listener: OnOrderActionListener){
        this.listener = listener
    }

    interface OnOrderActionListener{
        fun doPay(bean:OrderEntity)
        fun doCancelOrder(bean:OrderEntity)
        fun doDeleteOrder(bean:OrderEntity)
    }
}
