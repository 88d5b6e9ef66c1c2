/*
 * Shows a paged feed in a flip-style RecyclerView, with pull-to-refresh and load-more driven by
 * FlipRefreshListener callbacks. startViewEvents wires up the adapter, layout manager, snap helper
 * and scroll listener, then shows a placeholder page and requests page 1. loadNew and loadMore set
 * the loading flag, the reload flag and the page number before calling the presenter. Results come
 * back through getLookAroundList, which hands the reload flag to the adapter, and failures go
 * through onLoadFailed to undo the page step. An event-bus string scrolls the feed back to the
 * top, or reloads it when it is already there.
 */
package com.meltarel.naochanle_android.mvp.ui.home

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.arbitrarylook.ADA_ArbitraryLook
import com.meltarel.naochanle_android.bean.ArbitraryLookBean
import com.meltarel.naochanle_android.bean.ArbitraryLookPageTypeEntity
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.ArbitraryLookContract
import com.meltarel.naochanle_android.mvp.model.ArbitraryLookModel
import com.meltarel.naochanle_android.mvp.presenter.ArbitraryLookPresenter
import com.meltarel.naochanle_android.widgets.flipview.FlipLayoutManager
import com.meltarel.naochanle_android.widgets.flipview.FlipRefreshListener
import com.meltarel.naochanle_android.widgets.flipview.MySnap
import com.bralarix.framework.library.base.BaseLazyFragment
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.log.Elog

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fra_arbitrary_look.*

class FRA_ArbitraryLook : BaseMvpFragment<ArbitraryLookPresenter,ArbitraryLookModel>() , ArbitraryLookContract.View, FlipRefreshListener.Listener {

    private var mAdapterContent: ADA_ArbitraryLook? =null

    private var mFlipListener: FlipRefreshListener? = null
    private var mLayoutManager:FlipLayoutManager? = null

    private var mIsLoading:Boolean = false
    // Set to false once the server returns an empty list, which makes onLoadMore stop sending
    // requests.
    private var mHasMore:Boolean = true

    // True for a reload from page 1. It is passed to the adapter's update and tells onLoadFailed
    // whether to roll back the page number.
    private var mIsReference:Boolean = false

    private var mCurrentPage:Int = 1

    override fun getLoadingTargetView(): View  = recycler_view


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun backTop(action: String?) {
        if ("arbitrary_back_top".equals(action)) {
            // Only the fragment the user can see reacts, so hidden instances that share the same
            // event do nothing.
            if (userVisibleHint) {
                backTop()
            }
        }
    }


    override fun startViewEvents() {
        mAdapterContent = ADA_ArbitraryLook(activity)
        recycler_view.adapter = mAdapterContent
        recycler_view.itemAnimator = null;
        mLayoutManager = FlipLayoutManager(activity)
        recycler_view.layoutManager = mLayoutManager
        var snap: MySnap = MySnap()
        snap.attachToRecyclerView(recycler_view)
        // The listener is created only once per fragment instance, even if the views are set up
        // again.
        if (mFlipListener == null) {
            mFlipListener = FlipRefreshListener(this)
        }
        recycler_view.addOnScrollListener(mFlipListener!!)
        recycler_view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener)

