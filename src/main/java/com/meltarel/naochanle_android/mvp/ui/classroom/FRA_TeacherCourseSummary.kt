/*
 * Shows a course's catalog HTML as the brief-introduction tab of ACT_TeacherCourseDetailNew and
 * reports a view event for it. startViewEvents caches the host in actInstance and loads the
 * catalog into the web view. The visibility callbacks reach the host only through that field, so
 * they rely on that call having run first. Each time the tab is shown, the host's pay bar is
 * hidden and its floating audio control is bound to this tab's scrollview. The first time, a
 * SensorsDataAPI event is also sent.
 */
package com.meltarel.naochanle_android.mvp.ui.classroom

import android.os.Handler
import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.TeacherCourseModel
import com.meltarel.naochanle_android.mvp.presenter.TeacherCoursePresenter
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.WebViewHelper
import com.bralarix.framework.library.bean.ErrorBean

import kotlinx.android.synthetic.main.fra_common_summary.*

import org.json.JSONException
import org.json.JSONObject

/**
 * 简介
 */
class FRA_TeacherCourseSummary : BaseMvpFragment<TeacherCoursePresenter, TeacherCourseModel>() {

    var actInstance: ACT_TeacherCourseDetailNew? = null

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun startViewEvents() {
        // The fragment must be hosted by ACT_TeacherCourseDetailNew, because this cast throws for
        // any other activity.
        actInstance = activity as ACT_TeacherCourseDetailNew
        WebViewHelper.initNoSlidingWebView(wv_fra_summary,
                ScreenUtil.getNewContent(actInstance?.mDataBean?.courseData?.catalog))
    }

    override fun onUserInvisible() {
    }

    override fun onFirstUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE

        (actInstance)?.refreshAudioFloating(scrollview)
        // When mDataBean or its courseData is null, the whole event is skipped and nothing here
        // retries it.
        actInstance?.mDataBean?.courseData?.let { courseData ->
            try {
                val properties = JSONObject()
                // product_type picks a string resource label. For example, 13 yields the same
                // string_title_china_teacher label as 7, and an unlisted type such as 2 gets the
                // fixed fallback literal.
                properties.put("category_name",
                        when (courseData.product_type) {
                            1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                            5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                            28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                            4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                            20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                            15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                            7, 13 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                            16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                            17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                            18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                            19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                            else -> "无"
                        })
                properties.put("source", actInstance?.source)
                properties.put("course_id", courseData.course_id)
                properties.put("course_name", courseData.title)
                // Only a source exactly equal to string_source_free_today marks the course free.
                // Any other source, including null, is reported as paid.
                properties.put("course_type", if (actInstance?.source == getString(R.string.string_source_free_today)) getString(R.string.string_source_free) else getString(R.string.string_source_pay))
                SensorsDataAPI.sharedInstance().track("CourseBriefIntroView", properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    var handler: Handler = Handler()

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message on this handler, so none runs
        // after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_summary
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    /**
     * Repeats the first-visibility UI steps without the tracking event, so returning to the tab
     * hides the pay bar again and rebinds the audio control.
     */
    override fun onUserVisible() {
        (actInstance)?.allPayBar?.visibility = View.GONE

        (actInstance)?.refreshAudioFloating(scrollview)
    }

    override fun showBusinessError(error: ErrorBean?) {
    }
}
