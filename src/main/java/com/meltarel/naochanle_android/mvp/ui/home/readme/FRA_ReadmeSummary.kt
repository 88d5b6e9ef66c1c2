/*
 * Shows the teacher introduction of the readme detail page in a web view that does not slide on
 * its own. On start it takes the intro text from the host ACT_ReadmeDetail's mDataBean, passes it
 * through ScreenUtil.getNewContent and loads the result with WebViewHelper.initNoSlidingWebView.
 * Each time the page becomes visible, the first time included, it hides the activity's pay bar and
 * hands its scroll view to refreshAudioFloating.
 */
package com.meltarel.naochanle_android.mvp.ui.home.readme

import android.os.Handler
import android.view.View
import androidx.core.widget.NestedScrollView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.ReadmeModel
import com.meltarel.naochanle_android.mvp.presenter.ReadmePresenter
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.WebViewHelper
import com.bralarix.framework.library.bean.ErrorBean

/**
 * description:悟读详情 简介
 */
class FRA_ReadmeSummary : BaseMvpFragment<ReadmePresenter, ReadmeModel>() {

    var handler = Handler()
    var actInstance: ACT_ReadmeDetail? = null

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_summary
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun startViewEvents() {
        // The intro is read once here, so later changes to the activity's mDataBean do not reach
        // the web view.
        actInstance = activity as ACT_ReadmeDetail
        WebViewHelper.initNoSlidingWebView(
            requireView().findViewById(R.id.wv_fra_summary),
            ScreenUtil.getNewContent(actInstance?.mDataBean?.teacher_intro)
        )
    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun onFirstUserVisible() {
        actInstance?.allPayBar?.visibility=View.GONE
        actInstance?.refreshAudioFloating(requireView().findViewById<NestedScrollView>(R.id.scrollview))
    }

    override fun onUserVisible() {
        actInstance?.allPayBar?.visibility=View.GONE
        actInstance?.refreshAudioFloating(requireView().findViewById<NestedScrollView>(R.id.scrollview))
    }

    override fun onUserInvisible() {

    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
