/*
 * Binds playback list rows by handing each LivePlayBackEntity to the item layout's data binding
 * and toggling the new-item marker.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.LivePlayBackEntity
import com.meltarel.naochanle_android.databinding.ItemPlayBackListBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_PlayBackList(context: Context) : CommonAdapter<LivePlayBackEntity, ItemPlayBackListBinding>(context) {


    override fun itemLayoutId(): Int {
        return R.layout.item_play_back_list
    }

    override fun convert(viewBinding: ItemPlayBackListBinding, holder: ViewHolder.BindingHolder, bean: LivePlayBackEntity, position: Int) {
        viewBinding.bean=bean
        // Only is_new equal to 1 shows tv_new; both branches are needed because recycled holders
        // keep whatever visibility the previous item set.
        if(bean.is_new==1){
            holder.setVisible(R.id.tv_new,true)
        }else{
            holder.setVisible(R.id.tv_new,false)
        }
    }
}
