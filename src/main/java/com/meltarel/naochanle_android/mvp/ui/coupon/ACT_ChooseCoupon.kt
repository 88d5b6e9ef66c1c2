/*
 * Shows the coupons handed in by the caller as a pick list and returns the user's choice over
 * EventBus rather than as an activity result. getBundleExtras fills productType and
 * mAvaliableCouponList. startViewEvents then appends a blank CouponEntity as the final row, turns
 * off pull-to-refresh and fills the adapter. Tapping a row posts that coupon, or a new empty
 * CouponEntity for the blank row, and finishes the activity. The presenter's list and activation
 * callbacks are empty here, and both error callbacks show the same network-error page.
 */
package com.meltarel.naochanle_android.mvp.ui.coupon

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_CouponList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CouponEntity
import com.meltarel.naochanle_android.databinding.ActMyCouponlistBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.CouponContract
import com.meltarel.naochanle_android.mvp.model.CouponModel
import com.meltarel.naochanle_android.mvp.presenter.CouponPresenter
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.act_my_couponlist.*

/**
 * 选择优惠券页面
 */
class ACT_ChooseCoupon : BaseDataBindingActivity<CouponPresenter, CouponModel, ActMyCouponlistBinding>(), CouponContract.View {

    var mAdapter: ADA_CouponList? = null
    var productType = ""
    // Holds the coupons received from the caller. startViewEvents appends one blank entry to this
    // same list before it reaches the adapter.
    var mAvaliableCouponList = ArrayList<CouponEntity>()

    @BindView(R.id.iv_text_right)
    lateinit var ivTextRight: TextView

    override fun getContentViewLayoutID(): Int = R.layout.act_my_couponlist

    override fun getLoadingTargetView(): View? = rv_couponList

    override fun getBundleExtras(extras: Bundle?) {
        // Extras are read only when a bundle is present. Without one, productType stays empty and
        // the list has no coupons, so only the blank row is shown.
        extras?.let {
            productType = it.getString("product_type")!!
            mAvaliableCouponList = it.getSerializable("coupon_list") as ArrayList<CouponEntity>
        }
    }

    override fun startViewEvents() {
        setHeaderTitle(getString(R.string.string_mine_coupon))
        mAdapter = ADA_CouponList(mContext, true)
        RecyclerViewHelper.initRecyclerView(rv_couponList, mAdapter!!, mContext, "")
        rv_couponList.setPullRefreshEnabled(false)
        val entity=CouponEntity("","","","")
        // Adding at index size puts the blank entity last, and the click handler relies on that
        // position to recognise it.
        mAvaliableCouponList.add(mAvaliableCouponList.size,entity)
        mAdapter!!.update(mAvaliableCouponList, true)
        initListener()
    }

    private fun initListener() {
        mAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                //发送点击 优惠券选中实体对象
                if(position-1==mAdapter!!.dataList.size-1){
                    val selectedEntity=CouponEntity()
                    EventBus.getDefault().post(selectedEntity)
                    finish()
                    return
                }
                // Any other row posts the adapter's own coupon object.
                val selectedEntity=mAdapter!!.dataList[position-1]
                EventBus.getDefault().post(selectedEntity)
                finish()
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

        })

    }


    override fun getCouponList(dataList: MutableList<CouponEntity>) {


    }

    override fun activateCoupon(result: String?) {

    }

    override fun showBusinessError(error: ErrorBean?) {
        // The ErrorBean is not read; business errors and exceptions show the same network-error
        // page.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)

    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)

    }
}