        //获取数据
        showLoading()
        loadNew()

    }

    // Before the first response, the adapter gets a single type-0 page holding one bean with id
    // "1". It is passed with mIsReference, which is still false on the first call.
    private fun showLoading() {
        val arbitraryLookList: MutableList<ArbitraryLookPageTypeEntity> = mutableListOf()
        val pageTypeEntity = ArbitraryLookPageTypeEntity()
        pageTypeEntity.type = 0
        pageTypeEntity.list = mutableListOf()
        val arbitraryLookBean = ArbitraryLookBean()
        arbitraryLookBean.id = "1"
        pageTypeEntity.list.add(arbitraryLookBean)
        arbitraryLookList.add(pageTypeEntity)

        mAdapterContent?.update(arbitraryLookList, mIsReference)
    }

    private val mChildAttachStateChangeListener: RecyclerView.OnChildAttachStateChangeListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
        }

        override fun onChildViewDetachedFromWindow(view: View) {

        }

    }

    private  fun loadMore() {
        mIsLoading = true
        mIsReference = false
        // The page is advanced before the request is made, and onLoadFailed takes it back if the
        // request fails.
        mCurrentPage += 1

        mMvpPresenter.getLookAroundList(mCurrentPage, false)
    }

    private fun loadNew() {
        mIsLoading = true
        mIsReference = true
        mCurrentPage = 1
        mMvpPresenter.getLookAroundList(mCurrentPage,false)

    }

    override fun onDrag(percent: Float,shouldRefresh:Boolean) {

        if (refresh_hint != null && view != null) {
            if (shouldRefresh) {
                refresh_hint.setText("松开可以刷新")
            } else {
                refresh_hint.setText("下拉刷新页面")
            }
            // Each RGB channel is percent × 48 on an opaque black base. For example, percent 0.5
            // gives 24 per channel (0xFF181818), and percent 1.0 gives 48 (0xFF303030).
            val value = 0xff000000.toInt() or ((percent * 48).toInt() shl 16) or ((percent * 48).toInt() shl 8) or (percent * 48).toInt()
            view!!.setBackgroundColor(value)
            refresh_icon.rotation = percent * 360
        }

    }

    override fun onLoadMore() {
        //这里必须加上mHasMore，否则当服务器返回为空的时候，还会去请求数据，那么就会不断加载
        //当服务器有返回值得时候才加载
        Elog.e(BaseLazyFragment.TAG_LOG, "onLoadMore" + mIsLoading + "+++" + mHasMore)
        if (!mIsLoading &&  mHasMore) {
            loadMore()
        }
    }

    override fun onRefresh() {
        // The scrim stays visible until getLookAroundList or onLoadFailed hides it.
        scrim.setVisibility(View.VISIBLE)
        loadNew()
    }

    override fun getContentViewLayoutID(): Int = R.layout.fra_arbitrary_look

    override fun isBindEventBusHere(): Boolean  = true

    private fun backTop() {
        var layoutManager = mLayoutManager
        if (layoutManager != null) {
            if (layoutManager.isOnTop()) {
                loadNew()
            } else {
                val i = layoutManager.getmPosition();
                // When the feed is far down, it first jumps to position 3 so the smooth scroll
                // only covers a few items. For example, from position 10 it jumps to 3 and then
                // animates to 0.
                if (i > 3) {
                    recycler_view.scrollToPosition(3)
                }
                recycler_view.smoothScrollToPosition(0);
            }
        }

    }


    override fun showException(msg: String?) {
        onLoadFailed()
    }

    override fun showBusinessError(error: ErrorBean?) {
        onLoadFailed()
    }

    private fun onLoadFailed() {
        // Only an in-flight load-more rolls back. If page 3 fails, the page drops to 2, so the
        // next onLoadMore asks for 3 again.
        if (mIsLoading && !mIsReference) {
            mCurrentPage -= 1
        }
        mIsLoading = false
        if (scrim != null) {
            scrim.visibility = View.GONE
        }
    }

    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }

    override fun getLookAroundList(arbitraryLookList: MutableList<ArbitraryLookPageTypeEntity>?) {
        if (arbitraryLookList != null) {
            try {
                // A non-empty list hides the scrim, clears the loading flag and re-enables
                // load-more, but only when the scrim view exists.
                if (arbitraryLookList.size > 0) {
                    if (scrim!=null) {
                        scrim.visibility = View.GONE
                        mIsLoading = false
                        mHasMore = true
                    }
                } else {
                    // An empty list gets a blank type-0 page appended before the update, and
                    // mHasMore is set to false. A null list leaves all state untouched.
                    var page: ArbitraryLookPageTypeEntity = ArbitraryLookPageTypeEntity()
                    page.type = 0
                    page.list = mutableListOf()
                    arbitraryLookList.add(page)
                    mHasMore = false

                }
                mAdapterContent?.update(arbitraryLookList, mIsReference)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
