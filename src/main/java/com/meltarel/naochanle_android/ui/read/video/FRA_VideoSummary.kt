/*
 * Shows the text of the video's MediaCommentListEntity in a WebView. The entity arrives on
 * EventBus once FRA_VideoDirectory loads its first comment page. An empty text shows an error page
 * instead. None of the EntityBookContract callbacks does anything here, so EventBus is the only
 * way data reaches this fragment.
 */
package com.meltarel.naochanle_android.ui.read.video

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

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

import kotlinx.android.synthetic.main.fra_common_summary.*

class FRA_VideoSummary : BaseMvpFragment<EntityBookPresenter, EntityBookModel>(), EntityBookContract.View {

    // Bound by ButterKnife. An event that reached onRefreshPage before binding would throw
    // UninitializedPropertyAccessException.
    @BindView(R.id.webview)
    lateinit var webview: WebView
    var actInstance: ACT_VideoPlay? = null

    override fun isBindEventBusHere(): Boolean = true

    override fun getLoadingTargetView(): View = scrollview

    // A null entity is ignored. The client is set before initWebView loads the content, so that
    // onPageFinished fires for that load.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onRefreshPage(dataBean: MediaCommentListEntity?) {
        dataBean?.let {
            if (it.txt.isNotEmpty()){
                hideLoading()
                webview.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        //注意一定要传入 MeasureSpec.UNSPECIFIED
                        val w: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        val h: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        // Measuring again without a size limit after the page loads lets the
                        // WebView take its full content height inside the scrolling container.
                        webview.measure(w, h)
                    }
                }
                WebViewHelper.initWebView(this.webview, dataBean.txt)
            }else{
                // This is reached when txt is empty, so nothing is loaded into the WebView.
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
            }

        }
    }

    override fun startViewEvents() {
        // The cast throws if the fragment is hosted by any other activity.
        actInstance = activity as ACT_VideoPlay
    }

    override fun getContentViewLayoutID(): Int = R.layout.fra_common_summary

    override fun getEntityBookList(dataList: List<KnowBean>?) {
    }

    override fun getEntityBookType(dataList: List<ProductBean>?) {
    }

    override fun doPlaceOrder(result: String?) {
    }

    override fun getEntityBookDetailList(dataList: List<BookDetailListBean>?) {
    }

    override fun getEntityBookDetail(data: ProductBean?) {
    }

    override fun getBookLists(dataList: MutableList<BookListBean>?) {
    }

    override fun getTopInfo(dataBean: TopInfoBean?) {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }

}
