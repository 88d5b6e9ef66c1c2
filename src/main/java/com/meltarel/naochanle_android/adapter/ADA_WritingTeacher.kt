/*
 * Shows each WritingTeacherEntity as a teacher header (circle avatar, title, description) above an
 * inner vertical RecyclerView. That list shows the teacher's writings through a new
 * ADA_WritingItem built on every bind.
 */
package com.meltarel.naochanle_android.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.WritingTeacherEntity
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_WritingTeacher(var context: Context) : CommonAdapter<WritingTeacherEntity>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.layout_item_writing
    }

    /**
     * bean is nullable, so each field is read with ?. and a null bean passes nulls to the holder
     * and the inner adapter.
     */
    override fun convert(holder: ViewHolder, bean: WritingTeacherEntity?, position: Int) {
        val rvItem = holder.getView(R.id.rv_item_book_list) as RecyclerView
        GlideUtil.loadCircleCropImage(bean?.teacher_avatar,holder.getView(R.id.iv_teacher_avatar),
            R.drawable.ic_teacher_default)
        holder.setText(R.id.tv_book_name, bean?.title)
        holder.setText(R.id.tv_book_intro, bean?.desc)
        val itemAdapter = ADA_WritingItem(context)
        rvItem.layoutManager = LinearLayoutManager(context)
        // As in ADA_ReadmeTeacherItem, the inner list neither takes focus in touch mode nor
        // nested-scrolls.
        rvItem.isFocusableInTouchMode = false
        rvItem.isNestedScrollingEnabled = false
        rvItem.adapter = itemAdapter
        itemAdapter.update(bean?.writings, true)
    }
}
