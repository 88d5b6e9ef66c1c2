/*
 * Binds one single book on the bookshelf. The bean goes to the generated binding, the teacher name
 * is prefixed with 导师：, and the adapter toggles the pre-online badge, the teacher info block, the
 * divider and the "new" badge.
 */
package com.meltarel.naochanle_android.adapter.bookshelf

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.databinding.ItemBooksBinding
import com.meltarel.naochanle_android.db.bean.BookBean
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

/**
 * @Description 单品书籍列表适配器（书架）
 */
class ADA_Books(context: Context) : CommonAdapter<BookBean, ItemBooksBinding>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.item_books
    }

    override fun convert(
        viewBinding: ItemBooksBinding,
        holder: ViewHolder.BindingHolder,
        bean: BookBean,
        position: Int
    ) {
        viewBinding.bean = bean

        holder.setText(R.id.tv_teacher, "导师：" + bean.teachername)

        // The pre-online badge and the teacher info block are exclusive. A pre_online of 1 shows
        // the badge and hides the teacher row, and any other value does the reverse.
        if (bean.pre_online == 1) {
            holder.setVisible(R.id.iv_pre_online, true)
            holder.setVisible(R.id.ll_teacher_info, false)
        } else {
            holder.setVisible(R.id.iv_pre_online, false)
            holder.setVisible(R.id.ll_teacher_info, true)
        }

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
