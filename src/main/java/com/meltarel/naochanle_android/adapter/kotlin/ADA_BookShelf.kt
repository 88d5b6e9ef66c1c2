/*
 * Binds a teacher's book entry through data binding, then shows the new-book tip only when is_new
 * equals 1. Every bind also writes its position to the error log.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.databinding.ItemBookshelfBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder
import com.bralarix.framework.library.common.log.Elog

class ADA_BookShelf(context: Context) : CommonAdapter<TeacherIntroEntity.TeacherBookBean, ItemBookshelfBinding>(context) {

    var isVertical  = false
    override fun itemLayoutId(): Int =R.layout.item_bookshelf
    override fun convert(viewBinding: ItemBookshelfBinding, holder:ViewHolder.BindingHolder, bean: TeacherIntroEntity.TeacherBookBean, position: Int) {
        Elog.e("TAG","position=$position")
        // Assigning bean hands the layout's binding expressions their data; the tip visibility is
        // then set by hand.
        viewBinding.bean=bean
        if(bean.is_new==1){
            holder.setVisible(R.id.tv_book_tip,true)
        }else{
            holder.setVisible(R.id.tv_book_tip, false)
        }

    }
}
