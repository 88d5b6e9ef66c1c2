/*
 * Binds each WorldTheme.ListEntity row by giving the row's inner RecyclerView a vertical linear
 * layout and a fresh ADA_TeacherCourseItem adapter.
 */
package com.meltarel.naochanle_android.bean.World

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.teachercourse.ADA_TeacherCourseItem
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_WorlidThemeconstructor(context: Context) : CommonAdapter<WorldTheme.ListEntity>(context) {

    var context: Context = context

    override fun convert(holder: ViewHolder?, t: WorldTheme.ListEntity, position: Int) {
        // The entity t is never read, and each bind builds a new ADA_TeacherCourseItem that is
        // given no data here.
        val recyclerView = holder?.getView<RecyclerView>(R.id.rv_item_book_list)
        val detailCoursesItem = ADA_TeacherCourseItem(context, true)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // Throws if holder is null or the row has no rv_item_book_list view.
        recyclerView!!.isFocusableInTouchMode = false
        // With nested scrolling off, the inner list does not scroll on its own inside the outer
        // list.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = detailCoursesItem
    }

    override fun itemLayoutId() = R.layout.layout_item_guide
}
