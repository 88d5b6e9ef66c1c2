/*
 * Binds each teacher entry into a header with name and description, above a nested list of that
 * teacher's courses drawn by ADA_TeacherCourseItem.
 */
package com.meltarel.naochanle_android.adapter.teachercourse

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

/**
 *@function:老师课
 */
class ADA_TeacherCourseTeacher(var context: Context) :
    CommonAdapter<TeacherBookDetailEntity>(context) {

    override fun itemLayoutId(): Int {
        return R.layout.layout_item_guide
    }

    override fun convert(holder: ViewHolder, bean: TeacherBookDetailEntity?, position: Int) {
        val recyclerView: RecyclerView = holder.getView(R.id.rv_item_book_list)
        //标题
        holder.setText(R.id.tv_title, bean?.teacher_name)
        holder.setText(R.id.tv_desc, bean?.teacher_des)

        // A new inner adapter and layout manager are made on every bind. isTeacher is true because
        // the header already shows the name. Nested scrolling is off so the inner list moves with
        // the outer one. A null bean passes null text and a null course list.
        val mAdapter = ADA_TeacherCourseItem(context, true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.isFocusableInTouchMode = false
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = mAdapter
        mAdapter.update(bean?.teacher_course, true)
    }
}
