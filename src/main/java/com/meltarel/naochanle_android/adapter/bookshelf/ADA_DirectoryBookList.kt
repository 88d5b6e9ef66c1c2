/*
 * Binds books in a directory list. Data binding fills the row, and the "new" badge is toggled. A
 * tap on the book area either shows a notice for a book waiting to go on sale or calls
 * IntentUtils.intentToBookDetail. The source string given to the constructor is forwarded
 * unchanged to each detail launch.
 */
package com.meltarel.naochanle_android.adapter.bookshelf

import android.app.Activity
import android.widget.RelativeLayout

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.databinding.ItemDirectoryBookListBinding
import com.meltarel.naochanle_android.util.IntentUtils
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder
import com.bralarix.framework.library.common.CommonUtils

class ADA_DirectoryBookList(context: Activity, source: String) :
    CommonAdapter<BookDetailEntity, ItemDirectoryBookListBinding>(context) {

    var activity: Activity = context
    var source: String = source

    override fun itemLayoutId(): Int {
        return R.layout.item_directory_book_list
    }

    override fun convert(
        viewBinding: ItemDirectoryBookListBinding?,
        holder: ViewHolder.BindingHolder,
        bean: BookDetailEntity?,
        position: Int
    ) {
        // The binding and the bean are nullable here. With a null bean the tap does nothing, and
        // the "new" badge is hidden because null?.is_new is never equal to 1.
        viewBinding?.bean = bean

        holder.getView<RelativeLayout>(R.id.arl_book).setOnClickListener {
            if (bean != null) {
                if (bean.pre_online==1){//等待上架
                    CommonUtils.makeShortToast(mContext.getString(R.string.string_guide_pre_online_tips))
                }else{
                    IntentUtils.intentToBookDetail(
                        mContext, bean.is_free, bean.book_id, bean.name,
                        source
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
