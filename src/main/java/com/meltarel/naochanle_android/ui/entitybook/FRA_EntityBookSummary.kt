/*
 * Shows a product summary page inside ACT_EntityBookDetail, reading all of its data from the host
 * activity's mProductBean. startViewEvents stores the host in actInstance. Later, on the first
 * time the page becomes visible, the fragment loads the top banner into the host's header image
 * and renders the product's HTML content in a WebView. It then passes its scroll view to the host
 * so the host can manage the audio floating control.
 */
package com.meltarel.naochanle_android.ui.entitybook

import android.view.View
import android.webkit.WebView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean
import com.meltarel.naochanle_android.bean.know.KnowBean
import com.meltarel.naochanle_android.bean.product.ProductBean
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean
import com.meltarel.naochanle_android.db.bean.BookListBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.EntityBookContract
import com.meltarel.naochanle_android.mvp.model.EntityBookModel
import com.meltarel.naochanle_android.mvp.presenter.EntityBookPresenter
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.WebViewHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.bean.ErrorBean

class FRA_EntityBookSummary :  BaseMvpFragment<EntityBookPresenter, EntityBookModel>() , EntityBookContract.View{

    /**
     * Null until startViewEvents runs, which is why every use below goes through safe calls.
     */
    var actInstance: ACT_EntityBookDetail? = null

    override fun startViewEvents() {
        // Precondition: the fragment must be hosted by ACT_EntityBookDetail, otherwise this cast
        // throws ClassCastException.
        actInstance = activity as ACT_EntityBookDetail
    }



    override fun getEntityBookDetail(data: ProductBean?) {
    }

    override fun getEntityBookList(dataList: List<KnowBean>?) {
    }

    override fun getEntityBookType(dataList: List<ProductBean>?) {
    }

    override fun getEntityBookDetailList(dataList: List<BookDetailListBean>?) {

    }


    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun getContentViewLayoutID(): Int = R.layout.fra_common_summary

    override fun getTopInfo(dataBean: TopInfoBean?) {
    }



    override fun showBusinessError(error: ErrorBean?) {
    }


    override fun onUserInvisible() {
    }

    override fun onUserVisible() {
    }

    /**
     * Runs once per fragment instance and needs the layout inflated, since requireView throws if
     * there is no view yet.
     */
    override fun onFirstUserVisible() {

        //顶部封面
        GlideUtil.loadImage(actInstance?.mProductBean?.top_banner,actInstance?.ivHeadCover,R.drawable.bg_default_top_banner)
        //好物详情介绍
        val wv= requireView().findViewById<WebView>(R.id.wv_fra_summary)
        // cat_content is passed through ScreenUtil.getNewContent before the WebView helper loads
        // it.
        WebViewHelper.initWebView(wv, ScreenUtil.getNewContent(actInstance?.mProductBean?.cat_content))
        // The host receives this fragment's NestedScrollView so its floating audio control can
        // react to this page's scrolling.
        actInstance?.refreshAudioFloating(requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.scrollview))

    }

    override fun isBindEventBusHere(): Boolean = false


    override fun doPlaceOrder(result: String?) {

    }

    override fun getBookLists(dataList: MutableList<BookListBean>?) {
    }

}
