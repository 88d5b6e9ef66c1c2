/*
 * Shows calendar cards in a paged view and moves it to today's card. startViewEvents sends two
 * presenter requests, one for the card list and one for today's entry. Their results come back
 * through CalendarContract.View callbacks in either order, and each callback calls selectToDay,
 * which moves the pager only once both have arrived. Taps on a card's like and share go to the
 * presenter. A like result patches the cached list in place. A share result opens the share board
 * on the dialog created in startViewEvents.
 */
package com.meltarel.naochanle_android.ui.know

import android.os.Bundle
import android.view.View

import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_CalendarCard
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.RecordDataBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.know.CalendarBean
import com.meltarel.naochanle_android.databinding.ActCalendarBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.CalendarContract
import com.meltarel.naochanle_android.mvp.model.CalendarModel
import com.meltarel.naochanle_android.mvp.presenter.CalendarPresenter
import com.meltarel.naochanle_android.util.UMShareUtils
import com.bralarix.framework.library.bean.ErrorBean

class ACT_Calendar : BaseDataBindingActivity<CalendarPresenter, CalendarModel, ActCalendarBinding>(),
    CalendarContract.View{
    /**
     * Read from the extras, defaulting to 0, and passed unchanged to both calendar requests.
     */
    private var type: Int = 0
    /**
     * Cached copy of the list that backs mAdapter, used by selectToDay and patched by
     * getCalendarLike.
     */
    private var mDataList: MutableList<CalendarBean>? = null
    private var mToDay: CalendarBean? = null
    private var mAdapter: ADA_CalendarCard? = null
    /**
     * Created in startViewEvents, so getShareImg called before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogShare: DIA_Share

    /**
     * Both error callbacks ignore their argument and show the same request-failed page.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun getCalendarList(dataList: MutableList<CalendarBean>?) {
        // A null list is ignored, so any earlier adapter and its cards stay in place.
        if (dataList != null) {
            mDataList = dataList
            mAdapter = ADA_CalendarCard(this, dataList)
            viewDataBinding.vpCalendarCard.adapter = mAdapter
            selectToDay()
        }
    }

    override fun getCalendarToDay(data: CalendarBean?) {
        // A null entry clears mToDay, and selectToDay then leaves the current page unchanged.
        mToDay = data
        viewDataBinding.bean = data
        selectToDay()
    }

    override fun getCalendarLike(data: CalendarBean?) {
        if (data != null) {
            // Only like_num is copied, onto the card with the same id; if no card matches, nothing
            // changes, but the adapter is still notified.
            mDataList?.find { it.id == data.id }?.like_num = data.like_num
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun getNothingPreviousCalen(mapList: Map<String, Map<String, MutableList<RecordDataBean>>>?) {
    }

    override fun getShareImg(data: CalendarBean?) {
        if (data != null) {
            val shareEntity = ShareEntity()
            shareEntity.shareImgUrl = data.gold_img
            shareEntity.source = MyApplication.getContext().getString(R.string.string_source_calendar)
            shareEntity.page_name = MyApplication.getContext().getString(R.string.string_title_global_calendar)
            // Fields this screen has no value for get fixed text instead of being left unset.
            shareEntity.activity_name = "无"
            shareEntity.category_name = "无"
            shareEntity.course_id = "无"
            shareEntity.course_name = "无"
            UMShareUtils.initShareImgBoard(dialogShare, mContext, shareEntity, true)
        }
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.act_calendar
    }

    override fun getLoadingTargetView(): View {
        return viewDataBinding.arlContent
    }

    override fun getBundleExtras(extras: Bundle?) {
        type = extras?.getInt("type") ?: 0
    }

    override fun startViewEvents() {
        setHeaderTitle(getString(R.string.string_title_global_calendar))
        dialogShare = DIA_Share(this)
        viewDataBinding.ivCalendarPre.setOnClickListener { viewDataBinding.vpCalendarCard.currentItem-- }
        viewDataBinding.ivCalendarNext.setOnClickListener { viewDataBinding.vpCalendarCard.currentItem++ }
        // Only the list request shows the loading view; today's request runs quietly.
        mMvpPresenter.getCalendarList(type, true)
        mMvpPresenter.getCalendarToDay(type, false)
    }

    /** A card's like and share (ADA_CalendarCard). */
    fun like(dailyId: String?) = mMvpPresenter.getCalendarLike(dailyId)

    /**
     * The presenter's result comes back through getShareImg.
     */
    fun share(dailyId: String?) = mMvpPresenter.getShareImg(dailyId)

    /**
     * Selects today's card once both the list and today's entry have arrived.
     */
    private fun selectToDay() {
        // Today's card is found by id. For example, list ids [5, 6, 7] with today id 7 give index
        // 2, while a missing list, a missing today or no match gives -1, and the pager is not
        // moved.
        val index = mToDay?.let { today -> mDataList?.indexOfFirst { it.id == today.id } } ?: -1
        if (index >= 0) {
            viewDataBinding.vpCalendarCard.currentItem = index
        }
    }
}
