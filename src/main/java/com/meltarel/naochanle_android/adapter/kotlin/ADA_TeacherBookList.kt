/*
 * Binds each TeacherBookDetailBean to an item_teacher_book_list row. The bean goes to the layout's
 * data-binding variable, and the cover is loaded through GlideUtil with a default drawable. The
 * audio label follows the bean's type, and two star rows are built from knowledge_index and
 * easy_index. convert calls showStar once for each of those rows. showStar clears its row before
 * drawing, so a recycled row never keeps stars from an earlier bean.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean
import com.meltarel.naochanle_android.databinding.ItemTeacherBookListBinding
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_TeacherBookList(context: Context) : CommonAdapter<TeacherBookDetailBean, ItemTeacherBookListBinding>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.item_teacher_book_list
    }

    override fun convert(viewBinding: ItemTeacherBookListBinding, holder: ViewHolder.BindingHolder, bean: TeacherBookDetailBean, position: Int) {
        viewBinding.bean = bean
        //绑定封面图片
        GlideUtil.loadRoundImageNoTwinkle(bean.cover_img,
                holder.getView<View>(R.id.iv_list_image) as ImageView,
                R.drawable.ic_book_cover_default)
        val llKnowLevel = holder.getView<LinearLayout>(R.id.ll_know_level)
        val llHardLevel = holder.getView<LinearLayout>(R.id.ll_hard_level)
        // tv_audio shows only when type equals 1; any other type hides it.
        holder.setVisible(R.id.tv_audio, bean.type == 1)


        showStar(mContext, bean.knowledge_index, llKnowLevel)
        showStar(mContext, bean.easy_index, llHardLevel)
        // The divider is hidden only when position equals dataList.size; every other position
        // shows it.
        if (position == dataList.size) {
            holder.setVisible(R.id.view_divider, false)
        } else {
            holder.setVisible(R.id.view_divider, true)
        }
    }

    /**
     * 画星星
     */
    private fun showStar(context: Context, count: Int, llStar: LinearLayout) {
        llStar.removeAllViews()
        // A count of zero or less leaves the row empty. For count 3, three ic_star views are
        // added. All three get a top margin of 3 pixels, and the second and third also get a left
        // margin of 6 pixels.
        if (count > 0) {
            var i = 0
            while (i < count) {
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.ic_star)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                if (i != 0) {
                    layoutParams.leftMargin = 6
                }
                layoutParams.topMargin = 3
                imageView.layoutParams = layoutParams
                llStar.addView(imageView)
                i++
            }
        }
    }
}
