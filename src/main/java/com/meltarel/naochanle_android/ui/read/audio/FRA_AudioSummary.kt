/*
 * Shows the text introduction of the current audio item in a WebView. It makes no requests of its
 * own: every EntityBookContract callback is empty. Its content arrives through onRefreshPage,
 * which receives the MediaCommentListEntity that FRA_AudioDirectory posts on EventBus after
 * loading page 1. Text is rendered through WebViewHelper, and empty text falls back to the common
 * error page.
 */
package com.meltarel.naochanle_android.ui.read.audio

import android.view.View
import android.webkit.WebView

import butterknife.BindView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.MediaCommentListEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean
import com.meltarel.naochanle_android.bean.know.KnowBean
import com.meltarel.naochanle_android.bean.product.ProductBean
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean
import com.meltarel.naochanle_android.db.bean.BookListBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.EntityBookContract
import com.meltarel.naochanle_android.mvp.model.EntityBookModel
import com.meltarel.naochanle_android.mvp.presenter.EntityBookPresenter
import com.meltarel.naochanle_android.util.WebViewHelper
import com.bralarix.framework.library.bean.ErrorBean

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * Description: 音频播放界面-简介
 */
class FRA_AudioSummary : BaseMvpFragment<EntityBookPresenter, EntityBookModel>(), EntityBookContract.View {
    /**
     * Bound by ButterKnife and lateinit, so it must not be read before binding; onRefreshPage
     * relies on it.
     */
    @BindView(R.id.webview)
    lateinit var webview: WebView
    var actInstance: ACT_AudioPlay? = null
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getLoadingTargetView(): View? {
        // The !! throws if this is called before the fragment's view exists.
        return view?.findViewById<View>(R.id.scrollview)!!
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_summary
    }

    /**
     * Non-empty txt is loaded into the WebView. Empty txt shows the common error page with the
     * "content under construction" string. A null entity is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshPage(dataBean: MediaCommentListEntity?) {
        dataBean?.let {
            if (it.txt.length > 0) {
                WebViewHelper.initWebView(webview, it.txt)
            } else
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
        }
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }

    override fun startViewEvents() {
        // Stores the host activity; the cast throws for any other host.
        actInstance = activity as ACT_AudioPlay
    }

    override fun getEntityBookType(dataList: MutableList<ProductBean>?) {
    }

    override fun getEntityBookList(dataList: MutableList<KnowBean>?) {
    }

    override fun getTopInfo(dataBean: TopInfoBean?) {
    }

    override fun getEntityBookDetailList(dataList: MutableList<BookDetailListBean>?) {
    }

    override fun getEntityBookDetail(data: ProductBean?) {
    }

    override fun getBookLists(dataList: MutableList<BookListBean>?) {
    }
    override fun doPlaceOrder(result: String?) {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

}
