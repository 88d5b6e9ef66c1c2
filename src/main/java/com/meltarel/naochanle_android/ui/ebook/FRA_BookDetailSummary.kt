/*
 * Summary tab of the e-book detail screen: it renders the host activity's catalog text in a
 * WebView and, the first time the tab becomes visible, sends a "CourseBriefIntroView" analytics
 * event through the Sensors Data SDK. All book data comes from the host ACT_EBookDetail, read
 * through actInstance after startViewEvents casts the activity. Each time the tab becomes visible,
 * it hides the host's pay bar and hands its own scroll view to the host's audio float handling.
 */
package com.meltarel.naochanle_android.ui.ebook

import android.os.Handler
import android.view.View
import android.webkit.WebView

import androidx.core.widget.NestedScrollView

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.BookModel
import com.meltarel.naochanle_android.mvp.presenter.BookPresenter
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.WebViewHelper
import com.bralarix.framework.library.bean.ErrorBean

import org.json.JSONException
import org.json.JSONObject

class FRA_BookDetailSummary : BaseMvpFragment<BookPresenter, BookModel>() {

    var handler = Handler()

    var actInstance: ACT_EBookDetail? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_summary
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun startViewEvents() {
        actInstance = activity as ACT_EBookDetail

        // If the fragment's view is null, the cast to WebView throws, so this needs the view to
        // exist.
        val wvFraSummary = view?.findViewById(R.id.wv_fra_summary) as WebView

        val catalog = actInstance?.mDataBean?.catalog
        // The catalog goes through ScreenUtil.getNewContent before loading, and a null catalog is
        // passed on unchanged.
        WebViewHelper.initNoSlidingWebView(wvFraSummary, ScreenUtil.getNewContent(catalog))
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onFirstUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
        actInstance?.refreshAudioFloating(view?.findViewById(R.id.scrollview) as NestedScrollView)

        // Without book data no event is sent, though the pay bar and audio float setup above still
        // run.
        if (null != actInstance?.mDataBean) {
            try {
                val properties = JSONObject()
                // Maps product_type to a display category. Types 13 and 7 share one title, and a
                // null or unlisted type, for example 2, falls through to "无".
                val categoryName = when (actInstance?.mDataBean?.product_type) {
                    1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                    13, 7 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                    18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                    16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                    20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                    15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                    5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                    4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                    else -> "无"
                }

                properties.put(
                    "category_name",
                    categoryName
                )
                properties.put("source", getString(R.string.string_source_book_shelf_detail))
                properties.put("course_id", actInstance?.mDataBean?.book_id)
                properties.put("course_name", actInstance?.mDataBean?.name)
                // The course is tagged free only when the host's source string equals the
                // free-today source text; any other source, including null, counts as paid.
                properties.put(
                    "course_type",
                    if (actInstance?.source == getString(R.string.string_source_free_today)) getString(
                        R.string.string_source_free
                    ) else getString(
                        R.string.string_source_pay
                    )
                )

                SensorsDataAPI.sharedInstance().track("CourseBriefIntroView", properties);
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
        actInstance?.refreshAudioFloating(view?.findViewById(R.id.scrollview) as NestedScrollView)
    }

    override fun onUserInvisible() {

    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun onDestroy() {
        super.onDestroy()

        // A null token removes every pending callback and message on this handler, so none runs
        // after the fragment is gone.
        handler.removeCallbacksAndMessages(null)
    }
}
