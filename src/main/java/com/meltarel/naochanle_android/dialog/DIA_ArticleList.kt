/*
 * Shows a bottom-anchored dialog listing a column's articles, fetched from one of two endpoints,
 * and reports the tapped article's id to a listener. The constructor inflates the layout and
 * attaches ADA_ArticleList. initArticleListPop stores the listener, fires the first request and
 * wires the title, item and load-more handlers. getDialog applies the window styling and returns
 * the inner dialog to show. The request callback fills the adapter, highlights the item matching
 * the given id and tells the LoadMoreLiveView whether more data exists.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_ArticleList
import com.meltarel.naochanle_android.bean.ColumnArticleListBean
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.widgets.LoadMoreLiveView
import com.bralarix.framework.library.bean.ErrorBean

open class DIA_ArticleList(protected var mContext: Activity) : Dialog(mContext) {
    /**
     * 弹出框对象
     */
    protected var mDialog: Dialog = Dialog(mContext, R.style.style_custom_dialog)
    /**
     * 弹出框内容View
     */
    protected var mContentView: View
    /**
     * 分页加载的父容器
     */
    var lvArticleList: LoadMoreLiveView? = null
    /*
     标题
     */
    var tvTitle: TextView? = null

    private var listener: OnArticleItemClickListener? = null

    var mAdapter: ADA_ArticleList? = null
    /**
     * Nothing in this class changes this from 1, so every request, retries included, asks for page
     * 1.
     */
    private var mCurrentPage = 1

    init {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_article_list, null)
        lvArticleList = mContentView
                .findViewById(R.id.lv_article_list) as LoadMoreLiveView?
        tvTitle = mContentView.findViewById(R.id.tv_article_list_title) as TextView?
        mDialog.setContentView(mContentView)
        // The adapter starts empty, and rows arrive only when requestData succeeds.
        mAdapter = ADA_ArticleList(mContext)
        lvArticleList?.adapter = this.mAdapter
    }

    /**
     * 获取弹出框对象
     */
    fun getDialog(): Dialog {
        // Call this before showing, because the constructor only sets the content. The bottom
        // gravity, slide-in animation, dim and height are applied again on every call.
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.window!!.setWindowAnimations(R.style.style_bottom_in_anim)
        mDialog.window!!.setGravity(Gravity.BOTTOM)
        val attributes: WindowManager.LayoutParams
        attributes = mDialog.window!!.attributes
        attributes.dimAmount = 0.6f
        attributes.alpha = 1.0f
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        // For example, a 2000 px tall screen gives a 1200 px dialog, and toInt drops any fraction.
        attributes.height = (ScreenUtil.getScreenHeight(mContext) * 0.6).toInt() // 动态设置
        return mDialog
    }

    fun initArticleListPop(category:String ,id: String, listener: OnArticleItemClickListener) {
        this.listener = listener
        // Loading starts at once, so the list fills in asynchronously after this returns.
        requestData(category, id, mCurrentPage)
        tvTitle?.setOnClickListener { view ->
            mDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        lvArticleList?.setOnItemClickListener { adapterView, view, i, l ->
            mAdapter?.selectPosition = i
            mAdapter?.notifyDataSetChanged()
            val articleItemBean = mAdapter!!.dataList.get(i) as ColumnArticleListBean.ColumnListEntity
            val id = articleItemBean.id
            listener.onItemClick(id)
            Handler().postDelayed({
                getDialog().dismiss()
            }, 100)
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i)
        }


        lvArticleList?.setLoadMoreListener(object : LoadMoreLiveView.ILoadListener {
            override fun onLoad() {
                // Reaching the end requests nothing further and only marks the view as having no
                // more data.
                lvArticleList?.setNoMoreData()
            }

            override fun onLoadError() {
                // This retries with the same category, id and mCurrentPage.
                requestData(category ,id, mCurrentPage)
            }
        })

    }

    private fun requestData(category:String ,id: String, page: Int) {
        val webParams = HashMap<String, String>()
        webParams.put("page", page.toString())
        // Category "1" selects the look-around endpoint and any other value the article list. The
        // id is appended as a path segment, so id 42 gives ".../42".
        RequestManagerNew.getInstance().requestGetByAsyn(if (category == "1") API.getInstance().URL_LOOK_AROUND_LIST + "/" + id else API.getInstance().URL_ARTICLE_BOUNCED_LIST + "/" + id,
                webParams, object : ReqCallBackNew<ColumnArticleListBean?>() {
            override fun onReqSuccess(response: ColumnArticleListBean?) {
                // A null response changes nothing, and the view's loading state stays as it was.
                if (response != null) {
                    tvTitle?.text = response?.cat_name
                    if (!response!!.list.isEmpty()) {
                        mAdapter?.update(response!!.list, false)
                        var selectPosition = 0
                        // This selects and scrolls to the row whose id equals the requested id. If
                        // several match, the last one wins, and if none match, the previous
                        // selectPosition stays.
                        for (articleItemBean in mAdapter!!.dataList) {
                            if (articleItemBean.id == id) {
                                mAdapter?.selectPosition = selectPosition
                                lvArticleList?.setSelection(selectPosition)
                            }
                            selectPosition++
                        }
                        mAdapter?.notifyDataSetChanged()
                        // A first page under 10 items means the whole list fit. For example, 7
                        // items marks no more data, while 10 items calls loadComplete.
                        if (response.list.size < 10 && mCurrentPage == 1) {
                            lvArticleList?.setNoMoreData()
                        } else {
                            lvArticleList?.loadComplete()
                        }
                    } else {
                        lvArticleList?.setNoMoreData()
                    }
                }
            }

            override fun onReqFailed(error: ErrorBean) {
                // Both failure paths call loadFail, and the onLoadError handler set in
                // initArticleListPop re-requests the data.
                lvArticleList?.loadFail()
            }

            override fun onFailure(result: String) {
                ErrorBean().msg = result
                lvArticleList?.loadFail()
            }
        })
    }

    /**
     * This receives the id of the tapped article.
     */
    interface OnArticleItemClickListener {
        fun onItemClick(id: String)
    }

}
