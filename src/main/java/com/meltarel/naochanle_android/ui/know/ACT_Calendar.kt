package com.meltarel.naochanle_android.ui.know

import android.os.Bundle
import android.view.View

import com.meltarel.naochanle_android.bean.RecordDataBean
import com.meltarel.naochanle_android.bean.know.CalendarBean
import com.meltarel.naochanle_android.databinding.ActCalendarBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.CalendarContract
import com.meltarel.naochanle_android.mvp.model.CalendarModel
import com.meltarel.naochanle_android.mvp.presenter.CalendarPresenter
import com.bralarix.framework.library.bean.ErrorBean

/**
 * Calendar screen bound to ActCalendarBinding, driven by CalendarPresenter and CalendarModel
 * through CalendarContract.View.
 */
class ACT_Calendar : BaseDataBindingActivity<CalendarPresenter, CalendarModel, ActCalendarBinding>(),
    CalendarContract.View{
    override fun showException(msg: String?) {
        TODO("Not yet implemented")
    }

    override fun showBusinessError(error: ErrorBean?) {
        TODO("Not yet implemented")
    }

    /**
     * Callbacks the presenter invokes with calendar data: the list, today's entry, a like result,
     * past records grouped in two map levels, and a share image.
     */
    override fun getCalendarList(dataList: MutableList<CalendarBean>?) {
        TODO("Not yet implemented")
    }

    override fun getCalendarToDay(data: CalendarBean?) {
        TODO("Not yet implemented")
    }

    override fun getCalendarLike(data: CalendarBean?) {
        TODO("Not yet implemented")
    }

    override fun getNothingPreviousCalen(mapList: Map<String, Map<String, MutableList<RecordDataBean>>>?) {
        TODO("Not yet implemented")
    }

    override fun getShareImg(data: CalendarBean?) {
        TODO("Not yet implemented")
    }


    /**
     * Hooks the base activity calls to get its layout, loading target, extras and view events.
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
}
