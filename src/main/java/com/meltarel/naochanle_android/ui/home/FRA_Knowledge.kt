/*
 * Shows the knowledge-circle web page in a WebView, with a knowledge-test child fragment laid over
 * it and a JavaScript bridge named "Android" that lets the page read user headers, start payments,
 * open native screens and toggle native views. startViewEvents sets up the WebView, adds the test
 * fragment and then asks the presenter for the page URL. getKonwledgeUrl stores that URL in mUrl,
 * and refreshPage loads it. Login-state broadcasts and event-bus strings either reload the page or
 * call changeVal, which pushes a tab index into the page's script. Failures from the presenter or
 * the main frame all show one error page, whose retry button fetches the URL again.
 */
package com.meltarel.naochanle_android.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.smart.novel.dialog.DIA_Share
import com.zhy.autolayout.AutoFrameLayout
import com.zhy.autolayout.AutoRelativeLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.HeaderBean
import com.meltarel.naochanle_android.bean.PayInfoBean
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeShareEntity
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeThemeEntity
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean
import com.meltarel.naochanle_android.global.contants.UserConstants
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.KnowledgeContract
import com.meltarel.naochanle_android.mvp.model.KnowledgeModel
import com.meltarel.naochanle_android.mvp.presenter.KnowledgePresenter
import com.meltarel.naochanle_android.ui.knowledge.FRA_KnowledgeTest
import com.meltarel.naochanle_android.util.DeviceUtil
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.UMShareUtils
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.utils.AppSharedPreferences
import com.bralarix.framework.library.global.BroadcastConstants
import com.bralarix.framework.library.loading.VaryViewHelperController

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * @Description 知识圈
 **/
class FRA_Knowledge : BaseMvpFragment<KnowledgePresenter, KnowledgeModel>(), KnowledgeContract.View {

    /**
     * 知识测试的Fragment
     */
    private var mFragmentKnowledgeTest: FRA_KnowledgeTest? = null
    /**
     * Overwritten by each changeVal call with the value saved under KNOWLEDGE_CIRCLE_TYPE.
     */
    private var mJumpType = 0
    lateinit var dialogShare: DIA_Share
    /**
     * Set only by getKonwledgeUrl; refreshPage loads it, and shouldOverrideUrlLoading compares
     * link hosts against its host.
     */
    private var mUrl = ""
    /**
     * Makes the progress bar visible on the first partial-progress callback only; once a load
     * reaches 100 it is hidden, and later loads only update its value while it stays invisible.
     */
    private var isFistLoad = true
    /**
     * Filled from page JSON by doShare.
     */
    private var shareBean: ShareBean? = null
    /**
     * Created in startViewEvents and handed to every error page, so a retry is only wired once
     * that method has run.
     */
    private var onButtonClickListener: VaryViewHelperController.OnButtonClickListener? = null
    override fun getContentViewLayoutID(): Int = R.layout.fra_knowledge

