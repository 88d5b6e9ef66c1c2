/*
 * Binds the rows of a content list, where the row at position 0 shows a distinct new-content block
 * and every later row shows a head label instead. Each row's background image rotates through four
 * drawables by position.
 */
package com.meltarel.naochanle_android.adapter.zhuzi

import android.content.Context
import android.widget.ImageView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity.ListBean
import com.meltarel.naochanle_android.databinding.ItemZhuziNewcontentBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_ZhuZiNewContent(context: Context) : CommonAdapter<ListBean, ItemZhuziNewcontentBinding>(context) {


    override fun convert(viewBinding: ItemZhuziNewcontentBinding, holder: ViewHolder.BindingHolder, bean: ListBean, position: Int) {
        viewBinding.bean = bean
        val iv_bg = holder.getView(R.id.iv_bg) as ImageView
        // Both views are set in each branch because recycled holders keep the visibility left by
        // their previous position.
        if (position == 0) {
            holder.setVisible(R.id.tv_head_label, false)
            holder.setVisible(R.id.rl_new_content, true)
        } else {
            holder.setVisible(R.id.tv_head_label, true)
            holder.setVisible(R.id.rl_new_content, false)
        }
        handleTitleBg(position, iv_bg)
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_zhuzi_newcontent
    }

    /**
     * Cycles backgrounds by position modulo 4: positions 0 and 4 get bg_vote_4, position 5 gets
     * bg_vote_1, and position 7 gets bg_vote_3.
     */
    private fun handleTitleBg(position: Int, iv_bg: ImageView) {
        when (position % 4) {
            0 -> iv_bg.setImageResource(R.drawable.bg_vote_4)
            1 -> iv_bg.setImageResource(R.drawable.bg_vote_1)
            2 -> iv_bg.setImageResource(R.drawable.bg_vote_2)
            3 -> iv_bg.setImageResource(R.drawable.bg_vote_3)
        }
    }

}
