/*
 * Lets the user reorder the home navigation tabs by dragging. On start, the page asks the
 * presenter for the list, and the result fills ADA_TabSort. An ItemTouchHelper limited to up and
 * down drags passes each move to the adapter. The complete button submits the adapter's current
 * order as a JSON array of types. A true result posts refresh_home_top_navigation on EventBus and
 * closes the page. Business errors and exceptions both show the common request-failed page.
 */
package com.meltarel.naochanle_android.mvp.ui.home

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_TabSort
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.home.HomeNavigationBean
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.HomeFmContract
import com.meltarel.naochanle_android.mvp.model.HomeFmModel
import com.meltarel.naochanle_android.mvp.presenter.HomeFmPresenter
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.bean.ErrorBean
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.act_tab_sort.*

/**
 * 首页导航排序：长按拖动调整顺序，完成后提交新顺序(各导航的 type)，并通知首页刷新导航
 */
class ACT_TabSort : MvpActivity<HomeFmPresenter, HomeFmModel>(), HomeFmContract.View {

    // Assigned in startViewEvents before the list request is sent, so the callbacks and the
    // complete button find it initialized.
    private lateinit var mAdapter: ADA_TabSort

    override fun getContentViewLayoutID(): Int = R.layout.act_tab_sort

    override fun getLoadingTargetView(): View = rv_tab_sort

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun isBindEventBusHere(): Boolean = false

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(getString(R.string.string_tab_sort))
        tv_tab_sort_complete.setOnClickListener {
            if (!NoFastClickUtils.isFastClick()) {
                // Only each item's type is sent, in current adapter order. For example, items
                // whose int types are 3, 1 and 2 in that order serialize to [3,1,2].
                val types = mAdapter.dataList.map { it.type }
                mMvpPresenter.submitNavigationSort(Gson().toJson(types), true)
            }
        }

        mAdapter = ADA_TabSort(this)
        rv_tab_sort.layoutManager = LinearLayoutManager(this)
        rv_tab_sort.adapter = mAdapter
        // Drag flags are UP or DOWN and swipe flags are 0, so rows can be reordered but never
        // swiped away. That is why onSwiped is empty.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                mAdapter.onItemDragMoving(viewHolder, target)
                // Returning true tells ItemTouchHelper the move is accepted, after the adapter has
                // handled it.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }).attachToRecyclerView(rv_tab_sort)

        mMvpPresenter.getNavigationList(true, "0")
    }

    override fun getNavigationList(navigationBeanList: MutableList<HomeNavigationBean>?) {
        // A null list leaves the adapter as it was.
        navigationBeanList?.let { mAdapter.update(it, true) }
    }

    override fun submitNavigationSort(s: Boolean?) {
        // s is nullable, and only an explicit true posts the event and closes the page. False or
        // null keeps the user on the page with the order not confirmed.
        if (s == true) {
            // 首页收到后重新获取导航
            EventBus.getDefault().post("refresh_home_top_navigation")
            finish()
        }
    }

    override fun showBusinessError(error: ErrorBean?) {
        // Both failure paths show the same page; the details in error and msg are not displayed.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }
}
