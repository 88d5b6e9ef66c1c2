/*
 * Lists the goods of one order, one OrderBean per row, while order-wide data such as create time,
 * order_type, goods count, total price and order_sn comes from the OrderEntity in orders. convert
 * fills the goods part, then uses the row position so the top line appears only on the first row
 * and the totals and buttons only on the last. showAndHidButton writes button labels from
 * order_type, and the click handlers read those labels back to pick the OnOrderActionListener
 * callback.
 */
package com.meltarel.naochanle_android.adapter.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.order.OrderBean
import com.meltarel.naochanle_android.bean.order.OrderEntity
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.StringUtil

class ADA_Order(context: Context, orderEntity: OrderEntity) : CommonAdapter<OrderBean>(
    context
) {
    /**
     * Order-level data shared by every row; assigned from the constructor argument in init.
     */
    var orders: OrderEntity? = null
    /**
     * Optional receiver of cancel, pay and delete actions; while null, those clicks only reach
     * analytics.
     */
    var listener: OnOrderActionListener? = null

    override fun itemLayoutId(): Int {
        return R.layout.item_order
    }

    override fun convert(holder: ViewHolder, bean: OrderBean, position: Int) {
        holder.setText(R.id.tv_order_time, "订单时间：" + orders?.create_time)
        holder.setText(R.id.tv_status_note, bean.getOrderNoteByOrderType(orders?.order_type!!))
        // Only order_type 1 colors the status note with color_f15642; every other type uses
        // color_999999.
        holder.setTextColor(
            R.id.tv_status_note,
            if (orders?.order_type == 1) ContextCompat.getColor(mContext, R.color.color_f15642) else ContextCompat.getColor(
                mContext, R.color.color_999999
            )
        )
        holder.setText(R.id.tv_goods_name, bean.title)
        holder.setText(R.id.tv_present_count, "共" + bean.goods_number + "件,")
        // Row price is goods_number times price, so 2 items at 10 give 20.0 before formatting,
        // while tv_total_price shows the order's pay_price instead.
        holder.setText(
            R.id.tv_present_price,
            StringUtil.getFormattedMoney((bean.goods_number * bean.price.toDouble()).toString()) + "币"
        )
        holder.setText(R.id.tv_price_des, "共" + orders?.goods_count + "件，共计：")
        holder.setText(R.id.tv_total_price, StringUtil.getFormattedMoney(orders?.pay_price) + "币")
        GlideUtil.loadRoundImageNoTwinkle(
            bean.cover_img,
            holder.getView<View>(R.id.iv_goods) as ImageView,
            R.drawable.ic_book_cover_default
        )
        if (bean.product_type == 13) {
            holder.setVisible(R.id.all_goods_sign_book, true)
            holder.setVisible(R.id.all_goods_course, false)
            holder.setVisible(R.id.iv_media_type, false)
            if (bean.type == 1) {
                holder.setImageResource(R.id.iv_goods_type, R.drawable.ic_sign_book)
            } else {
                holder.setImageResource(R.id.iv_goods_type, R.drawable.ic_entity_book)
            }
            // Logistics info hides for order_type 1 or 2 and shows for 3 to 5, with carrier and
            // tracking number filled below.
            when (bean.order_type) {
                1, 2
                -> holder.setVisible(R.id.all_logistics_info, false)
                3, 4, 5
                -> holder.setVisible(R.id.all_logistics_info, true)
            }
            val llGoodsIndex = holder.getView<View>(R.id.ll_knowledge_index) as LinearLayout
            val llEasyIndex = holder.getView<View>(R.id.ll_easy_index) as LinearLayout
            showStar(mContext, bean.knowledge_index, llGoodsIndex)
            showStar(mContext, bean.easy_index, llEasyIndex)
            holder.setText(R.id.tv_publisher, "出版社：" + bean.press)
            holder.setText(R.id.tv_publish_time, "出版时间：" + bean.publication_time)
            holder.setText(R.id.tv_logistics_name, bean.logistics_name)
            holder.setText(R.id.tv_logistics_odd_number, bean.logistics_sn)
        } else {
            holder.setVisible(R.id.all_goods_course, true)
            holder.setVisible(R.id.all_goods_sign_book, false)
            holder.setVisible(R.id.iv_media_type, true)
            holder.setVisible(R.id.all_logistics_info, false)
            when (bean.media_type) {
                1 -> holder.setImageResource(R.id.iv_media_type, R.drawable.ic_audios)
                2 -> holder.setImageResource(R.id.iv_media_type, R.drawable.ic_videos)
                else -> holder.setImageResource(R.id.iv_media_type, 0)
            }
            // product_type 8 drops the type icon and lesson count; the check at the end of the
            // branch also hides the count for 4 or 14, overriding the true set here.
            if (bean.product_type == 8) {
                holder.setImageResource(R.id.iv_goods_type, 0)
                holder.setVisible(R.id.tv_count, false)
            } else {
                holder.setImageResource(R.id.iv_goods_type, R.drawable.ic_course)
                holder.setVisible(R.id.tv_count, true)
            }
            holder.setText(R.id.tv_desc, bean.desc)
            holder.setText(R.id.tv_count, "共" + bean.num + "节")
            if (bean.product_type == 4 || bean.product_type == 14) {
                holder.setVisible(R.id.tv_count, false)
            }
        }
        // Writes the button labels that the click handlers below compare against at click time.
        showAndHidButton(holder)
        // A lone row shows the top line, totals and buttons; with several rows the first shows
        // only the top line, the last only the totals and buttons, and middle rows none. Buttons
        // appear only for order_type 1 or 5; with 3 rows and type 5, row 2 shows totals and the
        // delete button.
        if (dataList.size == 1) {
            holder.setVisible(R.id.top_line, true)
            holder.setVisible(R.id.all_total, true)
            holder.setVisible(R.id.all_button, orders?.order_type == 1 || orders?.order_type == 5)
        } else {
            if (position == 0) {
                holder.setVisible(R.id.top_line, true)
                holder.setVisible(R.id.all_total, false)
                holder.setVisible(R.id.all_button, false)
            } else if (position == dataList.size - 1) {
                holder.setVisible(R.id.top_line, false)
                holder.setVisible(R.id.all_total, true)
                holder.setVisible(R.id.all_button, orders?.order_type == 1 || orders?.order_type == 5)
            } else {
                holder.setVisible(R.id.top_line, false)
                holder.setVisible(R.id.all_total, false)
                holder.setVisible(R.id.all_button, false)
            }
        }
        // Every row opens the detail of the same order, since order_sn comes from orders and not
        // from the bean.
        holder.getConvertView()
            .setOnClickListener { view ->
                IntentUtils.intentToOrderDetail(mContext, orders?.order_sn)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        val logisticsNum = holder.getView<TextView>(R.id.tv_logistics_odd_number)
        // Copies the tracking number as shown at click time, so it matches the bean now bound,
        // then shows a copy-success toast.
        logisticsNum.setOnClickListener { view ->
            val cmb =
                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("物流单号", logisticsNum.text))
            CommonUtils.makeEventToast(
                mContext,
                mContext.getString(R.string.string_copy_success),
                false
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        val tvCancelOrder = holder.getView<TextView>(R.id.tv_cancel_order)
        val tvDoBuy = holder.getView<TextView>(R.id.tv_do_buy)
        // The label decides the action: string_order_cancel calls doCancelOrder and
        // string_order_delete calls doDeleteOrder. Both sides read strings from MyApplication's
        // context, as showAndHidButton does, so the comparison matches its labels.
        tvCancelOrder.setOnClickListener { view ->
            if (tvCancelOrder.text == MyApplication.getContext().getString(R.string.string_order_cancel)) {
                if (listener != null) {
                    listener!!.doCancelOrder(bean)
                }
            }
            if (tvCancelOrder.text == MyApplication.getContext().getString(R.string.string_order_delete)) {
                if (listener != null) {
                    listener!!.doDeleteOrder(bean)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Pay fires only while the label is string_do_buy, which showAndHidButton sets for
        // order_type 1.
        tvDoBuy.setOnClickListener { view ->
            if (tvDoBuy.text == MyApplication.getContext().getString(R.string.string_do_buy)) {
                if (listener != null) {
                    listener!!.doPay(bean)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * order_type 1 shows cancel and buy; order_type 5 shows only tv_cancel_order labelled as
     * delete. Other types leave both buttons untouched, and convert hides their all_button
     * container then.
     */
    private fun showAndHidButton(holder: ViewHolder) {
        when (orders?.order_type) {
            1 -> {
                holder.setVisible(R.id.tv_cancel_order, true)
                holder.setVisible(R.id.tv_do_buy, true)
                holder.setText(
                    R.id.tv_cancel_order,
                    MyApplication.getContext().getString(R.string.string_order_cancel)
                )
                holder.setText(
                    R.id.tv_do_buy,
                    MyApplication.getContext().getString(R.string.string_do_buy)
                )
            }
            5 -> {
                holder.setVisible(R.id.tv_cancel_order, true)
                holder.setVisible(R.id.tv_do_buy, false)
                holder.setText(
                    R.id.tv_cancel_order,
                    MyApplication.getContext().getString(R.string.string_order_delete)
                )
            }
            else -> {
            }
        }
    }

    /**
     * Runs after the orders initializer above, since Kotlin runs initializers in declaration
     * order; placed before it, the null initializer would overwrite the entity.
     */
    init {
        orders = orderEntity
    }

    /**
     * Same star builder as the pay list: clears llStar so reused rows don't stack stars, then adds
     * count stars with a 6 px gap after the first and a 3 px top margin.
     */
    private fun showStar(context: Context, count: Int, llStar: LinearLayout) {
        llStar.removeAllViews()
        if (count > 0) {
            var i = 0
            while (i < count) {
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.ic_star)
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (i != 0) {
                    layoutParams.leftMargin = 6
                }
                layoutParams.topMargin = 3
                imageView.layoutParams = layoutParams
                llStar.addView(imageView)
                i++
            }
        }
    }

    fun setOnOrderActionListener(listener: OnOrderActionListener) {
        this.listener = listener
    }

    /**
     * Callbacks receive the bean of the row whose button was clicked.
     */
    interface OnOrderActionListener {
        fun doCancelOrder(bean: OrderBean?)
        fun doPay(bean: OrderBean?)
        fun doDeleteOrder(bean: OrderBean?)
    }
}
