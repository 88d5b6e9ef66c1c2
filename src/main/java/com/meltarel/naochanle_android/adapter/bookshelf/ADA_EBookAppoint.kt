/*
 * Binds e-book rows that can be bought from the shelf, with data binding filling the row. A buy
 * icon shows only for books not marked as bought, and tapping it builds a pay request. Tapping the
 * book calls IntentUtils.intentToBookDetail unless the book is still waiting to go on sale. Each
 * bind replaces both click listeners, so they capture that row's bean.
 */
package com.meltarel.naochanle_android.adapter.bookshelf

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.databinding.ItemEbookAppointBinding
import com.meltarel.naochanle_android.util.IntentUtils
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder
import com.bralarix.framework.library.common.CommonUtils

class ADA_EBookAppoint (context: Activity) : CommonAdapter<BookDetailEntity, ItemEbookAppointBinding>(context) {

    var activity: Activity = context

    override fun itemLayoutId(): Int {
        return R.layout.item_ebook_appoint
    }

    override fun convert(
        viewBinding: ItemEbookAppointBinding?,
        holder: ViewHolder.BindingHolder,
        bean: BookDetailEntity?,
        position: Int
    ) {
        viewBinding?.bean = bean
        // An is_buyed of 1 hides the buy icon with GONE. Any other value, or a null bean, shows
        // it.
        holder.getView<ImageView>(R.id.iv_item_dire_book_buy).visibility =
            if (bean?.is_buyed == 1) View.GONE else View.VISIBLE

        holder.getView<ImageView>(R.id.iv_item_dire_book_buy).setOnClickListener {
            if (bean != null) {
                // The call passes name twice and present_price twice, then introduce, book_img and
                // the bookshelf source label.
                IntentUtils.buildPayRequest(
                    mContext,
                    bean.goods_type,
                    bean.product_type, bean.book_id, bean.name,
                    bean.name, bean.present_price, bean.present_price,
                    bean.introduce, bean.book_img,
                    activity.getString(R.string.string_source_book_shelf)
                )
            }

        }

        holder.getView<LinearLayout>(R.id.all_book).setOnClickListener {
            if (bean != null) {
                if (bean.pre_online==1){//等待上架
                    CommonUtils.makeShortToast(mContext.getString(R.string.string_guide_pre_online_tips))
                }else{
                    // Detail launches use the sort-bookshelf source label, which differs from the
                    // bookshelf label passed with payment.
                    IntentUtils.intentToBookDetail(
                        mContext, bean.is_free, bean.book_id, bean.name,
                        activity.resources.getString(R.string.string_source_sort_book_shelf)
                    )
                }

            }
        }

        if (bean?.is_new == 1) {
            holder.setVisible(R.id.iv_is_new, true)
        } else {
            holder.setVisible(R.id.iv_is_new, false)
        }
    }
}
