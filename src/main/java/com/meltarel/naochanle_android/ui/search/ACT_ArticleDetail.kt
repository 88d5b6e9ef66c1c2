/*
 * Shows one teacher article in a WebView, with its title, description, origin and authorization
 * labels, and lets the user share it or switch to another article from a list dialog. The starting
 * article comes from the intent extras. startViewEvents builds both dialogs, stops in-page link
 * navigation and asks the presenter for the article detail. The presenter answers through
 * getTeacherArticalsDetail, which replaces bean, redraws through refreshPage and sends analytics.
 * Because startViewEvents dereferences bean!!, getBundleExtras must run first and must receive a
 * "teacher_article" extra.
 */
package com.meltarel.naochanle_android.ui.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import butterknife.OnClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.TeacherArticalBean
import com.meltarel.naochanle_android.bean.TeacherArticalEntity
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.TeacherSelfBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.db.bean.TeacherBean
import com.meltarel.naochanle_android.dialog.DIA_ArticleList
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.modularization.teacher.model.DataUtil
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.TeacherContract
import com.meltarel.naochanle_android.mvp.model.TeacherModel
import com.meltarel.naochanle_android.mvp.presenter.TeacherPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.util.BrowseUtil
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.bralarix.framework.library.bean.ErrorBean
import java.util.HashMap
import kotlinx.android.synthetic.main.act_article_detail.*
import org.json.JSONException
import org.json.JSONObject

class ACT_ArticleDetail : MvpActivity<TeacherPresenter, TeacherModel>(), TeacherContract.View {

    /**
     * Built in startViewEvents, so the column button depends on that method having run before it
     * is tapped.
     */
    lateinit var diaArticleList: DIA_ArticleList
    lateinit var dialogShare: DIA_Share
    /**
     * The current article: it starts as the extra and is replaced by each detail response, so
     * sharing and browse records follow the article last loaded.
     */
    var bean: TeacherArticalBean? = null
    var source: String = ""
    var teacher_id: String = ""
    /**
     * Falls back to "" when the extra is absent, and keeps its launch value even after the user
     * switches articles.
     */
    var mTeacherId: String =""


    override fun getLoadingTargetView(): View = scrollView

    override fun getBundleExtras(extras: Bundle?) {
        // A missing bundle or a missing "teacher_article" entry throws here, because of the !! and
        // the cast to a non-null type.
        bean = extras!!.getSerializable("teacher_article") as TeacherArticalBean
        source = extras.getString("source")!!
        mTeacherId = extras.getString("teacher_id","")
    }

    override fun getContentViewLayoutID(): Int = R.layout.act_article_detail

    @OnClick(R.id.iv_right_there, R.id.tv_column_btn)
    fun onClick(view: View) {
        when (view.id) {
            // The share data request is keyed by the current article id; its answer arrives in
            // getShareImage.
            R.id.iv_right_there -> mMvpPresenter.getShareImage(API.getInstance().URL_SHARE_TEACHER_ARTICLE, bean?.article_id)
            R.id.tv_column_btn -> {
                diaArticleList.getDialog().show()
            }
        }
    }

    override fun startViewEvents() {

        StatusBarHelper.setDefaultStatusBarMode(this)

        setHeaderTitle(this, getString(R.string.string_title_teacher_artical))
        iv_right_there.visibility = View.VISIBLE

        dialogShare = DIA_Share(this)

        diaArticleList = DIA_ArticleList(this)
        // Picking an item in the list reloads this same page with the chosen id instead of opening
        // a new screen.
        diaArticleList.initArticleListPop("2", bean!!.article_id, object : DIA_ArticleList.OnArticleItemClickListener {
            override fun onItemClick(id: String) {
                // Moves back to the top first, so the next article is shown from its beginning.
                scrollView.scrollTo(0, 0)
                scrollView.smoothScrollTo(0, 0)
                teacher_id = id
                mMvpPresenter.getTeacherArticalsDetail(id, true)
            }
        })

        // 拦截网页内的链接跳转
        webview.webViewClient = object : WebViewClient() {
            // Returning true for every request keeps the WebView on the HTML loaded in
            // refreshPage, so links inside the article do nothing.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = true
        }

        mMvpPresenter.getTeacherArticalsDetail(bean?.article_id, true)

    }

