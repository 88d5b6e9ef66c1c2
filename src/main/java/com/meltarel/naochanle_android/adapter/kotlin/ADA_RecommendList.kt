/*
 * Binds recommendation rows through data binding, adds a purchase-percentage line and toggles the
 * new-item marker.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context
import android.widget.TextView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.RecommendBean
import com.meltarel.naochanle_android.databinding.ItemRecommendBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_RecommendList(context: Context) : CommonAdapter<RecommendBean, ItemRecommendBinding>(context) {

    override fun itemLayoutId(): Int {
        return R.layout.item_recommend
    }

    override fun convert(viewBinding: ItemRecommendBinding, holder: ViewHolder.BindingHolder, bean: RecommendBean, position: Int) {
        viewBinding.bean = bean
       val tvRate = holder.getView<TextView>(R.id.tv_rate)
        // Example: a percent of 42 renders as 42%用户已购.
        tvRate.text = bean.percent.toString()+"%用户已购"
        // Any is_new other than 1 hides tv_new, which resets visibility left over on a recycled
        // holder.
        if(bean.is_new==1){
            holder.setVisible(R.id.tv_new,true)
        }else{
            holder.setVisible(R.id.tv_new,false)
        }
    }
}
