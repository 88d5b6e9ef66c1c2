/*
 * Binds RecommendBean items to rows inflated from item_bookshelf, with ItemRecommendBinding
 * receiving the bean. The purchase-rate label is written by hand.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context
import android.widget.TextView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.RecommendBean
import com.meltarel.naochanle_android.databinding.ItemRecommendBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

/**
 * 名师课的首页的adapter
 */
class ADA_TeacherCourse(context: Context) : CommonAdapter<RecommendBean, ItemRecommendBinding>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.item_bookshelf
    }

    override fun convert(viewBinding: ItemRecommendBinding, holder: ViewHolder.BindingHolder, bean: RecommendBean, position: Int) {
        viewBinding.bean = bean
        val textView: TextView = holder.getView(R.id.tv_rate)
        // The text is percent followed by a fixed suffix; for percent 35 it reads 35%用户已购.
        textView.setText(bean.percent.toString() + "%用户已购")
    }
}
