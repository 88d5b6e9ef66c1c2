/*
 * Shows the live course summary as HTML on the detail screen hosted by ACT_LiveDetail. On start it
 * reads mDataBean from that activity. When the content text is non-empty, it loads that text into
 * the ButterKnife-bound web view through WebViewHelper.initWebView. Empty content instead shows
 * the common error page with the empty-content message. The class implements
 * LivePlayContract.View, but the preview, activity-list and week-course callbacks have empty
 * bodies.
 */
package com.meltarel.naochanle_android.mvp.ui.live

import android.view.View
import android.webkit.WebView
import butterknife.BindView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.bean.weekcourse.LatestWeekCourseDetailEntity
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.LivePlayContract
import com.meltarel.naochanle_android.mvp.model.LivePlayModel
import com.meltarel.naochanle_android.mvp.presenter.LivePlayPresenter
import com.meltarel.naochanle_android.util.WebViewHelper
import com.bralarix.framework.library.bean.ErrorBean

class FRA_LiveSummary : BaseMvpFragment<LivePlayPresenter,LivePlayModel>(),LivePlayContract.View{
    /**
     * ButterKnife fills this from wv_fra_summary in the fra_common_summary layout; because it is
     * lateinit, reading it before binding throws.
     */
    @BindView(R.id.wv_fra_summary)
    lateinit var webView:WebView

    var actInstance:ACT_LiveDetail? = null
    override fun getLoadingTargetView(): View {
        return requireView().findViewById(R.id.scrollview)
    }

    override fun startViewEvents() {
        actInstance = activity as ACT_LiveDetail
        // A null mDataBean skips both branches, so the web view stays unloaded and no error page
        // appears.
        actInstance?.mDataBean?.let {
            if (it.content.isNotEmpty()){
                WebViewHelper.initWebView(webView, it.content)
            }else {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building),"","",null)
            }
        }

    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun getLivePreview(data: LivePreviewBean?) {
    }

    override fun getCourseActivityList(dataList: List<CourseActivityEntity>?) {

    }

    override fun getLatestWeekCourseDetail(detailEntity: LatestWeekCourseDetailEntity?) {
    }

    override fun getCourseShareImage(dataBean: ShareBean?) {
        TODO("Not yet implemented")
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_summary
    }

    override fun onFirstUserVisible() {

    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }
}
