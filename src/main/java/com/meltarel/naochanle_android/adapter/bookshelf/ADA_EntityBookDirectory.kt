/*
 * Binds each physical-book category row as a paged grid of books (ADA_EntityBookList) with a page
 * indicator, and forwards purchase taps through OnPlaceAnOrderListener. The row's buy button
 * reports list_id with type 3, and each book's buy icon reports its book_id with type 4 via the
 * nested adapter's own listener. Row count, page count and grid height are all derived from
 * bean.list.size on each bind, and mRows is adapter-wide state rewritten every time. The listener
 * is read at click time, so it may be set after binding.
 */
package com.meltarel.naochanle_android.adapter.bookshelf

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean
import com.meltarel.naochanle_android.databinding.ItemEntityBookListBinding
import com.meltarel.naochanle_android.databinding.ItemEntityBookDetoryBinding
import com.meltarel.naochanle_android.util.ItemDecorationHelper
import com.meltarel.naochanle_android.widgets.pagerlayoutmanager.IndicatorHelper
import com.meltarel.naochanle_android.widgets.pagerlayoutmanager.PagerConfig
import com.meltarel.naochanle_android.widgets.pagerlayoutmanager.PagerGridLayoutManager
import com.meltarel.naochanle_android.widgets.pagerlayoutmanager.PagerGridSnapHelper
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder
import com.bralarix.framework.library.common.utils.DP2PX

class ADA_EntityBookDirectory(context: Activity) :
    CommonAdapter<BookDetailListBean, ItemEntityBookDetoryBinding>(context) {

    //默认两行三列
    var mRows = 2
    /**
     * Columns stay at 3, so one page holds mRows times 3 books.
     */
    var mColumns = 3
    var activity = context
    /**
     * A single decoration instance is shared by all rows, so it can be removed and re-added
     * without stacking on a recycled RecyclerView.
     */
    var itemDecoration = ItemDecorationHelper(mContext).EntityBookGridItemDecoration()

    /**
     * While this is null, both buy taps do nothing because of the safe call.
     */
    var listener: OnPlaceAnOrderListener? = null

    /**
     * In this file, type is 3 when the row's buy button is tapped and 4 when a single book's buy
     * icon is tapped.
     */
    interface OnPlaceAnOrderListener {
        fun doPlaceAnOrder(payID: String, type: Int)
    }

    fun setOnPlaceAnOrderListener(listener: OnPlaceAnOrderListener) {
        this.listener = listener
    }

    override fun convert(
        viewBinding: ItemEntityBookDetoryBinding?,
        holder: ViewHolder.BindingHolder,
        bean: BookDetailListBean,
        position: Int
    ) {

        viewBinding?.bean = bean

        val itemRV = holder.getView<RecyclerView>(R.id.rv_item_book_list)

        val itemPages = holder.getView<LinearLayout>(R.id.all_item_indicator)

        holder.getView<TextView>(R.id.btn_item_book_buy).setOnClickListener {
            listener?.doPlaceAnOrder(bean.list_id, 3)
        }


        //设置adapter等
        mRows = if (bean.list.size > 3) 2 else 1
        // mRows was just chosen from the list size: for example, 4 books give 2 rows, or 6 per
        // page, and 3 books give 1 row.
        val pageLayoutManager = PagerGridLayoutManager(
            mRows, mColumns,
            1
        )
        val adapterItem = ADA_EntityBookList(activity)

        // Removing first keeps a recycled RecyclerView from accumulating one copy of the
        // decoration per bind.
        itemRV.removeItemDecoration(itemDecoration)
        itemRV.addItemDecoration(itemDecoration)

        itemRV.layoutManager = pageLayoutManager
        pageLayoutManager.setAllowContinuousScroll(true)

        // These setters are called on PagerConfig itself, not on this row's layout manager, and
        // they run again on every bind.
        PagerConfig.setMillisecondsPreInch(100f)
        PagerConfig.setFlingThreshold(100)
        // Clears the fling listener left by a snap helper attached in an earlier bind, so the new
        // helper can attach.
        itemRV.onFlingListener = null

        val pageSnapHelper = PagerGridSnapHelper()
        pageSnapHelper.attachToRecyclerView(itemRV)

        itemRV.adapter = adapterItem

        //获取滑动总页数
        val maxPageCount = Math.ceil(bean.list.size / (mRows * mColumns).toDouble()).toFloat()

        // For example, 7 books at 2x3 give ceil(7/6) = 2 pages and show the indicator, while 6
        // books give 1 page and 0 books give 0 pages, which hides it.
        if (maxPageCount > 1) {
            // Drops indicator views left from a previous bind of this recycled row before building
            // new ones.
            itemPages.removeAllViews()
            itemPages.visibility = View.VISIBLE

            IndicatorHelper().initIndicator(activity as Context, maxPageCount.toInt(), itemPages, pageLayoutManager)
        } else {
            itemPages.visibility = View.GONE
        }

        adapterItem.update(bean.list, true)


        val listSize = bean.list.size
        // Height follows the book count: 0 books collapse the grid to 0 height, 1 to 3 books give
        // 250dp (one row), and more give 500dp (two rows), converted to pixels.
        if (listSize == 0) {
            // mRows is shared by the whole adapter and was already set above for this row's
            // layout manager and page count.
            mRows = 1
            itemRV.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        } else if (listSize in 1..3) {

            mRows = 1
            itemRV.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DP2PX.dip2px(mContext, 250f)
            )
        } else {

            mRows = 2
            itemRV.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DP2PX.dip2px(mContext, 500f)
            )
        }

        // A new listener is attached on each bind and forwards a book's id outward with type 4.
        adapterItem.setOnPlaceAnOrderListener(object : ADA_EntityBookList.OnPlaceAnOrderListener {
            override fun doPlaceAnOrder(payID: String) {

                listener?.doPlaceAnOrder(payID, 4)

            }

        })
    }

    override fun itemLayoutId() = R.layout.item_entity_book_detory

    /**
     * Shows one book cell of the grid: it binds the entity, sets the stage title and reports
     * book_id when the buy icon is tapped.
     */
    class ADA_EntityBookList(context: Activity) :
        CommonAdapter<BookDetailEntity, ItemEntityBookListBinding>(context) {

        var activity = context

        /**
         * While this is null, tapping the buy icon does nothing.
         */
        var listener: OnPlaceAnOrderListener? = null

        interface OnPlaceAnOrderListener {
            fun doPlaceAnOrder(payID: String)
        }

        fun setOnPlaceAnOrderListener(listener: OnPlaceAnOrderListener) {
            this.listener = listener
        }

        override fun convert(
            viewBinding: ItemEntityBookListBinding?,
            holder: ViewHolder.BindingHolder,
            bean: BookDetailEntity?,
            position: Int
        ) {
            viewBinding?.bean = bean

            val itemTitle = holder.getView<TextView>(R.id.tv_item_dire_book_list_name)
            // A null bean sets the text to null.
            itemTitle.text = bean?.stage_title

            holder.getView<ImageView>(R.id.iv_item_dire_book_buy).setOnClickListener {
                // Reads book_id when the icon is tapped, using the bean captured at bind time.
                listener?.doPlaceAnOrder(bean!!.book_id)
            }
        }

        override fun itemLayoutId() = R.layout.item_entity_book_list
    }

}
