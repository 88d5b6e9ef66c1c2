/*
 * Binds one book package entry on the bookshelf. The bean goes to the generated binding, and then
 * the adapter toggles the divider, writes the book count and shows or hides the pre-online badge.
 * Each bound position is also written to the error log under TAG.
 */
package com.meltarel.naochanle_android.adapter.bookshelf

import android.content.Context
import android.view.View

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.databinding.ItemBookPackageBinding
import com.meltarel.naochanle_android.db.bean.BookListBean
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder
import com.bralarix.framework.library.common.log.Elog

/**
 * @Description 书籍专辑适配器（书架）
 */
class ADA_BookPackage(context: Context) :
    CommonAdapter<BookListBean, ItemBookPackageBinding>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.item_book_package
    }

    override fun convert(
        viewBinding: ItemBookPackageBinding,
        holder: ViewHolder.BindingHolder,
        bean: BookListBean,
        position: Int
    ) {
        viewBinding.bean = bean
        val view = holder.getView<View>(R.id.view_divider)

        Elog.e("TAG", "position=${position}")
        // The divider becomes INVISIBLE, which keeps its space, only when position equals
        // dataList.size + 1. Otherwise it is VISIBLE.
        if (position == dataList.size + 1) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
        }

        holder.setText(R.id.tv_num, "共" + bean.num + "本")

        // A pre_online of 1 marks a book waiting to go on sale; other values hide the badge.
        if (bean.pre_online == 1) {
            holder.setVisible(R.id.iv_pre_online, true)
        } else {
            holder.setVisible(R.id.iv_pre_online, false)
        }
    }
}
