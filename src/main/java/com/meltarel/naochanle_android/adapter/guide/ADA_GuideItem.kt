/*
 * Binds book entities into RecyclerView rows showing cover, title, teacher name, price, an
 * optional label and a new badge. A tap opens the book detail screen, or only shows a toast for
 * books marked as pre-online. The guide teacher and theme adapters use it as the adapter of their
 * nested book lists.
 */
package com.meltarel.naochanle_android.adapter.guide

import android.content.Context

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder
import com.bralarix.framework.library.common.CommonUtils

class ADA_GuideItem(context: Context) :
    CommonAdapter<BookDetailEntity>(context) {
    var context:Context=context
    override fun itemLayoutId(): Int {
        return R.layout.layout_item_guide_item
    }
    override fun convert(holder: ViewHolder, bean: BookDetailEntity, position: Int) {

        GlideUtil.loadImage(
            bean.book_img,
            holder.getView(R.id.iv_list_image),
            R.drawable.bg_book_cover_default
        )
        holder.setText(R.id.tv_title,bean.name)
        holder.setText(R.id.tv_subtitle,bean.teacher_name)
        holder.setText(R.id.tv_price,bean.present_price)
        holder.setText(R.id.tv_label,bean.free)
        val label=bean.free
        // The label text and its visibility both come from the free field, so an empty string
        // hides the label instead of showing a blank one.
        holder.setVisible(R.id.tv_label,label.isNotEmpty())
        if (bean.is_new==1){
            holder.setVisible(R.id.tv_new,true)
        }else{
            holder.setVisible(R.id.tv_new,false)
        }
        // The listener is replaced on every bind, so a recycled row always acts on its current
        // bean; the tap is reported to analytics whether it navigates or only shows the toast.
        holder.getConvertView().setOnClickListener { view ->
            if (bean.pre_online == 1){
                CommonUtils.makeShortToast(context.getString(R.string.string_guide_pre_online_tips))
            }else{
                    //跳转绘本界面
                    IntentUtils.intentToBookDetail(
                        mContext,
                        bean.is_free,
                        bean.book_id,
                        bean.name,
                        context.getString(R.string.string_source_sort_book_shelf)
                    )
                }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

    }

}
