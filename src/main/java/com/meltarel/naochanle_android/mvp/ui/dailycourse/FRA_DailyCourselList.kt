/*
 * Fetches one daily course through the presenter, fills the host activity's header and pay views
 * from the reply, and lists the course's voice items in a load-more list. getDailyCourse splits
 * vlist into pages of 20 stored in mapList, builds a reversed copy, and shows page 0. Each
 * load-more request then adds the next page until none remain. sortList swaps in the whole list in
 * either order and pushes the page counter past the end so paging stops. A tapped item starts
 * playback through the shared AudioService only if the course is bought or the item is a trial.
 * startViewEvents must run first, since requestData and the click handler rely on actInstance and
 * mAdapter set there.
 */
package com.meltarel.naochanle_android.mvp.ui.dailycourse

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_DailyCourseNew
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.DailyCourseBean
import com.meltarel.naochanle_android.bean.LiveBackDetailEntity
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.global.contants.UserConstants
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.DailyCourseContract
import com.meltarel.naochanle_android.mvp.model.DailyCourseModel
import com.meltarel.naochanle_android.mvp.presenter.DailyCoursePresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.utils.ToastUtil
import de.greenrobot.event.EventBus
import kotlinx.android.synthetic.main.fra_sourcelist.*

class FRA_DailyCourselList : BaseMvpFragment<DailyCoursePresenter, DailyCourseModel>(), DailyCourseContract.View {

    // Host activity, cast in startViewEvents; the cast throws if the fragment is attached to any
    // other activity, and its views are written directly below.
    var actInstance: ACT_DailyCourseNew? = null
    var bean: DailyCourseBean? = null
    var dataList: ArrayList<VoiceBean>? = null
    var reverseList: ArrayList<VoiceBean>? = null
    var mAdapter: ADA_DailyCourseNew? = null
    // Page index to a subList view of dataList, rebuilt on every getDailyCourse reply.
    private val mapList = HashMap<Int, List<VoiceBean>>()
    // Index of the last page handed to the adapter; sortList sets it to mapList.size so the next
    // load-more reports no more data.
    private var mCurrentPage = 0//默认在第一页
    private val perPage = 20//默认每页显示20条
    // True while the list is in forward order; flipped by each sortList call.
    var isOrder = true
    private var playService: AudioService? = null

    override fun startViewEvents() {
        actInstance = activity as ACT_DailyCourseNew
        playService = AppCache.getPlayService()
        mAdapter = ADA_DailyCourseNew(mContext)
        RecyclerViewHelper.initRecyclerView(lrecyclerview, mAdapter as MultiItemTypeAdapter<*>, mContext)
        lrecyclerview?.setPullRefreshEnabled(false)
        lrecyclerview?.setOnLoadMoreListener {
            // The counter moves before the check: with 45 items there are pages 0 to 2, so the
            // third load-more reaches 3, which equals mapList.size, and the list is marked as
            // having no more.
            mCurrentPage++
            if (mCurrentPage < mapList.size) {//当未达最后一页时
                //延迟0.05秒再加载下一页
                Handler().postDelayed({
                    // Later pages pass false, while the first page and sorted lists pass true.
                    mAdapter?.update(mapList[mCurrentPage], false)
                    //刷新完毕
                    lrecyclerview?.refreshComplete(1)
                }, 50)
            } else {
                //已到最后一页数据时(没有更多数据了)
                lrecyclerview?.setNoMore(true)
            }
        }
        // Must follow the assignment of actInstance, which requestData dereferences with !!.
        requestData()
        initListener()
    }

    fun requestData() {
        // Throws if called before startViewEvents has set actInstance.
        mMvpPresenter.getDailyCourse(UserConstants.USER_ID, actInstance!!.dailyId, true)
    }

