/*
 * Shows the summary page of the video screen, whose content state follows comment-list data
 * instead of its own presenter results. It subscribes on EventBus, and when a
 * MediaCommentListEntity arrives, for example from the directory fragment's first page,
 * onRefreshPage hides the loading view if the entity has text or shows the shared error page
 * otherwise. The entity-book callbacks its contract requires do nothing, and onFirstUserVisible
 * sends no request.
 */
package com.meltarel.naochanle_android.modularization.world.view

import android.view.View

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.MediaCommentListEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean
import com.meltarel.naochanle_android.bean.know.KnowBean
import com.meltarel.naochanle_android.bean.product.ProductBean
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean
import com.meltarel.naochanle_android.db.bean.BookListBean
import com.meltarel.naochanle_android.modularization.world.contract.WorldEntityBookContract
import com.meltarel.naochanle_android.modularization.world.model.WorldEntityBookModel
import com.meltarel.naochanle_android.modularization.world.presenter.WorldEntityBookPresenter
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.bralarix.framework.library.bean.ErrorBean

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class FRA_WorldVideoSummary:BaseMvpFragment<WorldEntityBookPresenter,WorldEntityBookModel>(), WorldEntityBookContract.View {
    /**
     * The loading and error states are drawn over content_layout.
     */
    override fun getLoadingTargetView(): View {
        return requireView().findViewById(R.id.content_layout)
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshPage(dataBean: MediaCommentListEntity?) {
        dataBean?.let {

            // Non-empty text clears the loading view. Empty text shows the shared error page with
            // the empty-content message, and a null entity is ignored.
            if (it.txt.length > 0) {
                hideLoading()
            } else {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
            }
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onFirstUserVisible() {
    }

    var actInstance: ACT_WorldVideoPlay? = null
    /**
     * Stores the host activity; the cast fails if the host is not ACT_WorldVideoPlay.
     */
    override fun startViewEvents() {
        actInstance = activity as ACT_WorldVideoPlay
    }

    override fun getEntityBookList(dataList: MutableList<KnowBean>?) {

    }

    override fun getBookLists(dataList: MutableList<BookListBean>?) {

    }

    override fun getEntityBookType(dataList: MutableList<ProductBean>?) {

    }

    override fun getEntityBookDetail(data: ProductBean?) {

    }

    override fun getEntityBookDetailList(dataList: MutableList<BookDetailListBean>?) {

    }

    override fun getTopInfo(dataBean: TopInfoBean?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_world_summary
    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun doPlaceOrder(result: String?) {

    }

    override fun onUserVisible() {

    }

    override fun onUserInvisible() {

    }
}
