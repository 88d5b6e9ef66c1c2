/*
 * Shows the host activity's catalog text in a WebView and, in onFirstUserVisible, sends a
 * CourseBriefIntroView analytics event through SensorsDataAPI. It reads everything from the host
 * ACT_CommonKnowDetailNew: mDataBean supplies the catalog, product type, id and title, and source
 * supplies the event's source and course type. startViewEvents sets actInstance, and while
 * actInstance is null the visibility callbacks skip the host calls.
 */
package com.meltarel.naochanle_android.ui.know

import android.view.View
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.KnowModel
import com.meltarel.naochanle_android.mvp.presenter.KnowPresenter
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.WebViewHelper
import com.bralarix.framework.library.bean.ErrorBean
import org.json.JSONException
import org.json.JSONObject

class FRA_KnowDetailSummary :
    BaseMvpFragment<KnowPresenter, KnowModel>() {
    var actInstance: ACT_CommonKnowDetailNew? = null
    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_summary
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun startViewEvents() {
        actInstance = activity as ACT_CommonKnowDetailNew
        val wv = requireView().findViewById<WebView>(R.id.wv_fra_summary)
        // The WebView is filled once here from the catalog after it passes through
        // ScreenUtil.getNewContent. This fragment does not reload it if mDataBean changes later.
        WebViewHelper.initWebView(
            wv,
            ScreenUtil.getNewContent(actInstance?.mDataBean?.catalog)
        )
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun showBusinessError(error: ErrorBean) {
    }

    override fun onFirstUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
        val sc = view?.findViewById<NestedScrollView>(R.id.scrollview)
        if (sc != null)
            actInstance?.refreshAudioFloating(sc)
        // This check is what keeps the later mDataBean!! reads from throwing, and without data no
        // event is sent.
        if (actInstance != null && actInstance?.mDataBean != null) {
            try {
                val properties = JSONObject()
                // Category name reported with the analytics event, derived from the product type
                var categoryName = "无"
                // Maps product_type to a category title resource. Types 7 and 13 share one title,
                // and any unlisted type, such as 2, keeps the default. For example, product_type
                // 13 reports string_title_china_teacher.
                when (actInstance?.mDataBean!!.product_type) {
                    1 -> categoryName =
                        MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                    5 -> categoryName =
                        MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                    7, 13 -> categoryName =
                        MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    15 -> categoryName =
                        MyApplication.getContext().getString(R.string.string_title_global_time)
                    16 -> categoryName =
                        MyApplication.getContext().getString(R.string.string_title_china_know)
                    17 -> categoryName =
                        MyApplication.getContext().getString(R.string.string_title_know_word)
                    18 -> categoryName =
                        MyApplication.getContext().getString(R.string.string_title_know_question)
                    19 -> categoryName =
                        MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    20 -> categoryName =
                        MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    28 -> categoryName =
                        MyApplication.getContext().getString(R.string.string_title_week_course)
                    4 -> categoryName =
                        MyApplication.getContext().getString(R.string.string_title_top_booklist)
                }
                properties.put("category_name", categoryName)
                // With org.json, putting a null value removes the key, so a null source leaves
                // source out of the event.
                properties.put("source", actInstance?.source)
                properties.put("course_id", actInstance?.mDataBean!!.id)
                properties.put("course_name", actInstance?.mDataBean!!.title)
                // course_type is the free label only when source equals the free-today string. Any
                // other source, null included, reports the pay label.
                properties.put(
                    "course_type",
                    if (actInstance?.source == this@FRA_KnowDetailSummary.getString(
                            R.string.string_source_free_today
                        )
                    ) getString(R.string.string_source_free) else getString(R.string.string_source_pay)
                )
                SensorsDataAPI.sharedInstance().track("CourseBriefIntroView", properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Later visibility only hides the pay bar and refreshes the audio floating. The analytics
     * event is sent only from onFirstUserVisible, and requireView throws if the fragment has no
     * view here.
     */
    override fun onUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
        actInstance?.refreshAudioFloating(requireView().findViewById(R.id.scrollview))
    }

    override fun onUserInvisible() {}
}
