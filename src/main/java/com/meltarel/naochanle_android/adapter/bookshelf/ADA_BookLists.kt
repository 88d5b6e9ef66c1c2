/*
 * Binds one book-list entry on the bookshelf through data binding. The bean is handed to the
 * generated binding, which fills the row. The adapter then sets the book count text and toggles
 * the pre-online badge, the divider and the "new" badge by hand.
 */
package com.meltarel.naochanle_android.adapter.bookshelf

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.databinding.ItemBookListsBinding
import com.meltarel.naochanle_android.db.bean.BookListBean
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

/**
 * @Description 书籍列表适配器（书架）
 */
class ADA_BookLists(context: Context) : CommonAdapter<BookListBean, ItemBookListsBinding>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.item_book_lists
    }

    override fun convert(
        viewBinding: ItemBookListsBinding,
        holder: ViewHolder.BindingHolder,
        bean: BookListBean,
        position: Int
    ) {
        viewBinding.bean = bean
        // The count renders as 共N本, so a num of 12 gives 共12本.
        holder.setText(R.id.tv_num, "共" + bean.num + "本")

        if (bean.pre_online == 1) {
            holder.setVisible(R.id.iv_pre_online, true)
        } else {
            holder.setVisible(R.id.iv_pre_online, false)
        }

        // Divider visibility compares position with dataList.size. Every other position shows it.
        if (position == dataList.size) {
            holder.setVisible(R.id.ll_divider, false)
        } else {
            holder.setVisible(R.id.ll_divider, true)
        }

        if (bean.is_new == 1) {
            holder.setVisible(R.id.iv_is_new, true)
        } else {
            holder.setVisible(R.id.iv_is_new, false)
        }
    }
}
