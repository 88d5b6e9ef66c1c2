/*
 * Shows the user's addresses as a paged, pull-to-refresh list and, unless isFromMine is set,
 * returns a tapped address to the caller. startViewEvents builds the adapter chain, attaches
 * listeners and asks the presenter for page 1, and the presenter answers through getAddressList.
 * mCurrentPage and isRefreshing are shared by the refresh, load-more and event-bus paths. Each
 * path must set them before calling requestData, because getAddressList reads them when the reply
 * arrives. A "refresh_address_list" string event restarts the list from page 1.
 */
package com.meltarel.naochanle_android.ui.order

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.order.ADA_ManageAddress
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.order.AddressBean
import com.meltarel.naochanle_android.databinding.ActCommonModelBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.AddressContract
import com.meltarel.naochanle_android.mvp.model.AddressModel
import com.meltarel.naochanle_android.mvp.presenter.AddressPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.loading.VaryViewHelperController
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_manager_address.*

class ACT_ManagerAddress : BaseDataBindingActivity<AddressPresenter, AddressModel, ActCommonModelBinding>(), AddressContract.View {
    // Right-hand header text view, shown here as the add-address button.
    @BindView(R.id.iv_text_right_two)
    lateinit var tv_text_right_two: TextView
    private var TAG = ACT_ManagerAddress::class.java.simpleName
    private var mAdapter: ADA_ManageAddress? = null
    private var mLRecyclerViewAdapter: LRecyclerViewAdapter? = null
    // 1-based page number sent to the presenter; reset to 1 on refresh and raised by one on each
    // load-more.
    private var mCurrentPage: Int = 1
    // True when the pending request reloads page 1, false for load-more; passed to the adapter's
    // update along with the reply.
    private var isRefreshing = true
    // Read from the extras; when true, item taps do nothing, so the screen only lists addresses
    // and picks none.
    private var isFromMine: Boolean = false
    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return true
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_manager_address
    }


    override fun showException(msg: String?) {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }


    // Runs on the main thread for any String posted on the event bus; only the exact text
    // "refresh_address_list" reloads page 1, with the loading view.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshAddressList(action: String) {
        Elog.e(TAG, "refreshAddressList")
        if (action == "refresh_address_list") {
            mCurrentPage = 1
            isRefreshing = true
            requestData(true);
        }
    }

    override fun getBundleExtras(bundle: Bundle?) {
        // The bundle!! throws if there are no extras; a missing key yields false.
        isFromMine = bundle!!.getBoolean("IS_FROM_MINE")
    }

    @OnClick(R.id.iv_text_right_two)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_text_right_two -> {
                // Opens the add-address screen with 0 and a blank AddressBean, the same call the
                // empty-page button makes.
                IntentUtils.intentToAddAddress(mContext, 0, AddressBean())
            }
        }
    }

    override fun startViewEvents() {
        setHeaderTitle(getString(R.string.string_manager_address))
        tv_text_right_two.visibility = View.VISIBLE
        tv_text_right_two.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        tv_text_right_two.text = MyApplication.getContext().getString(R.string.string_add)
        // Order matters: initRecyclerView creates mAdapter before initListener attaches the item
        // listener; swapped, the ?. call would silently skip it.
        initRecyclerView()
        initListener()
        requestData(true)
    }


    /**
     * 初始化监听事件
     */
    private fun initListener() {
        // With a network, pull-to-refresh resets to page 1 and reloads without the loading view;
        // offline, it only shows a toast.
        lrecyclerview?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false);

            }
        }
        // Load-more advances the page before requesting, so the reply reaches update with
        // isRefreshing false.
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(), BaseApplication.getInstance().getString(R.string.net_broken), false);
            }
        }
        mAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                if (isFromMine)
                    return
                // Adapter positions sit one ahead of the data list, so position 0 is ignored and
                // position 3 returns data item 2.
                if (position - 1 >= 0) {

                    // Reuses the launching intent to carry the chosen AddressBean back with
                    // RESULT_OK, then closes the screen.
                    intent.putExtra("data_bean", mAdapter?.getDataList()!![position - 1])
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

        })
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        mAdapter = ADA_ManageAddress(mContext)
        // The LRecyclerViewAdapter wraps mAdapter and is what the list displays, which is why both
        // get notified after data changes.
        mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter);
        RecyclerViewHelper.initRefreshRecyclerView(this.mContext, lrecyclerview, mLRecyclerViewAdapter)
    }


    /**
     * 请求网络
     */
    private fun requestData(isShowLoading: Boolean) {
        // The page number travels as a string; isShowLoading is forwarded unchanged.
        mMvpPresenter.getAddressList(mCurrentPage.toString(), isShowLoading);
    }

    // Presenter callback. A null list is ignored. An empty page 1 shows the empty-address page and
    // returns before refreshFinished. A non-empty list goes to the adapter. An empty later page
    // marks the end of the list, so page 3 returning 0 items calls setNoMore(true).
    override fun getAddressList(dataList: MutableList<AddressBean>?) {
        if (dataList != null) {
            if (mCurrentPage == 1
                    && dataList.size == 0) {
                showCommomErrorPage(R.drawable.bg_empty_address_manager, MyApplication.getContext().getString(R.string.string_empty_address),
                        getString(R.string.string_add_address_btn), "", object : VaryViewHelperController.OnButtonClickListener {
                    override fun onLogoIconClick() {
                    }

                    override fun onBtnTwoClick() {
                    }

                    // The empty page's first button opens the same add-address screen as the
                    // header button.
                    override fun onBtnOneClick() {
                        IntentUtils.intentToAddAddress(mContext, 0, AddressBean())

                    }
                })
                return
            }
            if (dataList.size > 0) {
                mAdapter?.update(dataList, isRefreshing)
            } else {
                lrecyclerview?.setNoMore(true)
            }
            mAdapter?.notifyDataSetChanged()
            refreshFinished()
        }

    }

    private fun refreshFinished() {
        if (lrecyclerview != null) {
            // Ends the list's running refresh or load-more state, then redraws through the wrapper
            // adapter.
            lrecyclerview?.refreshComplete(1);
            mLRecyclerViewAdapter?.notifyDataSetChanged()
        }
    }


    override fun addAddress(result: String?) {
    }

    override fun updateAddress(result: String?) {
    }

    override fun deleteAddress(result: String?) {
    }

}
