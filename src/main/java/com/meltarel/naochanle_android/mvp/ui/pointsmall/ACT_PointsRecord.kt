/*
 * Lists the user's points history in one direction, earned (1) or spent (2), chosen by the
 * "page_type" extra. getBundleExtras sets mType before startViewEvents uses it for the title and
 * for the presenter request. getPointsRecord then shows either an empty-state block or a list of
 * expandable groups with a footer that leads to the points mall. The product callbacks of
 * PointsMallContract.View are empty here.
 */
package com.meltarel.naochanle_android.mvp.ui.pointsmall

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_Expandable
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.pointsmall.ExpandableGroupEntity
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.PointsMallContract
import com.meltarel.naochanle_android.mvp.model.PointsMallModel
import com.meltarel.naochanle_android.mvp.presenter.PointsMallPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.IOSScrollView
import com.bralarix.framework.library.bean.ErrorBean

class ACT_PointsRecord :
        MvpActivity<PointsMallPresenter, PointsMallModel>(), PointsMallContract.View {

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_points_record
    }

    override fun getBundleExtras(extras: Bundle?) {
        // A missing "page_type" key gives 0. That leads to a blank title and, for an empty list,
        // no image and no text.
        mType = extras?.getInt("page_type", 0)!!
    }

    // 1: points earned, 2: points spent
    var mType = 0

    override fun getLoadingTargetView(): View? {
        return findViewById(R.id.rl_content)
    }

    /**
     * Any mType other than 1 or 2 leaves the title empty.
     */
    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        var title = ""
        when(mType){
            2 -> title = resources.getString(R.string.string_integral_reduce)
            1 -> title = resources.getString(R.string.string_integral_add)
        }
        setHeaderTitle(this, title)
        mMvpPresenter.getPointsRecord(mType,true)
    }

    /**
     * The error pages have no button labels and no listener.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_content_building),"","",null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.common_request_fail),"","",null)
    }

    override fun getPointsRecord(dataList: MutableList<ExpandableGroupEntity>?) {
        // A null list is ignored and nothing on screen changes.
        if (dataList != null){
            // With no groups, the empty block replaces the scroll view and the button. Its image
            // and text depend on mType, and the early return keeps the list from being built.
            if (dataList.size == 0){
                findViewById<View>(R.id.ll_tourist).visibility = View.VISIBLE
                findViewById<IOSScrollView>(R.id.scrollView).visibility = View.GONE
                findViewById<TextView>(R.id.btn_go).visibility = View.GONE
                var imgId = 0
                when(mType){
                    1 -> imgId = R.drawable.ic_integral_empty_add
                    2 -> imgId = R.drawable.ic_integral_empty_reduce
                }
                GlideUtil.loadLocalImg(imgId,findViewById<ImageView>(R.id.iv_msg_icon))
                findViewById<TextView>(R.id.tv_msg_info).text = when(mType){
                    1 -> resources.getString(R.string.string_empty_point_income)
                    2 -> resources.getString(R.string.string_empty_point_spend)
                    else -> ""
                }
                return
            }
            // With fewer than 12 groups the limit tip is hidden. For example, 11 groups hide it,
            // while 12 or more leave it as the layout sets it.
            if (dataList.size < 12){
                findViewById<TextView>(R.id.tv_record_max_tips).visibility = View.GONE
            }
            // The adapter takes a java.util.ArrayList, so the list is cast to that type.
            val expandable = ADA_Expandable(this,mType, dataList as java.util.ArrayList<ExpandableGroupEntity>)
            // Vertical scrolling is off, so the list does not scroll on its own.
            findViewById<RecyclerView>(R.id.recyclerview).layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Tapping a group header toggles that group between expanded and collapsed.
            expandable.setOnHeaderClickListener { adapter, holder, groupPosition ->
                val adapterExpandable = adapter as ADA_Expandable
                if (adapterExpandable.isExpand(groupPosition)) {
                    adapterExpandable.collapseGroup(groupPosition)
                } else {
                    adapterExpandable.expandGroup(groupPosition)
                }
            }
            findViewById<RecyclerView>(R.id.recyclerview).adapter = expandable
            findViewById<TextView>(R.id.tv_pay_note).text = resources.getString(R.string.string_go_points_mall)
            // The footer opens the points mall and finishes this screen, so going back does not
            // return to the record.
            findViewById<AutoLinearLayout>(R.id.layout_bottom_view).setOnClickListener {
                IntentUtils.intentToPointsMall(mContext)
                this.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun getAllProduct(dataList: MutableList<ProductEntity>?) {
    }

    override fun getRedeemedProduct(dataList: MutableList<ProductEntity>?) {
    }

    override fun getProductDetail(dataBean: ProductEntity?) {
    }
}
