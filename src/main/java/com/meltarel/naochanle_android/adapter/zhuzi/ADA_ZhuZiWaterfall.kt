/*
 * Binds each ZhuZiPackageBean to an item_zhuzi_waterfall row by handing the bean to the
 * data-binding layout, which does the field display; itemLayoutId tells the base CommonAdapter
 * which layout to use.
 */
package com.meltarel.naochanle_android.adapter.zhuzi

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiPackageBean
import com.meltarel.naochanle_android.databinding.ItemZhuziWaterfallBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_ZhuZiWaterfall(context: Context) : CommonAdapter<ZhuZiPackageBean, ItemZhuziWaterfallBinding>(context) {
    override fun convert(viewBinding: ItemZhuziWaterfallBinding, holder: ViewHolder.BindingHolder, bean: ZhuZiPackageBean, position: Int) {
        viewBinding.bean = bean
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_zhuzi_waterfall
    }
}
