/*
 * Binds each ShopCartBean to one item_goods_pay_list row with cover, title, item count and line
 * price. convert picks one of two layouts by product_type: 13 shows the all_goods_sign_book group
 * with star rows and publisher data, and any other value shows the course group with media icon,
 * description and lesson count. Visibility is set both ways in each branch, because a reused row
 * would otherwise keep the state of the bean it showed before.
 */
package com.meltarel.naochanle_android.adapter.order

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.order.ShopCartBean
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView
import com.bralarix.framework.library.adapter.lv.ViewHolderListView
import com.bralarix.framework.library.common.utils.StringUtil

class ADA_GoodsPayList(context: Context) : CommonAdapterListView<ShopCartBean>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.item_goods_pay_list
    }

    override fun convert(holder: ViewHolderListView, bean: ShopCartBean, position: Int) {
        GlideUtil.loadRoundImageNoTwinkle(
            bean.cover_img, holder.getView<View>(R.id.iv_goods) as ImageView,
            R.drawable.ic_book_cover_default
        )
        holder.setText(R.id.tv_goods_name, bean.title)
        holder.setText(R.id.tv_present_count, "共" + bean.goods_number + "件")
        // Line price is goods_number times price as a double, then formatted with the currency
        // suffix appended; 3 items at 2.5 give 7.5 before formatting.
        holder.setText(
            R.id.tv_present_price,
            StringUtil.getFormattedMoney((bean.goods_number * bean.price.toDouble()).toString()) + "币"
        )
        if (bean.product_type == 13) {
            holder.setVisible(R.id.all_goods_sign_book, true)
            holder.setVisible(R.id.all_goods_course, false)
            holder.setVisible(R.id.iv_media_type, false)
            // Within product_type 13, type 1 gets the ic_sign_book icon and every other type gets
            // ic_entity_book.
            if (bean.type == 1) {
                holder.setImageResource(R.id.iv_goods_type, R.drawable.ic_sign_book)
            } else {
                holder.setImageResource(R.id.iv_goods_type, R.drawable.ic_entity_book)
            }
            val llGoodsIndex = holder.getView<View>(R.id.ll_knowledge_index) as LinearLayout
            val llEasyIndex = holder.getView<View>(R.id.ll_easy_index) as LinearLayout
            showStar(mContext, bean.knowledge_index, llGoodsIndex)
            showStar(mContext, bean.easy_index, llEasyIndex)
            holder.setText(R.id.tv_publisher, bean.press)
            holder.setText(R.id.tv_publish_time, bean.publication_time)
        } else {
            holder.setVisible(R.id.all_goods_course, true)
            holder.setVisible(R.id.all_goods_sign_book, false)
            holder.setVisible(R.id.iv_media_type, true)
            when (bean.media_type) {
                1 -> holder.setImageResource(R.id.iv_media_type, R.drawable.ic_audios)
                2 -> holder.setImageResource(R.id.iv_media_type, R.drawable.ic_videos)
                else -> holder.setImageResource(R.id.iv_media_type, 0)
            }
            holder.setImageResource(R.id.iv_goods_type, R.drawable.ic_course)
            holder.setText(R.id.tv_desc, bean.desc)
            holder.setText(R.id.tv_count, "共" + bean.num + "节")
            if (bean.product_type == 4 || bean.product_type == 14) {
                holder.setVisible(R.id.tv_count, false)
            }
        }
        // Only the last row hides view_divider, so no divider follows the final item; both
        // branches are needed because rows are reused.
        if (position == getDataList().size - 1) {
            holder.setVisible(R.id.view_divider, false)
        } else {
            holder.setVisible(R.id.view_divider, true)
        }
    }

    /**
     * Fills llStar with count star ImageViews. It clears the layout first, since convert calls it
     * on reused rows and stars would pile up otherwise; a count of zero or less leaves it empty.
     * Margins are in pixels: for count 3, stars two and three get a 6 px left gap and all three
     * get a 3 px top margin.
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
}
