/*
 * Shows a paged list of knowledge items whose endpoint, intro icon and header banner depend on the
 * jump_type extra. startViewEvents builds a header with a cover image and an intro link, wraps
 * ADA_KnowList in an LRecyclerViewAdapter and loads page 1. Pull-to-refresh resets mCurrentPage
 * and load-more advances it, and both go back through requestDataByJumpType. getKnowList then
 * merges each result into the adapter, using isRefreshing to tell update which kind of load
 * produced it. Item taps open either a web page or a detail screen, depending on the item's type.
 */
package com.meltarel.naochanle_android.ui.know

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.know.ADA_KnowList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.HeaderBean
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.know.KnowBean
import com.meltarel.naochanle_android.bean.know.KnowDetailBean
import com.meltarel.naochanle_android.bean.product.ProductBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean
import com.meltarel.naochanle_android.databinding.ActKnowCommonBinding
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.KnowContract
import com.meltarel.naochanle_android.mvp.model.KnowModel
import com.meltarel.naochanle_android.mvp.presenter.KnowPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScrollerUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils
import kotlinx.android.synthetic.main.act_know_common.*

/**
 * description: 通识类列表界面，根据 jump_type 请求不同的列表
 */
class ACT_CommonKnow : BaseDataBindingActivity<KnowPresenter, KnowModel, ActKnowCommonBinding>(), KnowContract.View {
    // Header cover image, filled with the top banner in getTopInfo and handed to the scroll helper
    // in initListener.
    lateinit var ivHeadCover: ImageView
    var mAdapter: ADA_KnowList? = null
    // Stays null if no extras arrive, and the !! uses in startViewEvents and the listeners would
    // then throw; a missing key gives getInt's default of 0.
    var mJumpType: Int? = null
    // The !! throws NullPointerException when extras exist but carry no "source" key.
    var source: String? = null
    // Passed to mAdapter.update so it can tell a refreshed page 1 from an appended page; it is
    // false for the first load.
    private var isRefreshing: Boolean = false
    private var title = "中国通识"
    // One-based page number, reset to 1 on refresh and incremented before each load-more request.
    private var mCurrentPage = 1
    override fun getLoadingTargetView(): View {
        return findViewById<LRecyclerView>(R.id.lrecyclerview)
    }

    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            // Falls back to the resource title when the extras carry no "title" key.
            title = extras.getString("title", MyApplication.getContext().getString(R.string.string_title_china_know))!!
            mJumpType = extras.getInt("jump_type")
            source = extras.getString("source")!!
        }
    }

    override fun startViewEvents() {
        StatusBarHelper.setStatusBar(this,false,true)
        findViewById<TextView>(R.id.tv_title_sus).text = title
        // The floating title starts transparent; its views are passed to
        // ScrollerUtils.scrollyToTitleBarChange in initListener.
        findViewById<TextView>(R.id.tv_title_sus).setTextColor(Color.TRANSPARENT)
        // The cast picks Activity.setTitle(CharSequence) rather than this class's
        // setTitle(String), which would only store the field.
        setTitle(title as CharSequence)

        mAdapter = ADA_KnowList(this)
        val mLRecyclerViewAdapter = LRecyclerViewAdapter(mAdapter)
        val headView = LayoutInflater.from(mContext).inflate(R.layout.common_head_image, null, false)
        ivHeadCover = headView.findViewById(R.id.iv_head_cover)
        // tvIntro must be set here before requestDataByJumpType gives it an icon.
        tvIntro = headView.findViewById(R.id.tv_intro)

        tvIntro?.let {
            it.text = title + "简介"
            // Opens product info for this category, passing the jump type as text along with the
            // title and source.
            it.setOnClickListener {  IntentUtils.intentToProductInfo(mContext, ProductBean(),mJumpType.toString(),  title_2,  source)}
        }
        RecyclerViewHelper.initHeaderRecyclerView(mContext, headView, lrecyclerview, mLRecyclerViewAdapter, "")
        initListener()
        // Only the first load shows the loading view; refresh and load-more pass false.
        requestDataByJumpType(mJumpType!!, true)
    }

    /***
     * 根据参数的不同请求不同列表的数据
     * @param jumpType
     */
    private fun requestDataByJumpType(jumpType: Int, isShowLoading: Boolean) {
        // The top banner is requested on every call, so each refresh and each load-more also
        // reloads it.
        mMvpPresenter.getTopInfo(jumpType.toString(), false)
        // Each jump type 4 to 9 picks its own list URL and intro icon; for example, 5 uses
        // URL_CHINA_KNOW with page "1". Any other value requests only the top info, so no list
        // ever arrives.
        when (jumpType) {
            4 -> {
                TextHelper.setTextViewDrawble(mContext, tvIntro, R.drawable.ic_ask)
                mMvpPresenter.getCommonknowList(API.getInstance().URL_GLOBAL_TIME,mCurrentPage.toString(), isShowLoading)
            }
            //中国通识
            5 -> {
                TextHelper.setTextViewDrawble(mContext, tvIntro, R.drawable.ic_common_know_intro)
                mMvpPresenter.getCommonknowList(API.getInstance().URL_CHINA_KNOW,mCurrentPage.toString(), isShowLoading)
            }
            6 -> {
                TextHelper.setTextViewDrawble(mContext, tvIntro, R.drawable.ic_know_word)
                mMvpPresenter.getCommonknowList(API.getInstance().URL_KNOW_WORD, mCurrentPage.toString(), isShowLoading)
            }
            7 -> {
                TextHelper.setTextViewDrawble(mContext, tvIntro, R.drawable.ic_know_ask)
                mMvpPresenter.getCommonknowList(API.getInstance().URL_KNOW_QUESTION, mCurrentPage.toString(), isShowLoading)
            }
            8 -> {
                TextHelper.setTextViewDrawble(mContext, tvIntro, R.drawable.ic_human_star)
                mMvpPresenter.getCommonknowList(API.getInstance().URL_HUMAN_STAR,mCurrentPage.toString(), isShowLoading)
            }
            9 -> {
                TextHelper.setTextViewDrawble(mContext, tvIntro, R.drawable.ic_country_know)
                mMvpPresenter.getCommonknowList(API.getInstance().URL_COUNTRIE_KNOW, mCurrentPage.toString(), isShowLoading)
            }
        }
    }

    var tvIntro: TextView? = null

    private fun initListener() {

        ScrollerUtils.scrollyToTitleBarChange(this, lrecyclerview, null, ivHeadCover, ll_common_sustitle, title_divider_sus, 0, 0)

        // Without a network connection, refresh and load-more only show a toast and leave the page
        // number and isRefreshing as they were.
        lrecyclerview?.setOnRefreshListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                // Going back to page 1 and setting isRefreshing lets getKnowList treat the result
                // as a fresh first page.
                mCurrentPage = 1
                isRefreshing = true
                requestDataByJumpType(mJumpType!!, false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(),BaseApplication.getInstance().getString(R.string.net_broken),false)
            }
        }
        lrecyclerview?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage++
                isRefreshing = false
                requestDataByJumpType(mJumpType!!, false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance(),BaseApplication.getInstance().getString(R.string.net_broken),false)
            }
        }
        // One object implements the item-click interfaces of both adapter packages, so it can be
        // passed to setOnItemClickListener.
        mAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener, com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter.OnItemClickListener {

            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The first two adapter positions are treated as non-data header rows, so position
                // 2 maps to dataList[0], and taps on positions 0 and 1 are ignored.
                if (position - 2 >= 0) {
                    (mAdapter!!.dataList.get(position - 2) as KnowBean?)?.let {
                        // Items of type 2 open their vote_url in a web view with a header carrying
                        // the vote id; all other items open the detail screen with a source label
                        // ending in the title.
                        if (it.type == 2) {
                            val headBean = HeaderBean()
                            headBean.act_id = it.vote_id
                            headBean.jump_type = it.jump_type.toString()
                            headBean.type = it.type.toString()
                            IntentUtils.intentToWebView(mContext, it.vote_url, headBean)
                        } else {
                            IntentUtils.intentToCommonKnowDetail(mContext, it.title, it.id, it.jump_type, getString(R.string.string_source_sort) + title_2)
                        }
                    }
                }
            }

            /***
             * 长按
             * @param view
             * @param holder
             * @param position
             * @return
             */
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the floating audio view is attached again each time the screen
        // returns.
        showAudioFloating(lrecyclerview, false)
    }

    /***
     * 通用的错误页面
     * @param error
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error),"","",null)
    }

    /***
     * 异常
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error),"","",null)
    }
    override fun getKnowList(dataList: MutableList<KnowBean>?) {
        if (dataList != null){
            // An empty page 1 replaces the list with an empty-content page and returns before
            // refreshFinished.
            if (mCurrentPage == 1 && dataList.size == 0){
                showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_content_building),"","",null)
                return
            }
            // A non-empty page is handed to the adapter; an empty later page, for example page 3,
            // marks the list as having no more data.
            if (dataList.size >0){
                mAdapter?.update(dataList, isRefreshing )
            }else{
                lrecyclerview?.setNoMore(true)
            }
            refreshFinished()
        }
    }

    private fun refreshFinished() {
        if (lrecyclerview != null) {
            lrecyclerview?.refreshComplete(1)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_know_common
    }

    // The three callbacks below belong to KnowContract.View but do nothing on this screen.
    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {   }

    override fun getCourseShareImage(dataBean: ShareBean?) {  }

    override fun getTopInfo(dataBean: TopInfoBean?) {
        // A null bean or banner falls back to the default top-banner drawable.
        GlideUtil.loadImage(dataBean?.top_banner, ivHeadCover, R.drawable.bg_default_top_banner)
    }

    override fun getKnowDetail(dataBean: KnowDetailBean?) {   }

    fun setTitle(title: String) {
        // Stores the title only; views that already show it are not updated.
        this.title = title
    }
    // Read-only view of title, read when the intro link or an item is tapped, so it holds the
    // value set at that moment.
    val title_2: String
        get() = title

}
