/*
 * Fills a layout_item_writing_item row from a WritingsBean: cover, title, publisher and date
 * texts, a charge label and a new badge. It also adds two rows of star icons, built by showStar,
 * for the knowledge and easy indexes. A row click opens the book's teacher detail unless
 * NoFastClickUtils reports a fast click. ADA_WritingTeacher uses it as each teacher's inner list.
 */
package com.meltarel.naochanle_android.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.WritingsBean
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_WritingItem(var context: Context) : CommonAdapter<WritingsBean>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.layout_item_writing_item
    }

    override fun convert(holder: ViewHolder, bean: WritingsBean, position: Int) {
        GlideUtil.loadImage(
            bean.cover_img,
            holder.getView(R.id.iv_list_image),
            R.drawable.bg_book_cover_default
        )
        holder.setText(R.id.tv_book_name, bean.title)
        showStar(
            mContext,
            bean.knowledge_index,
            holder.getView(R.id.ll_star_know) as LinearLayout
        )
        showStar(
            mContext,
            bean.easy_index,
            holder.getView(R.id.ll_star_easy) as LinearLayout
        )
        holder.setText(R.id.tv_publisher, "出版社："+bean.press)
        holder.setText(R.id.tv_publish_time, "出版时间："+bean.publication_time)
        // The charge label shows only when type is 1.
        holder.setVisible(R.id.tv_is_charge,bean.type==1)
        if (bean.is_new == 1) {
            holder.setVisible(R.id.tv_is_new, true)
        } else {
            holder.setVisible(R.id.tv_is_new, false)
        }

        holder.convertView.setOnClickListener {
            // A fast click does nothing; otherwise the book detail opens with bean.id.
            if(NoFastClickUtils.isFastClick()){

            }else{
                IntentUtils.intentToTeacherBookDetail(mContext,bean.id)
            }
        }
    }

    /**
     * Redraws count star images into llStar. For count 3 it adds three WRAP_CONTENT stars with
     * left margins of 0, 6 and 6 pixels and a top margin of 3 each; a zero or negative count
     * leaves the row empty.
     */
    private fun showStar(context: Context, count: Int, llStar: LinearLayout) {
        // Clearing first keeps the stars of a reused row from piling up across binds.
        llStar.removeAllViews()
        var number = count
        if (number > 0) {
            for ((index) in (0 until number).withIndex()) {
                var ivStar = ImageView(context)
                ivStar.setImageResource(R.drawable.ic_star)
                var params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (index != 0) {
                    params.leftMargin = 6
                }
                params.topMargin = 3
                ivStar.layoutParams = params
                llStar.addView(ivStar)
            }
        }
    }

}