    override fun showBusinessError(error: ErrorBean?) {
        // Business errors and exceptions both show the same network error page over scrollView,
        // the loading target.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun getTeacherArticalsDetail(dataBean: TeacherArticalBean?) {
        // Stored before the redraw so that later shares and onResume use the article just
        // received.
        this.bean = dataBean
        refreshPage(dataBean)
        DataUtil.learningPathRecord(15, "pdWkKDR1BjAa",mTeacherId, 8)
        try {
            val properties = JSONObject()
            properties.put("source", source)
            properties.put("digest_id", dataBean?.article_id)
            properties.put("digest_name", dataBean?.article_title)
            properties.put("teacher_name", dataBean?.auth_people)
            // JSONObject.put drops the key when its value is null. A JSONException is only
            // printed, so the page still shows.
            SensorsDataAPI.sharedInstance().track("DigestView", properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }


    override fun getShareImage(dataBean: ShareBean?) {

        // A null response does nothing, and no share board opens.
        dataBean?.apply {
            val shareEntity = ShareEntity()
            shareEntity.apply {
                shareUrl = share_url
                title = share_title
                content = share_desc
                // Qualified with dataBean because inside shareEntity.apply a bare share_icon would
                // resolve to the entity's own field.
                share_icon = dataBean.share_icon
                source = MyApplication.getContext().getString(R.string.string_title_teacher_artical)
                page_name = MyApplication.getContext().getString(R.string.string_title_teacher_artical)
                activity_name = "无"
                category_name = "无"
                course_id = bean?.article_id
                course_name = bean?.article_title
            }

            UMShareUtils.initShareBoard(dialogShare, mContext, shareEntity)
            // After a successful share, a GET with empty parameters goes to the share-points URL.
            UMShareUtils().setOnShareSuccessfulCallback {
                val params = HashMap<String, String>()
                RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_USER_SHARE_EARN_POINT, params, object : ReqCallBackNew<Any>() {
                    override fun onReqSuccess(result: Any) {
                    }

                    override fun onReqFailed(error: ErrorBean) {
                    }

                    override fun onFailure(result: String) {
                    }
                })
            }
        }
    }


    private fun refreshPage( bean: TeacherArticalBean?) {
        bean?.apply {
            // The HTML goes through ScreenUtil.getNewContent first and loads with no base URL.
            webview.loadDataWithBaseURL(null, ScreenUtil.getNewContent(bean.article_content), "text/html", "UTF-8", null)
            tv_des.text = description
            tv_article_title.text = bean.article_title
            // The text is set even when origin is empty; the checks below then hide the label.
            tv_origin.text = "原出处 = " + bean.origin
            tv_auth_people.text = bean.auth_people + "特别授权"

            // TextUtils.isEmpty is also true for null, so a null field hides its label too.
            if (!TextUtils.isEmpty(bean.origin)) {
                tv_origin.visibility = View.VISIBLE
            } else {
                tv_origin.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(bean.auth_people)) {
                tv_auth_people.visibility = View.VISIBLE
            } else {
                tv_auth_people.visibility = View.GONE
            }
        }
    }

    override fun isBindEventBusHere(): Boolean = false

    override fun getTeacherIntroduction(dataBean: TeacherIntroEntity?) {}

    override fun getTeacherArticals(dataList: MutableList<TeacherArticalEntity>?) {}

    override fun getTeacher(dataList: MutableList<TeacherBean>?) {}

    override fun getTeacherBookList(dataList: MutableList<TeacherBookDetailBean>?) {}

    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {}

    override fun getTeacherSelfVideo(data: TeacherSelfBean?) {}

    override fun getTeacherHot(dataList: MutableList<TeacherBean>?) {}

    override fun onResume() {
        super.onResume()
        showAudioFloating(scrollView, false)
        bean?.run {
            // Runs on every resume once an article is set, so returning to the page records
            // another browse.
            BrowseUtil.getBrowseRecordData(article_id, 15,"",180)
        }
    }



}
