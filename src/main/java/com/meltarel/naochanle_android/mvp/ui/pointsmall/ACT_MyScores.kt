/*
 * Shows the user's points balance, a rules dialog and a two-column grid of popular products, and
 * links to the earned or spent points records and to the points mall. startViewEvents builds the
 * views, the dialog, the adapter and the retry listener, then requestData asks the presenter for
 * the balance and the products. The presenter answers through getMyScores and getPopularProduct,
 * or through the two error callbacks. A posted "refresh_points_pay" string reruns the same two
 * requests.
 */
package com.meltarel.naochanle_android.mvp.ui.pointsmall

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_ProductList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.pointsmall.IntegralEntity
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity
import com.meltarel.naochanle_android.dialog.DIA_IntegralRule
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.MyScoresContract
import com.meltarel.naochanle_android.mvp.model.MyScoresModel
import com.meltarel.naochanle_android.mvp.presenter.MyScoresPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.loading.VaryViewHelperController

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class ACT_MyScores : MvpActivity<MyScoresPresenter, MyScoresModel>(), MyScoresContract.View {

    /**
     * Filled only by getPopularProduct; created in startViewEvents before any request is sent.
     */
    lateinit var mAdapter: ADA_ProductList
    /**
     * Built once in startViewEvents and reused for every tap on the rules icon.
     */
    lateinit var diaRule: DIA_IntegralRule

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_my_scores
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * Runs on the main thread because the reload leads to view updates; "refresh_points_pay" is
     * the only string that reloads, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshPage(action: String) {
        when (action) {
            "refresh_points_pay" -> {
                requestData()
            }
        }
    }

    /**
     * The recycler view is what the base activity receives as the loading target.
     */
    override fun getLoadingTargetView(): View? {
        return findViewById(R.id.recyclerview)
    }

    @OnClick(R.id.tv_my_scores_add, R.id.tv_my_scores_reduce, R.id.tv_my_scores_exchange)
    fun onClick(view: View) {
        // Type 1 opens the earned record and type 2 the spent record, matching mType in
        // ACT_PointsRecord.
        when (view.id) {
            R.id.tv_my_scores_add -> {
                IntentUtils.intentToPointRecord(this,1)
            }
            R.id.tv_my_scores_reduce -> {
                IntentUtils.intentToPointRecord(this,2)
            }
            R.id.tv_my_scores_exchange -> {
                IntentUtils.intentToPointsMall(this)
            }
        }
        // The click is tracked after the navigation has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun startViewEvents() {
        StatusBarHelper.setStatusBar(this,false,true)
        findViewById<TextView>(R.id.tv_title_sus).text = resources.getString(R.string.string_mine_integral)
        findViewById<TextView>(R.id.tv_title_sus).setTextColor(ContextCompat.getColor(this,R.color.color_ffffff))

        diaRule = DIA_IntegralRule(this)
        mAdapter = ADA_ProductList(this)
        // Two columns with vertical scrolling turned off, so the grid does not scroll by itself.
        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = object : GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.recyclerview).adapter = mAdapter
        findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(SpaceItemDecoration())

        // Must run before requestData: both error callbacks pass onButtonClickListener, and
        // reading the lateinit field before it is set would throw.
        initListener()
        requestData()
    }

    /**
     * Both requests are sent at once without waiting for each other, so their answers can arrive
     * in either order.
     */
    fun requestData() {
        mMvpPresenter.getMyScores(false)
        mMvpPresenter.getPopularProduct(true)
    }

    /**
     * Retry handler for the error page; only the first button does anything.
     */
    lateinit var onButtonClickListener: VaryViewHelperController.OnButtonClickListener

    fun initListener() {
        onButtonClickListener = object : VaryViewHelperController.OnButtonClickListener{
            override fun onBtnTwoClick() {

            }

            override fun onLogoIconClick() {

            }

            // Retry repeats both requests, not only the one that failed.
            override fun onBtnOneClick() {
                requestData()
            }

        }
    }

    /**
     * A business error and an exception show the same page with a retry button; only the message
     * differs.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_content_building),MyApplication.getContext().getString(R.string.string_click_to_retry),"",onButtonClickListener)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.common_request_fail),MyApplication.getContext().getString(R.string.string_click_to_retry),"",onButtonClickListener)
    }

    /**
     * A null response leaves the old balance on screen. The icon listener is replaced on every
     * response, so the dialog always shows the latest rules.
     */
    override fun getMyScores(data: IntegralEntity?) {
        if (data != null){
            findViewById<TextView>(R.id.tv_my_scores_integral).text = data.integral_num.toString()
            findViewById<ImageView>(R.id.iv_my_scores_rules).setOnClickListener {
                diaRule.getDialog(data.rules).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun getPopularProduct(dataList: MutableList<ProductEntity>?) {
        // A null list is ignored and the grid keeps its current items.
        if (dataList != null){
            mAdapter.update(dataList,true)
        }
    }

    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            // Even positions fall in the left column and get a 36 px gap on the right; odd ones
            // get none. For example, position 4 gets right 36 and position 5 gets right 0. Every
            // cell gets 36 px below it.
            if (itemPosition % 2 == 0) {
                outRect.left = 0
                outRect.right = 36
                outRect.bottom = 36
            } else {
                outRect.left = 0
                outRect.right = 0
                outRect.bottom = 36
            }
        }
    }
}
