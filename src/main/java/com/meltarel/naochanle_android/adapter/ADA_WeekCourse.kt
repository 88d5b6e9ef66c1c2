/*
 * Binds each weekly course of TeacherIntroEntity to an item_weekcourse row via data binding and
 * toggles its new badge.
 */
package com.meltarel.naochanle_android.adapter

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.databinding.ItemWeekcourseBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder
import com.bralarix.framework.library.common.log.Elog

class ADA_WeekCourse(context: Context) : CommonAdapter<TeacherIntroEntity.TeacherWeekCourse, ItemWeekcourseBinding>(context) {
    var isVertical=false
    override fun itemLayoutId(): Int {
        return R.layout.item_weekcourse
    }

    override fun convert(viewBinding: ItemWeekcourseBinding?, holder: ViewHolder.BindingHolder?,
        bean: TeacherIntroEntity.TeacherWeekCourse?, position: Int) {
        // Logs the bound position at error level through Elog on every bind.
        Elog.e("TAG","position="+position)
        viewBinding?.bean = bean
        // A null bean or any is_new other than 1 gives false, which hides the badge; both branches
        // set it so reused rows are reset.
        val is_new = if(bean?.is_new==1) true else false
        if(is_new){
            holder?.setVisible(R.id.tv_is_new, true)
        }else{
            holder?.setVisible(R.id.tv_is_new, false)
        }

    }
}
