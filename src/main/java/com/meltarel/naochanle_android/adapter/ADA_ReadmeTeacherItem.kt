/*
 * Shows one letter group of readme teachers. The header gets the letter, and an inner RecyclerView
 * lists the group through a fresh ADA_ReadmeDateItem. The row's view then carries a sticky-state
 * tag and the letter as contentDescription.
 */
package com.meltarel.naochanle_android.adapter

import android.content.Context
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.TeacherEntity
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_ReadmeTeacherItem(var context: Context) : CommonAdapter<TeacherEntity>(context) {
    companion object {
        const val FIRST_STICKY_VIEW = 1;
        const val HAS_STICKY_VIEW = 2;
        const val NONE_STICKY_VIEW = 3;
    }

    override fun itemLayoutId(): Int {
        return R.layout.layout_item_readme
    }

    override fun convert(holder: ViewHolder, bean: TeacherEntity, position: Int) {
        val rvItem = holder.getView(R.id.rv_item_book_list) as RecyclerView
        holder.setText(R.id.tv_sort_name, bean.letter)
        val itemAdapter = ADA_ReadmeDateItem(context)
        rvItem.layoutManager = LinearLayoutManager(context)
        // The inner list is not focusable in touch mode and does not nested-scroll, so scrolling
        // is left to the outer list.
        rvItem.isFocusableInTouchMode = false
        rvItem.isNestedScrollingEnabled = false
        rvItem.adapter = itemAdapter
        itemAdapter.update(bean.teachers, true)

        //标记吸顶标签状态：首项、新的字母分组或与前一项同组
        if (position == 1) {
            holder.itemView.tag = FIRST_STICKY_VIEW
        } else {
            // Compares with mDatas[position - 2], so at position 3 it reads mDatas[1]; a different
            // letter marks the start of a new group.
            if (!TextUtils.equals(bean.letter, mDatas[position - 2].letter)) {
                holder.itemView.tag = HAS_STICKY_VIEW
            } else {
                holder.itemView.tag = NONE_STICKY_VIEW
            }
        }
        holder.itemView.contentDescription = bean.letter
    }
}
