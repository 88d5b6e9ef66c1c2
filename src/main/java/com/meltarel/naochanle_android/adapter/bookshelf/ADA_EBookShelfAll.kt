/*
 * Binds each entry of the select-all page by binding the bean to the layout and showing its books
 * in a nested ADA_DirectoryBookList. The inner layout manager reports that it cannot scroll
 * vertically, and nested scrolling and touch focus are turned off, so the inner list does not take
 * vertical drags or focus from its parent. A new inner adapter is built on every bind.
 */
package com.meltarel.naochanle_android.adapter.bookshelf

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.BookShelfAllListEntity
import com.meltarel.naochanle_android.databinding.ItemEbookShelfAllBinding
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

/**
 * 查看全部主页面
 */
class ADA_EBookShelfAll(context: Activity) : CommonAdapter<BookShelfAllListEntity.ListBean, ItemEbookShelfAllBinding>(
    context) {

    /**
     * The Activity is kept for constructing the inner adapter and reading its source string.
     */
    var activity = context
    override fun convert(
        viewBinding: ItemEbookShelfAllBinding?,
        holder: ViewHolder.BindingHolder,
        bean: BookShelfAllListEntity.ListBean?,
        position: Int
    ) {
        viewBinding?.bean = bean

        val mRecyclerView = holder.getView<RecyclerView>(R.id.recyclerview)

        val adapter = ADA_DirectoryBookList(
            activity,
            activity.getString(R.string.string_source_book_shelf)
        )
        // The helper receives the adapter and a non-scrolling layout manager; the adapter is also
        // assigned directly below.
        RecyclerViewHelper.initNormalRecyclerView(
            mRecyclerView,
            adapter,
            object : LinearLayoutManager(mContext) {
                // Returning false makes RecyclerView ignore vertical scrolling for the inner list.
                override fun canScrollVertically(): Boolean {

                    return false
                }
            }
        )

        // Without these, the inner list could take focus in touch mode and join nested scrolling
        // with its parent.
        mRecyclerView.isFocusableInTouchMode = false
        mRecyclerView.isNestedScrollingEnabled = false

        mRecyclerView.adapter = adapter
        // Passes bean?.books with no second argument, unlike the row adapters that pass true; a
        // null bean passes null.
        adapter.update(bean?.books)
    }

    override fun itemLayoutId() = R.layout.item_ebook_shelf_all
}
