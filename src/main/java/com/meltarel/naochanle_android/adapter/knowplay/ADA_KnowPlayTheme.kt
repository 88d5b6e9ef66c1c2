/*
 * Binds one week course phase as a row holding its title, description, new tip and a nested list
 * of its periods drawn by ADA_KnowPlayItem. Every bind creates a fresh inner adapter and layout
 * manager, then loads the phase's periods into it.
 */
package com.meltarel.naochanle_android.adapter.knowplay

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.weekcourse.PreviousWeekCourseBean
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_KnowPlayTheme(var context: Context) : CommonAdapter<PreviousWeekCourseBean?>(context) {
    override fun itemLayoutId(): Int = R.layout.layout_item_know_play

    override fun convert(holder: ViewHolder, bean: PreviousWeekCourseBean?, position: Int) {
        var rv = holder.getView(R.id.rv_item_book_list) as RecyclerView
        holder.setVisible(R.id.tv_tip, bean?.is_new == 1)
        holder.setText(R.id.tv_title, bean?.phase_title)
        holder.setText(R.id.tv_author, bean?.phase_desc)
        var adapter = ADA_KnowPlayItem(context)
        // Vertical scrolling and nested scrolling are turned off, so drags go to the outer list
        // and the inner list lays out all its rows in place.
        rv.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv.setHasFixedSize(true)
        rv.isFocusableInTouchMode = false
        rv.isNestedScrollingEnabled = false
        rv.adapter = adapter
        adapter.update(bean?.periods, true)
    }

}
