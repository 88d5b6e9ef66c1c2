/*
 * Binds one theme section per row. The theme name fills the header, and the section's articles
 * appear in a nested vertical RecyclerView driven by an ADA_ArticleTimeItem. That inner adapter
 * receives the teacher id passed to this adapter.
 */
package com.meltarel.naochanle_android.adapter.article

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.TeacherArticalEntity
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_ArticleThemeItem(context: Context, mTeacherId: String) :
    CommonAdapter<TeacherArticalEntity>(context) {

    var context: Context = context
    var mTeacherId: String = mTeacherId

    override fun itemLayoutId(): Int {
        return R.layout.layout_item_article_theme
    }

    override fun convert(holder: ViewHolder, bean: TeacherArticalEntity, position: Int) {
        val view = holder.getView(R.id.rv_list) as RecyclerView
        holder.setText(R.id.tv_theme, bean.name)

        // A new inner adapter and layout manager are built on every bind, so a recycled row drops
        // the list it showed before. Turning off nested scrolling leaves scrolling to the outer
        // list.
        val adapter = ADA_ArticleTimeItem(context, mTeacherId)
        view.layoutManager = LinearLayoutManager(context)
        view.isFocusableInTouchMode = false
        view.isNestedScrollingEnabled = false
        view.adapter = adapter
        adapter.update(bean.list, true)
    }

}
