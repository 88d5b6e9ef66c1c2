/*
 * Binds each VoteBean to an item_my_vote row. convert only passes the bean to the layout, so every
 * field shown comes from the layout's binding expressions.
 */
package com.meltarel.naochanle_android.adapter.mine

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.order.VoteBean
import com.meltarel.naochanle_android.databinding.ItemMyVoteBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_MyVote(context: Context) : CommonAdapter<VoteBean, ItemMyVoteBinding>(context) {
    override fun itemLayoutId(): Int {
        return R.layout.item_my_vote
    }

    override fun convert(viewBinding: ItemMyVoteBinding, holder: ViewHolder.BindingHolder, bean: VoteBean, position: Int) {
        viewBinding.bean = bean
    }
}
