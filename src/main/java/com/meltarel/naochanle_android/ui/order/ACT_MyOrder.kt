/*
 * Hosts five FRA_MyOrder pages in a view pager under a tab strip, one page per order-state title.
 * startViewEvents builds the fragments with the index strings "0" to "4" and hands the titles and
 * fragments to the tab layout, which pairs them by position.
 */
package com.meltarel.naochanle_android.ui.order

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.databinding.ActMyOrderBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.model.OrderModel
import com.meltarel.naochanle_android.mvp.presenter.OrderPresenter
import com.bralarix.framework.library.bean.ErrorBean

import kotlinx.android.synthetic.main.act_my_order.*

class ACT_MyOrder : BaseDataBindingActivity<OrderPresenter, OrderModel, ActMyOrderBinding>() {
    // Tab titles; their order must match the fragment order in startViewEvents, because the tab
    // layout pairs them by index.
    var mTabTitiles = arrayOf("全部", "待付款", "待发货",
            "待收货", "已完成")
    var mFragments = ArrayList<Fragment>()

    override fun getLoadingTargetView(): View {
        return viewpager
    }

    override fun getBundleExtras(bundle: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_my_order
    }


    override fun showException(msg: String?) {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }


    override fun startViewEvents() {
        setHeaderTitle("订单管理")
        // Keeps one neighbouring page alive on each side.
        viewpager.setOffscreenPageLimit(1)
        mFragments.add(FRA_MyOrder.newInstance("0"))
        mFragments.add(FRA_MyOrder.newInstance("1"))
        mFragments.add(FRA_MyOrder.newInstance("2"))
        mFragments.add(FRA_MyOrder.newInstance("3"))
        mFragments.add(FRA_MyOrder.newInstance("4"))
        tablayout.setViewPager(viewpager, mTabTitiles, this, mFragments)
    }


}
