/*
 * Binds each teacher entry to a row with the teacher's name, description and a nested vertical
 * list of that teacher's books, drawn by ADA_GuideItem.
 */
package com.meltarel.naochanle_android.adapter.guide

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.TeacherBookDetailEntity
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_GuideTeacher(context: Context) :
    CommonAdapter<TeacherBookDetailEntity>(context) {
    var context:Context=context
    override fun itemLayoutId(): Int {
        return R.layout.layout_item_guide
    }

    override fun convert(holder: ViewHolder, bean: TeacherBookDetailEntity?, position: Int) {
        val rvChild= holder.getView<RecyclerView>(R.id.rv_item_book_list)

        holder.setText(R.id.tv_title,bean?.teacher_name)
        holder.setText(R.id.tv_subtitle,bean?.teacher_des)

        //套系嵌套
      var adapter=ADA_GuideItem(context)
        // A new child adapter and layout manager are built on every bind; nested scrolling is
        // turned off so the inner list does not scroll by itself inside the outer list.
        rvChild.layoutManager = LinearLayoutManager(context)
        rvChild.isFocusableInTouchMode = false
        rvChild.isNestedScrollingEnabled=false
        rvChild.adapter = adapter
        adapter.update(bean?.books, true)



    }
}
