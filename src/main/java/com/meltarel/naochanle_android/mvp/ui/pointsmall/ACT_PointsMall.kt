/*
 * Hosts the points mall as two tabs, all products and redeemed products, in a ViewPager tied to a
 * SlidingTabLayout. startViewEvents builds the fragment list and the pager adapter, attaches the
 * tab strip, and selects mCurrentTab. From then on, each page the user lands on is stored back in
 * mCurrentTab. The error callbacks do nothing, and no loading target is given.
 */
package com.meltarel.naochanle_android.mvp.ui.pointsmall

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_CommonViewPage
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.model.PointsMallModel
import com.meltarel.naochanle_android.mvp.presenter.PointsMallPresenter
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.widgets.SlidingTabLayout
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean

import kotlinx.android.synthetic.main.act_points_mall.*

import java.util.ArrayList

/**
 * 积分商城
 */
class ACT_PointsMall : MvpActivity<PointsMallPresenter, PointsMallModel>() {

    lateinit var mFraPointsMallAll: FRA_PointsMallAll
    lateinit var mFraPointsMallRedeemed: FRA_PointsMallRedeemed

    var mPagerAdapter: ADA_CommonViewPage? = null
    /**
     * Starts at 0, the first tab, and is later overwritten by onPageSelected.
     */
    var mCurrentTab: Int = 0 //加载那个页面
    var mFragmentList: ArrayList<BaseFragment> = ArrayList<BaseFragment>()
    /**
     * Titles line up by index with mFragmentList, so the first title belongs to FRA_PointsMallAll
     * and the second to FRA_PointsMallRedeemed.
     */
    var titles = arrayOf("全部", "已兑换")

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_points_mall
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun showException(msg: String?) {
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun startViewEvents() {

        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(this, resources.getString(R.string.string_points_mall))

        // Clearing first keeps a repeated call from adding a second pair of fragments.
        mFragmentList.clear()
        mFraPointsMallAll = FRA_PointsMallAll()
        mFraPointsMallRedeemed = FRA_PointsMallRedeemed()
        mFragmentList.add(mFraPointsMallAll)
        mFragmentList.add(mFraPointsMallRedeemed)

        mPagerAdapter = ADA_CommonViewPage(supportFragmentManager, titles, mFragmentList, viewpager)
        viewpager.adapter = mPagerAdapter
        // The tab strip is attached only after the adapter is set, so it can read the pages and
        // titles.
        tab_layout.setViewPager(viewpager)
        viewpager.offscreenPageLimit = 0
        switchTab(mCurrentTab)

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                mCurrentTab = position
            }
        })

    }

    /**
     * Moves both the tab indicator and the pager, so the two show the same index.
     */
    fun switchTab(currentTab: Int) {
        tab_layout.setCurrentTab(currentTab, true)
        viewpager.currentItem = currentTab
    }

}
