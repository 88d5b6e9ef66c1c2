/*
 * Binds theme collection entries to rows with a title carrying the book count, a description, a
 * price, a new badge and a nested list of the collection's books drawn by ADA_GuideItem. A tap on
 * the row opens the collection detail screen with the collection's id and name.
 */
package com.meltarel.naochanle_android.adapter.guide

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.ThemeBookDetailEntity
import com.meltarel.naochanle_android.util.IntentUtils
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_GuideTheme(context: Context) :
    CommonAdapter<ThemeBookDetailEntity>(context) {
    var context:Context=context
    override fun itemLayoutId(): Int {
        return R.layout.layout_item_guide
    }

    override fun convert(holder: ViewHolder, bean: ThemeBookDetailEntity?, position: Int) {
        val rvChild= holder.getView<RecyclerView>(R.id.rv_item_book_list)

        // The row layout is shared with ADA_GuideTeacher, which never touches tv_price; here the
        // price is always shown.
        holder.setVisible(R.id.tv_price,true)
        if (bean?.is_new==1){
            holder.setVisible(R.id.tv_new,true)
        }else{
            holder.setVisible(R.id.tv_new,false)
        }
        // Joins the name, two spaces, the count and the unit, e.g. a list named Animals with 12
        // books shows "Animals  12本".
        holder.setText(R.id.tv_title,bean?.list_name+"  "+bean?.num+"本")
        holder.setText(R.id.tv_subtitle,bean?.desc)
        holder.setText(R.id.tv_price,bean?.price)


        //套系嵌套
      var adapter=ADA_GuideItem(context)
        // As in the teacher adapter, a fresh child adapter is created per bind and nested
        // scrolling is off, so the whole book list scrolls with the outer list.
        rvChild.layoutManager = LinearLayoutManager(context)
        rvChild.isFocusableInTouchMode = false
        rvChild.isNestedScrollingEnabled=false
        rvChild.adapter = adapter
        adapter.update(bean?.lists, true)

        // 打开合辑详情
        holder.getConvertView().setOnClickListener { view ->
            IntentUtils.intentToGuideThemeDetail(context,bean?.list_id,bean?.list_name)
            // Every tap that reaches the row listener is reported to analytics after the detail
            // screen is started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }
}
