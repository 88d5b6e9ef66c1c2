/*
 * Shows HTML content and a horizontal row of recommendations, both delivered by an EventBus event
 * rather than by the presenter. startViewEvents inflates header_webview and keeps its web view and
 * recommendation views. It installs that header above an ADA_AllBookList in lrecyclerview, with
 * pull-to-refresh off. It must run before showH5Text, because every view reference is null until
 * then and the safe calls would silently skip the update. Tapping a recommendation opens its
 * detail page through IntentUtils. Both error callbacks show the same network-broken page.
 */
package com.meltarel.naochanle_android.mvp.ui.common

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_AllBookList
import com.meltarel.naochanle_android.adapter.kotlin.ADA_RecommendList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.LiveBackDetailEntity
import com.meltarel.naochanle_android.bean.RecommendBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.BookListModel
import com.meltarel.naochanle_android.mvp.presenter.BookListPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScreenUtil
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fra_webview.*

class FRA_WebView : BaseMvpFragment<BookListPresenter, BookListModel>() {

    var mAdapter: ADA_AllBookList? = null
    var mAdapterRec: ADA_RecommendList? = null
    var rv_recommend: RecyclerView? = null
    var layout_recommend: View? = null
    var webview: WebView? = null

    // MainThread mode delivers the event on the UI thread, which the WebView load and the
    // visibility changes need.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun showH5Text(dataBean: LiveBackDetailEntity?){
       // The content passes through ScreenUtil.getNewContent and is loaded with a null base URL
       // and a null history URL.
       webview?.let {  SensorsDataAutoTrackHelper.loadDataWithBaseURL(it, null,
                ScreenUtil.getNewContent(dataBean?.content), "text/html", "UTF-8", null)
        }
        // A non-empty recommends list replaces the adapter data and shows the section. An empty
        // one only hides the section and leaves the adapter's earlier items in place.
        if (dataBean?.recommends!!.size > 0) {
            mAdapterRec?.update(dataBean.recommends)
            layout_recommend?.visibility = View.VISIBLE
        } else {
            layout_recommend?.visibility = View.GONE
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun startViewEvents() {
        mAdapter = ADA_AllBookList(mContext)
        val mLRecyclerViewAdapter: LRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)

        val headerView = LayoutInflater.from(mContext)
            .inflate(R.layout.header_webview, null, false)
        webview = headerView.findViewById(R.id.webview_header)
        rv_recommend = headerView.findViewById(R.id.rv_recommend)
        layout_recommend = headerView.findViewById(R.id.layout_recommend)
        RecyclerViewHelper.initHeaderRecyclerView(
            mContext,
            headerView,
            lrecyclerview,
            mLRecyclerViewAdapter,
            ""
        )
        lrecyclerview.setPullRefreshEnabled(false)

        //推荐
        mAdapterRec = ADA_RecommendList(mContext)
        // LinearLayout.HORIZONTAL has the same value as RecyclerView.HORIZONTAL, so the row
        // scrolls sideways.
        rv_recommend?.layoutManager = LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false)

        rv_recommend?.adapter = mAdapterRec
        rv_recommend?.addItemDecoration(SpaceItemDecoration())
        initListener()
    }

    private fun initListener() {
        mAdapterRec?.onItemClickListener = object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                return false
            }

            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The recommendation adapter is set on rv_recommend directly, without a header
                // wrapper, so position indexes dataList with no offset.
                val bean: RecommendBean = mAdapterRec!!.dataList.get(position)
                IntentUtils.intentToAppContentDetail(
                    mContext,
                    bean.jump_type,
                    bean.source_id,
                    bean.category_id,
                    bean.cat_id,
                    bean.title,
                    MyApplication.getContext().getString(R.string.string_source_all_look)
                )
            }

        }
    }

    // Offsets are raw pixels. With three items, position 0 gets left 36, positions 1 and 2 get
    // left 40, and position 2, as the last, also gets right 36. This gives 36 px at both ends of
    // the row and 40 px between items.
    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            if (itemPosition == 0) {
                outRect.left = 36
            } else {
                outRect.left = 40
            }
            outRect.right = 0
            outRect.bottom = 0
            // With a single item, position 0 is both first and last, so it gets 36 on both sides.
            if (itemPosition == mAdapterRec!!.dataList.size - 1) {
                outRect.right = 36
            }
        }
    }


    // Business errors and exceptions alike show the network-broken page with empty extra text.
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.net_broken),
            "",
            "",
            null
        )
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.net_broken),
            "",
            "",
            null
        )
    }

    override fun onUserVisible() {
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserInvisible() {
    }

    override fun getLoadingTargetView(): View {
        // lrecyclerview comes from the synthetic layout accessor, so it resolves only after the
        // content view exists.
        return lrecyclerview
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_webview
    }
}
