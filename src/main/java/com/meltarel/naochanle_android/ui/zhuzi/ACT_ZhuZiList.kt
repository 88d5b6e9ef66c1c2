/*
 * Shows one paid package's articles as a paged pull-to-refresh list and drives its purchase bar.
 * startViewEvents builds the adapter, wires the refresh, load-more and item-click listeners, then
 * asks ZhuZiPresenter for page 1. Results come back through getZhuZiDetailList, and failures come
 * back through showBusinessError or showException. mCurrentPage and isRefreshing are shared
 * between the listeners and these callbacks, so a load-more step can be undone on failure. Each
 * non-empty page also rewrites mDataBean from its first item, which later feeds the buy button and
 * the event-driven reload.
 */
package com.meltarel.naochanle_android.ui.zhuzi

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.zhuzi.ADA_ZhuZiList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiBean
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiDetailBean
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiPackageBean
import com.meltarel.naochanle_android.databinding.ActZhuziVoteListBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.ZhuZiContract
import com.meltarel.naochanle_android.mvp.model.ZhuZiModel
import com.meltarel.naochanle_android.mvp.presenter.ZhuZiPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.ToastUtil
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_zhuzi_list.*

/**
 * description: 朱子文章列表
 */
class ACT_ZhuZiList : BaseDataBindingActivity<ZhuZiPresenter, ZhuZiModel
        , ActZhuziVoteListBinding>(), ZhuZiContract.View {


    private var TAG: String = ACT_ZhuZiList::class.java.simpleName

    // Created in initRecyclerView and null until then, so initListener must run after it.
    private var mAdapter: ADA_ZhuZiList? = null
    // Package passed in under "data_bean". Its id keys every detail request, and
    // getZhuZiDetailList overwrites its price, types, image, id and title from loaded data.
    var mDataBean: ZhuZiPackageBean? = null

    // One-based page number, sent to the presenter as a string and reset to 1 by refresh.
    private var mCurrentPage = 1
    // True when the pending request restarted at page 1 and false for a load-more. It is passed to
    // the adapter's update and read by rollbackLoadMore.
    private var isRefreshing: Boolean = false

    override fun getLoadingTargetView(): View? {
        return this.lrecyclerview
    }

    // The argument is ignored and true is always passed to super, so this screen stays subscribed
    // and can receive refreshBottomPayBar.
    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return super.isBindEventBusHere(true)
    }

    // Runs on the main thread for any posted String, but only "refresh_bottom_paybar" acts, and
    // only once mDataBean is set. It resets to page 1 with isRefreshing true and asks the
    // presenter with an empty page string and no loading view, so the response goes through
    // getZhuZiDetailList and recomputes the pay bar.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if ("refresh_bottom_paybar" == action) {
            mDataBean?.let {
                mCurrentPage = 1
                isRefreshing = true
                mMvpPresenter.getZhuZiDetailList(it.id, "", false)
            }
        }
    }

    @OnClick(R.id.btn_buy,R.id.ll_button_buy)
    fun onClick(view: View) {
        when (view.id) {
            // Starts a purchase of the whole package, passing the title for three text fields and
            // present_price for both price fields.
            R.id.ll_button_buy -> {
                mDataBean?.let {
                    IntentUtils.buildPayRequest(mContext, it.goods_type, it.product_type, it.id, it.title, it.title, it.present_price, it.present_price, it.title, it.shop_img, getString(R.string.string_zhuzi_detail_title))
                }
            }
            R.id.btn_buy -> {
                var  payReqEntity = PayReqEntity()
                IntentUtils.intentPayConfirm(mContext,payReqEntity,getString(R.string.string_zhuzi_detail_title))
            }
        }
        // Reported for both ids, after the branch has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun getBundleExtras(extras: Bundle?) {
        mDataBean = extras?.getSerializable("data_bean") as ZhuZiPackageBean
    }

    // The adapter must exist before initListener, which only attaches item clicks to a non-null
    // adapter. Nothing is requested when no package was passed.
    override fun startViewEvents() {
        initRecyclerView()
        initListener()
        mDataBean?.let {
            setHeaderTitle(it.title)
            requestData(true)
        }

    }

    private fun initListener() {
        if (lrecyclerview != null) {
            // Without network, pull-to-refresh only shows a toast and leaves the page and flags
            // unchanged.
            lrecyclerview.setOnRefreshListener {
                if (NetUtils.isNetworkConnected(mContext)) {
                    mCurrentPage = 1
                    isRefreshing = true
                    requestData(false)
                } else {
                    CommonUtils.makeShortToast(BaseApplication.getInstance().getString(R.string.net_broken))
                }
            }
        }
        if (lrecyclerview != null) {
            lrecyclerview.setOnLoadMoreListener {
                if (NetUtils.isNetworkConnected(mContext)) {
                    // The page is bumped before the request and is rolled back if the request
                    // fails.
                    mCurrentPage++
                    isRefreshing = false
                    requestData(false)
                } else {
                    CommonUtils.makeShortToast(BaseApplication.getInstance().getString(R.string.net_broken))
                }
            }
        }

        if (mAdapter != null) {
            mAdapter!!.setOnItemClickListener(object:MultiItemTypeAdapter.OnItemClickListener{
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    // position 0 is the list header
                    val position = position - 1
                    if (position >= 0) {
                        var bean = mAdapter!!.dataList.get(position)
                        // When is_buyed is 0, a toast asks the user to buy first; any other value
                        // opens the article by its id.
                        if (bean.is_buyed ==0) {
                            ToastUtil.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_note_buy_first), false)
                        }else{
                            IntentUtils.intentToZhuZiDetail(mContext,bean.id,0,MyApplication.getContext().getString(R.string.string_title_philforum))
                        }
                    }
                }

                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                    return false
                }
            })
        }

    }


    // isShowLoading is true only for the first load from startViewEvents. Listener-driven loads
    // rely on the list's own indicators.
    private fun requestData(isShowLoading: Boolean) {
        mDataBean?.let {
            mMvpPresenter.getZhuZiDetailList(it.id,mCurrentPage.toString(),isShowLoading)
        }
    }

    private fun initRecyclerView() {
        mAdapter = ADA_ZhuZiList(mContext)
        RecyclerViewHelper.initRecyclerView(lrecyclerview, mAdapter, mContext, "")
    }

    override fun getZhuZiPackageList(dataList: MutableList<ZhuZiPackageBean>?) {

    }

    // A null list does nothing.
    override fun getZhuZiDetailList(dataList: MutableList<ZhuZiBean>?) {
        dataList?.let {
            // On an empty first page, the error page replaces the content and the pay bar is
            // hidden. The method returns before refreshFinished.
            if (mCurrentPage == 1 && dataList.size == 0) {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                ll_paybar_double.setVisibility(View.GONE)
                return
            }
            if (dataList.size > 0) {
                // The first item carries the parent package's fields, so the package shown and
                // bought is whatever the latest page reports.
                var bean = dataList.get(0)
                mDataBean?. let {
                    it.goods_type = bean.parent_goods_type
                    it.product_type = bean.parent_product_type
                    it.shop_img = bean.shop_img
                    it.id = bean.parent_id
                    it.present_price = bean.parent_present_price
                    it.title = bean.title
                }
                // When parent_is_buyed is 1, the bar is hidden. Otherwise the label joins the buy
                // text, two spaces, the price and the currency text; for example, a price of 30
                // gives buy-text + "  30" + currency-text.
                if (bean.parent_is_buyed ==1){
                    ll_paybar_double.setVisibility(View.GONE)
                } else{
                    ll_paybar_double.setVisibility(View.VISIBLE)
                    tv_buy.setText(MyApplication.getContext().getString(R.string.string_buy)+"  "+bean.parent_present_price+getString(R.string.string_vertual_rmb))
                }
                mAdapter?.update(dataList, isRefreshing)
            } else {
                if (lrecyclerview != null) {
                    lrecyclerview.setNoMore(true)
                }
            }
            refreshFinished()
        }
    }

    // Ends the refresh or load-more animation for success and failure alike.
    private fun refreshFinished() {
        if (lrecyclerview != null) {
            if (lrecyclerview != null) {
                lrecyclerview.refreshComplete(1)
            }
        }
    }

    // Both failure paths undo an advanced page before ending the animation, so the next load-more
    // asks for the same page again.
    override fun showBusinessError(error: ErrorBean?) {
        rollbackLoadMore()
        refreshFinished()
    }

    override fun showException(msg: String?) {
        rollbackLoadMore()
        refreshFinished()
    }

    // Only a load-more leaves isRefreshing false past page 1, so its failure steps the page back.
    private fun rollbackLoadMore() {
        if (!isRefreshing && mCurrentPage > 1) {
            mCurrentPage--
        }
    }

    override fun onResume() {
        super.onResume()
        showAudioFloating(lrecyclerview, false)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_zhuzi_list
    }

    override fun getSubscribeDetail(dataBean: ZhuZiDetailBean?) {
    }

    override fun getZhuZiHeader(dataBean: ZhuZiHeaderEntity?) {
    }


}