    private fun initListener() {
        mAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {

                //去除头部的影响
                val i = position - 1
                // Position 0 is the list header, so adapter data index i is one less than the row
                // position.
                if (i < 0) {
                    return
                }
                // Repeated taps in quick succession are ignored, and so are taps before a course
                // has loaded.
                if (!NoFastClickUtils.isFastClick()) {
                    if (bean != null) {
                        val mTempVoiceItem = mAdapter!!.dataList.get(i) as VoiceBean
                        val playList = mAdapter?.dataList

                        //判断是否购买过课程
                        if (bean!!.is_buyed || mTempVoiceItem.is_test == 1) {
                            // The article text is copied into txt before the item is handed to the
                            // player.
                            mTempVoiceItem.txt = mTempVoiceItem.getArticle()
                            // The play list keeps only unbought trial items, taken from what the
                            // adapter currently holds, which may be only the loaded pages.
                            val freeList = playList!!.filter { t -> t.is_buyed == 0 && t.is_test == 1 }
                            //只传入试读文章放入播放列表
                            playService?.startPlayingVoice(
                                mTempVoiceItem, freeList as ArrayList<VoiceBean>, mAdapter as CommonAdapter<VoiceBean>?,
                                1, getString(R.string.string_daily_course)
                            )
                            actInstance?.onResume()
                        } else {
                            // Locked items on an unbought course only show a buy-first toast.
                            ToastUtil.makeText(MyApplication.getContext(), mContext.getString(R.string.string_note_buy_first), false)
                        }
                    }
                }
            }

            // Long presses are not consumed.
            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    override fun getLoadingTargetView(): View {
        return loadingview
    }

    override fun showBusinessError(error: ErrorBean) {
        // Business errors and exceptions both show the same network error page; the error details
        // are not shown.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.net_broken), "", "", null)
    }

    override fun showException(msg: String) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.net_broken), "", "", null)
    }

    override fun getDailyCourse(dailyCourseBean: DailyCourseBean?) {
        // Stored even when null, which leaves item clicks inert.
        bean = dailyCourseBean

        if (dailyCourseBean == null) {
            return
        }

        mAdapter?.setIsBuyed(bean!!.is_buyed)

        val dailyDetail = LiveBackDetailEntity()
        dailyDetail.setContent(bean!!.details)
        dailyDetail.setRecommends(bean!!.recommends)
        // Posted for other subscribers; this fragment does not register on EventBus itself.
        EventBus.getDefault().post(dailyDetail)

        //赋值现在的详情
        GlideUtil.loadImage(bean?.head_img, actInstance?.ivBgCover, R.drawable.bg_banner_defalt)
        actInstance?.tvTitle?.setText(bean?.title)
        actInstance?.tvDescription?.setText(bean?.description)
        actInstance?.tvPeriod?.setText(MyApplication.getContext().getString(R.string.string_updated) + bean?.period + MyApplication.getContext().getString(R.string.string_qi))
        actInstance?.tvTitleSus?.setText(bean!!.title)
        actInstance?.tvPayAmount?.setText(MyApplication.getContext().getString(R.string.RMB_symbol) + bean!!.price)

        // The pay bar is shown only while the course is not bought.
        if (!bean!!.is_buyed) {
            actInstance?.llPayView?.visibility = View.VISIBLE
        } else {
            actInstance?.llPayView?.visibility = View.GONE
        }

        //数据处理
        dataList = bean?.vlist as ArrayList<VoiceBean>? ?: ArrayList()

        //构建分页数据
        mCurrentPage = 0
        // Cleared and reset so a repeated reply does not mix old pages with new ones, and
        // load-more is re-enabled.
        mapList.clear()
        lrecyclerview?.setNoMore(false)
        val totalPageSize: Int
        val pageOfNum = dataList!!.size / perPage
        // Ceiling division: 45 items give 2 full pages plus a remainder of 5, so 3 pages; 40 items
        // give exactly 2.
        totalPageSize = if (dataList!!.size % perPage != 0) pageOfNum + 1 else pageOfNum

        if (totalPageSize > 0) {

            var start: Int
            var end: Int
            for (i in 0 until totalPageSize) {
                start = i * perPage
                end = (i + 1) * perPage
                // Clamps the last page, so page 2 of 45 items covers indices 40 to 45.
                if (end >= dataList!!.size) {
                    end = dataList!!.size
                }
                // subList shares storage with dataList rather than copying it.
                val page = dataList!!.subList(start, end)
                mapList.put(i, page)
            }
        }

        //构建反序列表
        reverseList = ArrayList()
        // Copied before reversing so dataList keeps its forward order.
        val size = dataList!!.size
        if (size > 0) {
            for ( i in 0 until  size ) {
                reverseList!!.add(dataList!!.get(i))
            }
        }
        reverseList!!.reverse()
        // dataList cannot be null here because of the empty-list fallback, so only the empty case
        // reaches the empty-content page.
        if (dataList == null || dataList!!.size == 0) {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "",null)
        } else {
            //默认先放入正序列表
            mAdapter!!.update(mapList[mCurrentPage], true)

            // Marks which listed item the player service currently treats as checked.
            refrshPlayStatus()
        }
    }

    fun sortList() {
        isOrder = !isOrder
        // Both orders load the full list at once, so paging is marked as finished.
        mCurrentPage = mapList.size
        if (isOrder) {
            actInstance?.tvSort?.setText(MyApplication.getContext().getString(R.string.string_asc))
            actInstance?.ivSort?.setImageResource(R.drawable.ic_inverted_order)

            mAdapter!!.update(dataList, true)

        } else {
            actInstance?.tvSort?.setText(MyApplication.getContext().getString(R.string.string_desc))
            actInstance?.ivSort?.setImageResource(R.drawable.ic_positive_sequence)

            mAdapter!!.update(reverseList, true)
        }
    }

    fun doBuy() {
        // The course id is sent as text, with title and price each passed twice.
        IntentUtils.buildPayRequest(mContext, "dailycourse", bean?.daily_id.toString() + "", bean?.title, bean?.title, bean?.price, bean?.price, MyApplication.getContext().getString(R.string.string_daily_course))
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_sourcelist
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserInvisible() {
    }

    override fun onUserVisible() {
    }

    // Returning false keeps this fragment off EventBus; it only posts.
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()

        // Shows the floating audio control over the list on every resume.
        showAudioFloating(lrecyclerview, true)
    }

    fun refrshPlayStatus() {
        playService?.refreshItemCheckStatus(mAdapter as CommonAdapter<VoiceBean>?)
    }
}
