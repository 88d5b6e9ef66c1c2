/*
 * Binds each invited friend's ListsBean to an item_my_invite_list row. convert only hands over the
 * bean, so what the row shows is decided by the layout's binding expressions.
 */
package com.meltarel.naochanle_android.adapter.mine

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.InviteListEntity
import com.meltarel.naochanle_android.databinding.ItemMyInviteListBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

/**
 * 邀请的好友
 */
class ADA_IviteList 

/**
 * The constructor keyword marks the primary constructor, which passes the context on to
 * CommonAdapter.
 */
constructor(context: Context) : CommonAdapter<InviteListEntity.ListsBean, ItemMyInviteListBinding>(context) {

    override fun itemLayoutId(): Int = R.layout.item_my_invite_list


    override fun convert(viewBinding: ItemMyInviteListBinding, holder: ViewHolder.BindingHolder, bean: InviteListEntity.ListsBean, position: Int) {
        viewBinding.bean=bean
    }

}
