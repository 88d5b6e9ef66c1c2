/*
 * Shows a course's summary in a WebView inside the week-course detail activity and reports one
 * analytics event the first time the page becomes visible. The host activity is captured in
 * startViewEvents, and the visibility callbacks depend on it. Those callbacks read the activity's
 * course data and source, hide its bottom pay bar, and hand it this page's scroll view for the
 * floating audio control.
 */
package com.meltarel.naochanle_android.mvp.ui.weekcourse

import android.os.Handler
import android.view.View
import android.webkit.WebView

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.WeekCourseModel
import com.meltarel.naochanle_android.mvp.presenter.WeekCoursePresenter
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.WebViewHelper
import com.bralarix.framework.library.bean.ErrorBean

import org.json.JSONException
import org.json.JSONObject

class FRA_CourseSummary : BaseMvpFragment<WeekCoursePresenter, WeekCourseModel>() {
    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_summary
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    /**
     * Set only by the cast in startViewEvents, so this fragment must be hosted by
     * ACT_WeekCourseDetail or that cast throws.
     */
    var actInstance: ACT_WeekCourseDetail? = null
    override fun startViewEvents() {
        actInstance = activity as ACT_WeekCourseDetail
        var wvSummary: WebView = requireView().findViewById(R.id.wv_fra_summary)
        var content = actInstance?.mDataBean?.content
        // The raw course content can be null and goes through ScreenUtil.getNewContent before the
        // non-sliding WebView loads it.
        WebViewHelper.initNoSlidingWebView(wvSummary, ScreenUtil.getNewContent(content))
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    /**
     * Created on the thread that builds the fragment; onDestroy drops every pending callback and
     * message so none runs after teardown.
     */
    var handler = Handler()
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Runs once, on the first visible time; later visits go to onUserVisible, which repeats the UI
     * steps without tracking.
     */
    override fun onFirstUserVisible() {
        //隐藏底部购买栏
        actInstance?.allPayBar?.visibility = View.GONE
        actInstance?.refreshAudioFloating(requireView().findViewById(R.id.scrollview))

        if (actInstance?.mDataBean != null) {
            try {
                val jsonobj = JSONObject()
                // Maps the product type to a display category, e.g. 28 gives the week-course
                // title, 7 and 13 share one title, and any other value or null gives "无".
                var category_name = when (actInstance?.mDataBean?.product_type) {
                    16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                    20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                    19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                    15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                    17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                    4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                    1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                    28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                    7, 13 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    else -> "无"
                }
                jsonobj.put("category_name", category_name)
                jsonobj.put("source", getString(R.string.string_label_act_week_course_detail))
                jsonobj.put("course_id", actInstance?.mDataBean?.id)
                jsonobj.put("course_name", actInstance?.mDataBean?.title)
                // Marked free only when the activity's source equals the free-today label; any
                // other source, including null, counts as paid.
                jsonobj.put("course_type", if (actInstance?.source == getString(R.string.string_source_free_today)) getString(R.string.string_source_free) else getString(R.string.string_source_pay))
                SensorsDataAPI.sharedInstance().track("CourseBriefIntroView", jsonobj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
        actInstance?.refreshAudioFloating(requireView().findViewById(R.id.scrollview))
    }

    override fun onUserInvisible() {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }
}
