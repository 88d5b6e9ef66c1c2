/*
 * Shows only today's calendar entry. startViewEvents sends a single request with the loading view
 * shown, and getCalendarToDay binds the result and fills the date, week and title text views. The
 * list, like, share and previous-record callbacks required by CalendarContract.View do nothing
 * here. Both error callbacks show the same request-failed page.
 */
package com.meltarel.naochanle_android.ui.know

import android.os.Bundle
import android.view.View

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.RecordDataBean
import com.meltarel.naochanle_android.bean.know.CalendarBean
import com.meltarel.naochanle_android.databinding.ActKnowCalendarBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.CalendarContract
import com.meltarel.naochanle_android.mvp.model.CalendarModel
import com.meltarel.naochanle_android.mvp.presenter.CalendarPresenter
import com.bralarix.framework.library.bean.ErrorBean

class ACT_KnowCalendar :
    BaseDataBindingActivity<CalendarPresenter, CalendarModel, ActKnowCalendarBinding>(), CalendarContract.View {
    /**
     * Read from the extras, defaulting to 0, and passed to the today request.
     */
    private var type: Int = 0

    override fun getNothingPreviousCalen(mapList: Map<String, Map<String, MutableList<RecordDataBean>>>?) {
    }

    override fun getCalendarList(dataList: MutableList<CalendarBean>?) {
    }

    override fun getShareImg(data: CalendarBean?) {
    }

    override fun getCalendarToDay(data: CalendarBean?) {
        // A null entry leaves whatever the views already show.
        if (data != null) {
            viewDataBinding.bean = data
            viewDataBinding.tvCurrentYears.text = data.date
            viewDataBinding.tvCurrentMonth.text = data.week
            viewDataBinding.tvCurrentDesc.text = data.title
            // The audio label shows only when is_exist is exactly 1; any other value hides it with
            // GONE, so it takes no layout space.
            viewDataBinding.tvCurrentAudio.visibility = if (data.is_exist == 1) View.VISIBLE else View.GONE
        }
    }

    override fun getCalendarLike(data: CalendarBean?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_know_calendar
    }

    override fun getLoadingTargetView(): View {
        return viewDataBinding.allContent
    }

    override fun getBundleExtras(extras: Bundle?) {
        type = extras?.getInt("type") ?: 0
    }

    override fun startViewEvents() {
        setHeaderTitle(getString(R.string.string_title_global_calendar))
        // This screen never requests the card list, so getCalendarList is never needed.
        mMvpPresenter.getCalendarToDay(type, true)
    }

    /**
     * msg and error are ignored; both failures show the same page.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
    }
}
