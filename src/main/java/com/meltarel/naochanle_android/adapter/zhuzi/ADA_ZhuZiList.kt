/*
 * Binds each ZhuZiBean to one row of the item_zhuzi_list layout, which draws the row entirely from
 * its data-binding expressions.
 */
package com.meltarel.naochanle_android.adapter.zhuzi

import android.app.Activity
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiBean
import com.meltarel.naochanle_android.databinding.ItemZhuziListBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_ZhuZiList(context: Activity) :CommonAdapter<ZhuZiBean,ItemZhuziListBinding>(context){
    /**
     * Keeps the Activity passed to the constructor.
     */
    var activity:Activity?= context
    override fun convert(viewBinding: ItemZhuziListBinding, holder: ViewHolder.BindingHolder, bean: ZhuZiBean, position: Int) {
        viewBinding.bean=bean

    }


    override fun itemLayoutId(): Int {
        return R.layout.item_zhuzi_list
    }

}
