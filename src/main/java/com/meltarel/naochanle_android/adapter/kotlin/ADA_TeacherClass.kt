/*
 * Binds each TeacherCourseBean in a teacher's course list to an item_teacher_class row through the
 * layout's bean variable.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.databinding.ItemTeacherClassBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

/**
 * 名师课的课程列表
 */
class ADA_TeacherClass(context: Context) : CommonAdapter<TeacherIntroEntity.TeacherCourseBean, ItemTeacherClassBinding>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.item_teacher_class
    }

    override fun convert(viewBinding: ItemTeacherClassBinding, holder: ViewHolder.BindingHolder, bean: TeacherIntroEntity.TeacherCourseBean, position: Int) {
        viewBinding.bean = bean
        // tv_new shows only when is_new is 1. Both branches set visibility, so a recycled row does
        // not keep the label from another course.
        if (bean.is_new == 1) {
            holder.setVisible(R.id.tv_new, true)
        } else {
            holder.setVisible(R.id.tv_new, false)
        }
    }
}
