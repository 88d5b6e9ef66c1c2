package com.meltarel.naochanle_android.ui.know

import android.os.Bundle
import android.view.View

import com.meltarel.naochanle_android.bean.RecordDataBean
import com.meltarel.naochanle_android.bean.know.CalendarBean
import com.meltarel.naochanle_android.databinding.ActKnowCalendarBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.CalendarContract
import com.meltarel.naochanle_android.mvp.model.CalendarModel
import com.meltarel.naochanle_android.mvp.presenter.CalendarPresenter
import com.bralarix.framework.library.bean.ErrorBean

/**
 * Calendar-based know screen bound to ActKnowCalendarBinding, driven by CalendarPresenter and
 * CalendarModel through CalendarContract.View.
 */
class ACT_KnowCalendar :
    BaseDataBindingActivity<CalendarPresenter, CalendarModel, ActKnowCalendarBinding>(), CalendarContract.View {
    /**
     * Receives past records keyed by two string levels, each holding a list of RecordDataBean.
     */
    override fun getNothingPreviousCalen(mapList: Map<String, Map<String, MutableList<RecordDataBean>>>?) {
        TODO("Not yet implemented")
    }

    /**
     * Presenter callbacks for the calendar list, share image, today's entry and a like result.
     */
    override fun getCalendarList(dataList: MutableList<CalendarBean>?) {
        TODO("Not yet implemented")
    }

    override fun getShareImg(data: CalendarBean?) {
        TODO("Not yet implemented")
    }

    override fun getCalendarToDay(data: CalendarBean?) {
        TODO("Not yet implemented")
    }

    override fun getCalendarLike(data: CalendarBean?) {
        TODO("Not yet implemented")
    }

    /**
     * Base-activity hooks for layout, loading target, extras, view events and error display.
     */
    override fun getContentViewLayoutID(): Int {
        TODO("Not yet implemented")
    }

    override fun getLoadingTargetView(): View {
        TODO("Not yet implemented")
    }

    override fun getBundleExtras(extras: Bundle?) {
        TODO("Not yet implemented")
    }

    override fun startViewEvents() {
        TODO("Not yet implemented")
    }

    override fun showException(msg: String?) {
        TODO("Not yet implemented")
    }

    override fun showBusinessError(error: ErrorBean?) {
        TODO("Not yet implemented")
    }
}