    /**
     * Gives the WebView as the view that loading and error states cover; returns null before the
     * fragment's view exists.
     */
    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.wv_knowledge)
    }

    /**
     * Any of the three login-state codes reloads mUrl; other codes are ignored.
     */
    override fun onReceiveBroadcast(code: Int, bundle: Bundle) {
        when (code) {
            BroadcastConstants.LOGIN_SUCCESSFUL, BroadcastConstants.LOGOUT, BroadcastConstants.LOGOUT_SUCCESSFUL -> refreshPage()
        }
    }

    /**
     * Turns on event-bus delivery, which is how isFormHome receives its strings.
     */
    override fun isBindEventBusHere(): Boolean = true


    /**
     * Runs on the main thread because both branches touch views. "is_form_home" re-applies the
     * saved tab, "member_callback_knowledge" reloads the page, and any other string does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun isFormHome(action: String) {
        if (action == "is_form_home") {
            changeVal()
        } else if (action == "member_callback_knowledge") {
            refreshPage()
        }

    }

    /**
     * Created in startViewEvents; changeVal dereferences it with !!, so changeVal must not run
     * before startViewEvents.
     */
    var sharePre: AppSharedPreferences? = null

    /**
     * The order matters: the WebView is configured before the URL request goes out, so the reply
     * always loads into a fully set-up WebView.
     */
    override fun startViewEvents() {
        sharePre = AppSharedPreferences(mContext)
        // Casts mContext to Activity, so the host must be an Activity.
        dialogShare = DIA_Share(mContext as Activity)
        //初始化webView;
        initWebView()
        // Puts the test fragment into fm_knowledge_test; commitAllowingStateLoss lets the commit
        // go through even after the host's state has been saved.
        mFragmentKnowledgeTest = FRA_KnowledgeTest()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            R.id.fm_knowledge_test
            , mFragmentKnowledgeTest!!)
            .commitAllowingStateLoss()
        // The reply comes back through getKonwledgeUrl; failures come back through showException
        // or showBusinessError.
        mMvpPresenter.getKonwledgeUrl(true)
        // Only the first button acts; it repeats the URL request.
        onButtonClickListener = object : VaryViewHelperController.OnButtonClickListener {
            override fun onBtnOneClick() {
                mMvpPresenter.getKonwledgeUrl(true)
            }

            override fun onBtnTwoClick() {
                //什么都不做
            }

            override fun onLogoIconClick() {
                // ignore this view
            }
        }
    }

    override fun getKnowledgeRule(data: KnowledgeThemeEntity?) {
    }

    override fun getKonwledgeThemeList(dataList: MutableList<KnowledgeThemeEntity>?) {

    }

    /**
     * 初始化webView;
     */
    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    private fun initWebView() {
        // Every call looks the WebView up again by id and uses view!!, so initWebView must run
        // after the fragment's view is created.
        view!!.findViewById<WebView>(R.id.wv_knowledge).requestFocus()
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setDatabaseEnabled(true)
        // 使其支持 Javascript(避免在网页内通过 Javascript 打开窗口时被屏蔽)
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setJavaScriptCanOpenWindowsAutomatically(true)
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setDomStorageEnabled(true)
        // Together with LOAD_NO_CACHE and the clearCache below, this means each load goes to the
        // network.
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setAppCacheEnabled(false)
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setJavaScriptEnabled(true)
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setBuiltInZoomControls(true)
        // Network images stay blocked while the page loads; onProgressChanged unblocks them at 100
        // so the text appears first.
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setBlockNetworkImage(true)
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setAllowFileAccess(true)
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setAllowFileAccessFromFileURLs(true)
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setAllowUniversalAccessFromFileURLs(true)
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setUseWideViewPort(true)
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setLoadWithOverviewMode(true)
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.userAgentString
        // Page scripts reach this object as Android; only its @JavascriptInterface methods are
        // callable from the page.
        view!!.findViewById<WebView>(R.id.wv_knowledge).addJavascriptInterface(
            AndroidAndJSInterface(),
            "Android"
        )
        view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setAppCachePath(
            mContext.getApplicationContext()?.cacheDir?.absolutePath + "/webcache"
        )

        //清楚缓存
        view!!.findViewById<WebView>(R.id.wv_knowledge).clearCache(true)
        view!!.findViewById<WebView>(R.id.wv_knowledge).clearHistory()


        // The background resource set two lines below is applied last, so the final background is
        // white.
        view!!.findViewById<WebView>(R.id.wv_knowledge).setBackgroundColor(
            ContextCompat.getColor(
                mContext!!
                , android.R.color.transparent
            )
        )
        view!!.findViewById<WebView>(R.id.wv_knowledge).setBackgroundResource(R.color.white)
        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setMixedContentMode(
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            )
        }

        view!!.findViewById<WebView>(R.id.wv_knowledge).setWebChromeClient(object : WebChromeClient() {
            // The whole body is inside try/catch, so an exception here, for example from view!!
            // after the view is gone, is only printed and does not crash.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                try {
                    if (newProgress == 100) {
                        this@FRA_Knowledge.view!!.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.INVISIBLE
                        this@FRA_Knowledge.view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setBlockNetworkImage(
                            false
                        )
                        if (!this@FRA_Knowledge.view!!.findViewById<WebView>(R.id.wv_knowledge).settings.loadsImagesAutomatically) {
                            this@FRA_Knowledge.view!!.findViewById<WebView>(R.id.wv_knowledge).settings.setLoadsImagesAutomatically(true)
                        }
                        //这里是广告过来，执行看广告了，只执行一次
                        if ((mContext as ACT_Home).isAdFormHome) {
                            (mContext as ACT_Home).isAdFormHome = false
                            Log.e("知识圈", "onPageFinished=========")
                            changeVal()
                        }
                    } else {
                        // Example: on the first load, progress 30 shows the bar at 30, later
                        // callbacks such as 60 only move it, and 100 hides it.
                        if (isFistLoad) {
                            this@FRA_Knowledge.view!!.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
                            isFistLoad = false
                        }
                        this@FRA_Knowledge.view!!.findViewById<ProgressBar>(R.id.pb_loading).progress = newProgress
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        view!!.findViewById<WebView>(R.id.wv_knowledge).setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // Handles http and https only. A link whose host differs from mUrl's host opens in an
            // external app, and a same-host link reloads here through the tracking helper. Both
            // branches return true because the loading is done by hand; any other scheme returns
            // false and is left to the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // 其他站点的链接交给浏览器打开，Android 接口只留给知识圈的站点
                    if (Uri.parse(url).host != Uri.parse(mUrl).host) {
                        try {
                            // The catch covers the case where no installed app can handle the VIEW
                            // intent; the link is then dropped.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }
                    SensorsDataAutoTrackHelper.loadUrl(view, url)
                    return true
                }
                return false
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Any certificate error cancels that load; this handler shows no error page.
                handler.cancel()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only main-frame failures show the error page; failing sub-resources such as
                // images are ignored. request!! assumes a request is always passed in.
                super.onReceivedError(view, request, error)
                // 断网或者网络连接超时
                if (request!!.isForMainFrame) {
                    showCommomErrorPage(
                        0,
                        MyApplication.getContext().getString(R.string.common_request_fail),
                        MyApplication.getContext()
                            .getString(R.string.string_click_to_retry),
                        "",
                        onButtonClickListener
                    )
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                val statusCode = errorResponse?.statusCode
                // Only 404 or 500 on the main frame shows the error page; other codes, such as
                // 403, leave the page as it is. A null response gives a null statusCode, which
                // matches neither.
                if (request!!.isForMainFrame && (404 == statusCode || 500 == statusCode)) {
                    showCommomErrorPage(
                        0,
                        MyApplication.getContext().getString(R.string.common_request_fail),
                        MyApplication.getContext()
                            .getString(R.string.string_click_to_retry),
                        "",
                        onButtonClickListener
                    )
                }
            }
        })
    }

    /**
     * A presenter exception shows the same retry page as a WebView failure.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.common_request_fail),
            MyApplication.getContext().getString(R.string.string_click_to_retry),
            "",
            onButtonClickListener
        )
    }

    /**
     * A business error from the presenter is treated just like an exception; the ErrorBean
     * contents are not shown.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.common_request_fail),
            MyApplication.getContext().getString(R.string.string_click_to_retry),
            "",
            onButtonClickListener
        )
    }

    /**
     * The load is posted to the UI thread because WebView calls must run there; if the fragment
     * has no activity, the URL is stored but not loaded.
     */
    override fun getKonwledgeUrl(data: BannersBean) {
        this.mUrl = data.url
        activity?.runOnUiThread {
            refreshPage()
        }

    }

    /**
     * A null result shows nothing. Otherwise the share fields are copied from the server data, the
     * tracking fields get fixed placeholder text, and the share board opens on dialogShare.
     */
    override fun getShareKnowledge(data: KnowledgeShareEntity?) {
        var entity = ShareEntity()
        if (data != null) {
            entity.shareUrl = data.share_url
            entity.shareImgUrl = data.share_img
            entity.title = data.share_title
            entity.content = data.share_desc
            entity.share_icon = data.share_img
            entity.source = getString(R.string.draw_books_activity)
            entity.page_name = getString(R.string.string_knowledge_share)
            entity.activity_name = "无"
            entity.category_name = "无"
            entity.course_id = "无"
            entity.course_name = "无"
            UMShareUtils.initShareBoard(dialogShare, mContext as Activity, entity)
        }
    }

    /**
     * 刷新页面url
     */
    private fun refreshPage() {
        // Every reload clears cache and history first, then hides the test frame; the page can
        // show the frame again through showKnowledgeTest, and changeVal shows it for type 35.
        view!!.findViewById<WebView>(R.id.wv_knowledge).clearCache(true)
        view!!.findViewById<WebView>(R.id.wv_knowledge).clearHistory()
        SensorsDataAutoTrackHelper.loadUrl(view!!.findViewById<WebView>(R.id.wv_knowledge), mUrl)
        //默认刷新是隐藏知识测试
        view!!.findViewById<AutoFrameLayout>(R.id.fm_knowledge_test).visibility = View.INVISIBLE
    }

    /**
     * 当跳转至其他页面，切回知识圈，可以切换回原标签
     */
    fun changeVal() {
        // Maps the saved type to a tab index and calls the page's changeVal script with it as a
        // quoted string. Example: type 35 gives index 3, shows the test frame and loads
        // "javascript:changeVal('3')"; type 56 gives index 0, and anything else gives 2.
        val index: Int
        //知识圈测试过来
        mJumpType = sharePre?.getInt("KNOWLEDGE_CIRCLE_TYPE")!!
        when (mJumpType) {
            56 -> {
                index = 0
            }
            35 -> {
                index = 3
                view!!.findViewById<AutoFrameLayout>(R.id.fm_knowledge_test).visibility = View.VISIBLE
            }
            else -> {
                index = 2
            }
        }
        view!!.findViewById<WebView>(R.id.wv_knowledge).clearCache(true)
        view!!.findViewById<WebView>(R.id.wv_knowledge).clearHistory()
        SensorsDataAutoTrackHelper.loadUrl(
            view!!.findViewById<WebView>(R.id.wv_knowledge),
            "javascript:changeVal('$index')"
        )
        Log.e("知识测试:", "changeVal----------$index")
    }

    /**
     * 显示标题栏
     */
    fun showTabTitle() {
        // Shows the title bar and the host's tabs; the cast requires the host to be ACT_Home.
        view!!.findViewById<AutoRelativeLayout>(R.id.rl_common_title).visibility = View.VISIBLE
        (mContext as ACT_Home).showTabView()

    }

    /**
     * 隐藏标题栏
     */
    fun hideTabTitle() {
        // Mirror of showTabTitle, using GONE so the title bar frees its space.
        view!!.findViewById<AutoRelativeLayout>(R.id.rl_common_title).visibility = View.GONE
        (mContext as ACT_Home).hideTabView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }

    override fun onFirstUserVisible() {
    }

    /**
     * js交互对象
     */
    inner class AndroidAndJSInterface() {

        /**
         * Passed unchanged as the jump type on every doWeekCourseDetail call.
         */
        var jump_Type: Int = 28

        /**
         * 传递一个用户集合
         *
         * @return
         */
        @JavascriptInterface
        fun getUserInfo(): String {
            // Serialises device and user headers for the page. user_id is blank when logged out,
            // while zhishiquan_id always carries USER_ID. imei falls back to the SERIAL_ID
            // preference when the IMEI preference is empty.
            val bean = HeaderBean()
            bean.appversion = DeviceUtil.getVersionName(MyApplication.getContext())
            bean.authorization = UserConstants.AUTHORIZATION
            bean.phonemodel = Build.MODEL
            bean.systemversion = Build.VERSION.RELEASE
            bean.platform = "android"
            if (!MyApplication.isLogin) {
                bean.user_id = ""
            } else {
                bean.user_id = UserConstants.USER_ID
            }
            bean.zhishiquan_id = UserConstants.USER_ID
            bean.imei =
                if (TextUtils.isEmpty(MyApplication.getInstance().sharePre.getString("IMEI"))) MyApplication.getInstance().sharePre.getString(
                    "SERIAL_ID"
                ) else MyApplication.getInstance().sharePre.getString("IMEI")
            val gson = Gson()
            val s = gson.toJson(bean)
            return s
        }


        /**
         * 去吊起支付
         *
         * @param payParamsJson
         */
        @JavascriptInterface
        fun doPay(payParamsJson: String) {
            // Parses the page's JSON into PayInfoBean. The present price goes to both price
            // parameters and desc to both description parameters, and the tab title string is the
            // source.
            val gson = Gson()
            val bean = gson.fromJson(payParamsJson, PayInfoBean::class.java)
            IntentUtils.buildPayRequest(
                mContext
                , bean.getGoods_type()
                , bean.getProduct_type()
                , bean.getGoods_id()
                , bean.getTitle()
                , bean.getDesc()
                , bean.getPresent_price()
                , bean.getPresent_price()
                , bean.getDesc()
                , bean.getShop_img()
                , MyApplication.getContext().getString(R.string.tab_title_chat)
            )
        }

        /**
         * 前往钱包
         */
        @JavascriptInterface
        fun doMyWallet() {
            // Opens the wallet screen with the tab title string as the source.
            IntentUtils.intentToMyWallet(mContext, MyApplication.getContext().getString(R.string.tab_title_chat))
        }

        /**
         * 前往登录页面
         */
        @JavascriptInterface
        fun doLogin() {
            // Unlike its neighbours, it uses the fragment's getString with the activity string as
            // the source.
            IntentUtils.intentToLogin(mContext, getString(R.string.draw_books_activity))
        }

        /**
         * 开通vip卡界面
         */
        @JavascriptInterface
        fun doVipCard() {
            // Opens the VIP card screen with the tab title string as the source.
            IntentUtils.intentToVipCard(mContext, MyApplication.getContext().getString(R.string.tab_title_chat))
        }

        /**
         * 隐藏知识测试+hideKnowledgeTest 注：这个是H5调用的
         */
        @JavascriptInterface
        fun hideKnowledgeTest() {
            //这个是H5通知原生隐藏知识测试
            activity!!.runOnUiThread {
                // Bridge calls arrive off the UI thread, so the visibility change is posted there;
                // activity!! throws if the fragment is detached.
                view!!.findViewById<AutoFrameLayout>(R.id.fm_knowledge_test).visibility = View.INVISIBLE
                Log.e("知识测试", "隐藏+hideKnowledgeTest")
            }
        }

        /**
         * 显示知识测试+showKnowledgeTest
         */
        @JavascriptInterface
        fun showKnowledgeTest() {
            //这个是H5通知原生显示知识测试
            activity!!.runOnUiThread {
                // Same threading as hideKnowledgeTest; the frame stays visible until
                // hideKnowledgeTest or refreshPage hides it again.
                view!!.findViewById<AutoFrameLayout>(R.id.fm_knowledge_test).visibility = View.VISIBLE
                Log.e("知识测试", "显示+showKnowledgeTest")
            }

        }

        /**
         * 栏目模块详情
         *
         * @param title
         * @param id
         */
        @JavascriptInterface
        fun doWeekCourseDetail(title: String, id: String) {
            // Only the page's id is forwarded; the title argument is not passed, the other values
            // are fixed, and the fragment's context is used instead of mContext.
            IntentUtils.intentToAppContentDetail(
                context
                , jump_Type
                , id
                , ""
                , 0
                , ""
                , this@FRA_Knowledge.getString(R.string.tab_title_chat)
            )
        }

        /**
         * 进入聊天室
         *
         * @param chatRoomId
         * @param chatRoomTitle
         */
        @JavascriptInterface
        fun doChatRoom(chatRoomId: String, chatRoomTitle: String) {
            // Passes the page's room id and title straight through.
            IntentUtils.intentToChatRoom(mContext, chatRoomId, chatRoomTitle)
        }

        /**
         * 前端H5处理知识测试的，因为有问答的弹框显示。然后调用隐藏标题的方法
         */
        @JavascriptInterface
        fun hideTabTitle() {
            activity!!.runOnUiThread {
                // Hides the divider, the logo image and the host's tab bar on the UI thread; this
                // needs the host to be ACT_Home.
                view!!.findViewById<View>(R.id.view_line).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.iv_zhisiquan).visibility = View.GONE
                (mContext as ACT_Home).hideTabView()
            }

        }

        /**
         * 显示标题
         */
        @JavascriptInterface
        fun showTabTitle() {
            activity!!.runOnUiThread {
                // Reverses hideTabTitle exactly, again posted to the UI thread.
                view!!.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.iv_zhisiquan).visibility = View.VISIBLE
                (mContext as ACT_Home).showTabView()
            }
        }

        /**
         * 点击分享传递数据
         *
         * @param shareJson
         */
        @JavascriptInterface
        fun doShare(shareJson: String) {
            // An empty string is ignored and the previous shareBean is kept.
            if (!TextUtils.isEmpty(shareJson)) {
                shareBean = Gson().fromJson<ShareBean>(shareJson, ShareBean::class.java)
            }
        }


        /**
         * 申请读取通讯录权限
         */
        @JavascriptInterface
        fun requestContactPermission() {
            // Requests the permission only when it is not granted yet, using request code 106; the
            // answer goes to the host activity, and nothing is returned to the page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                val checkSelfPermission =
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS)
                if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            mContext as Activity,
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            106
                    )
                }
            }
        }


        /**
         * Android打开购买月卡页面
         */
        @JavascriptInterface
        fun CallNative_GoBuyMonthCardAct() {
            // The month, year and quarter methods differ only in the card-type string they pass.
            IntentUtils.intentToVipCard(mContext
                    , MyApplication.getContext().getString(R.string.draw_books_activity)
                    , MyApplication.getContext().getString(R.string.card_month)
            )
        }

        /**
         * Android打开购买年卡页面
         */
        @JavascriptInterface
        fun CallNative_GoBuyYearCardAct() {
            IntentUtils.intentToVipCard(mContext
                    , MyApplication.getContext().getString(R.string.draw_books_activity)
                    , MyApplication.getContext().getString(R.string.card_year)
            )
        }

        /**
         * Android打开购买季卡页面
         */
        @JavascriptInterface
        fun CallNative_GoBuyQuarterCardAct() {
            IntentUtils.intentToVipCard(mContext
                    , MyApplication.getContext().getString(R.string.draw_books_activity)
                    , MyApplication.getContext().getString(R.string.card_season)
            )
        }

        /**
         * Android打开朋友注册分享页面
         */
        @JavascriptInterface
        fun CallNative_GoRegisterAct() {
            // Opens the invite screen with no source string.
            IntentUtils.intentToInviteCourtesy(mContext)
        }

        /**
         * Android点击分享按钮
         */
        @JavascriptInterface
        fun CallNative_shareAct() {
            //活动分享
            mMvpPresenter.getShareKnowledge(UserConstants.USER_ID, true)
        }
    }
}
