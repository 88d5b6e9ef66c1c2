/*
 * Binds each featured-list row in the same way as the common bookshelf row, but it keys on list_id
 * and list_name and opens IntentUtils.intentToBookFeaturedSelectAll instead. Each bind binds the
 * bean to the layout, sets the header text, and attaches a new ADA_DirectoryBookList. It fills
 * that list only when the bean is non-null, and there is no "new" badge.
 */
package com.meltarel.naochanle_android.adapter.bookshelf

import android.app.Activity
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean
import com.meltarel.naochanle_android.databinding.ItemEbookDetoryBinding
import com.meltarel.naochanle_android.util.IntentUtils
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_EBookFeatured(context: Activity) :
    CommonAdapter<BookDetailListBean, ItemEbookDetoryBinding>(context) {

    /**
     * The Activity is kept for starting screens from click handlers and for reading string
     * resources.
     */
    var activity = context

    override fun convert(
        viewBinding: ItemEbookDetoryBinding?,
        holder: ViewHolder.BindingHolder,
        bean: BookDetailListBean?,
        position: Int
    ) {
        viewBinding?.bean = bean

        val itemRV = holder.getView<RecyclerView>(R.id.rv_item_book_list)

        // No separator is placed between name and count; for example, name "A" with num 5 gives
        // "A5" followed by the suffix.
        holder.setText(R.id.tv_item_book_title, "${bean?.list_name}${bean?.num}本")

        val  areTitle = holder.getView<RelativeLayout>(R.id.arl_item_title_common)
        // Captures bean at bind time, so with a null bean the intent receives null list_id and
        // list_name.
        areTitle.setOnClickListener {
            IntentUtils.intentToBookFeaturedSelectAll(activity,bean?.list_id,bean?.list_name,activity.getString(R.string.string_source_sort_book_shelf))
        }

        itemRV.layoutManager = LinearLayoutManager(activity)

        // A new inner adapter and layout manager are created on each bind, so recycled rows do not
        // keep the old inner list.
        val adapterItem= ADA_DirectoryBookList(activity, activity.getString(R.string.string_source_book_shelf))
        itemRV.adapter =adapterItem

        // The row-wide click and the inner data are applied only for a non-null bean.
        if (bean != null) {
            holder.convertView.setOnClickListener {
                IntentUtils.intentToBookFeaturedSelectAll(activity,bean.list_id,bean.list_name,activity.getString(R.string.string_source_sort_book_shelf))
            }

            adapterItem.update(bean.list, true)
        }
    }

    override fun itemLayoutId() = R.layout.item_ebook_detory
}
