package com.meltarel.naochanle_android.mvp.ui.dailycourse

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.WebViewHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.base.BaseAppCompatActivity
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.eventbus.EventCenter
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_daily_course_artical.*

/**
 * 每日一课文稿：课程图片和课程文本；文本是网址时打开网址，否则按富文本显示
 */
class ACT_DailyCourseArtical : BaseSwipeBackCompatActivity() {

    private var mArticle: String? = null
    private var mImage: String? = null

    override fun getContentViewLayoutID(): Int = R.layout.act_daily_course_artical

    override fun getBundleExtras(extras: Bundle?) {
        // A null bundle or a missing key leaves the field null. initViewsAndEvents then treats a
        // null article as empty text.
        mArticle = extras?.getString("daily_course_artical")
        mImage = extras?.getString("daily_course_imge")
    }

    override fun initViewsAndEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(getString(R.string.string_daily_course))
        GlideUtil.loadImage(mImage, iv_daily_course_img, R.drawable.bg_banner_defalt)
        // Null becomes "", which fails both prefix checks, so an empty string goes down the
        // rich-text path.
        val article = mArticle ?: ""
        if (article.startsWith("http://") || article.startsWith("https://")) {
            wv_daily_course_artical.settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to another app.
            wv_daily_course_artical.webViewClient = WebViewClient()
            wv_daily_course_artical.loadUrl(article)
        } else {
            WebViewHelper.initNoSlidingWebView(wv_daily_course_artical, ScreenUtil.getNewContent(article))
        }
    }

    override fun getLoadingTargetView(): View? = null

    override fun isBindEventBusHere(): Boolean = false

    override fun onEventComming(eventCenter: EventCenter<*>?) {
    }

    override fun onNetworkConnected(type: NetUtils.NetType?) {
    }

    override fun onNetworkDisConnected() {
    }

    override fun toggleOverridePendingTransition(): Boolean = true

    override fun getOverridePendingTransitionMode(): BaseAppCompatActivity.TransitionMode = BaseAppCompatActivity.TransitionMode.RIGHT

    override fun isApplyKitKatTranslucency(): Boolean = false

    override fun isApplyStatusBarTranslucency(): Boolean = false

    override fun getPageName(): String? = null

    override fun showBusinessError(errorBean: ErrorBean?) {
    }
}
