/*
 * Binds each bookshelf category row: it shows the title with its book count and a "new" badge, and
 * fills a nested vertical list of books through ADA_DirectoryBookList. Tapping the header area or
 * the whole row calls IntentUtils.intentToBookShelfSelectAll with the category id, the title and
 * the sort-source string. Every bind builds a fresh inner adapter and layout manager, so a
 * recycled row never reuses the previous row's inner adapter.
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

class ADA_EBookCommon(context: Activity) :
    CommonAdapter<BookDetailListBean, ItemEbookDetoryBinding>(context) {

    /**
     * The constructor Activity is kept so click handlers can start screens and read string
     * resources from it.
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

        // Title and count are joined by two spaces and then the count suffix; a null bean renders
        // as "null" in both places, because Kotlin string templates print null.
        holder.setText(R.id.tv_item_book_title, "${bean?.title}  ${bean?.num}本")
        // The badge shows only when is_new equals 1; any other value, or a null bean, hides it.
        holder.setVisible(R.id.tv_item_book_is_new, bean?.is_new == 1)

        val areTitle = holder.getView<RelativeLayout>(R.id.arl_item_title_common)
        // This handler is set even when bean is null, in which case it passes null id and title;
        // the whole-row handler below is set only for a non-null bean.
        areTitle.setOnClickListener {

            IntentUtils.intentToBookShelfSelectAll(
                activity,
                bean?.id, bean?.title,
                activity.getString(R.string.string_source_sort_book_shelf)
            )
        }
        itemRV.layoutManager = LinearLayoutManager(activity)

        // The inner list is tagged with string_source_book_shelf, while both select-all intents
        // pass string_source_sort_book_shelf.
        val adaItem = ADA_DirectoryBookList(
            activity,
            activity.getString(R.string.string_source_book_shelf)
        )
        itemRV.adapter = adaItem

        // With a null bean the convertView listener is not replaced and the new inner adapter
        // receives no data.
        if (bean != null) {
            holder.convertView.setOnClickListener {
                IntentUtils.intentToBookShelfSelectAll(activity,bean.id, bean.title,activity.getString(R.string.string_source_sort_book_shelf))
            }

            adaItem.update(bean.list, true)
        }

    }

    override fun itemLayoutId() = R.layout.item_ebook_detory
}
