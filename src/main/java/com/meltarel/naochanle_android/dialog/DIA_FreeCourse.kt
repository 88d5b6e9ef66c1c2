/*
 * Builds a bottom sheet dialog that lists courses under a title bar, with a bottom area. The
 * visible list is capped at three rows, and a click on the course row fires a pay callback. The
 * constructor inflates the layout, binds the click handlers and attaches an adapter to an inner
 * Dialog, which is what callers show instead of this object. Callers fill the list with
 * updataList, register an OnActionListener, then call getDialog to set animation and bottom
 * gravity and size the list and window from measured rows. Sizes are computed only inside
 * getDialog, so rows added afterwards do not resize the window.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.ListView
import butterknife.ButterKnife
import butterknife.OnClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_DiaCourseList
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity

class DIA_FreeCourse(var mContext: Activity) : Dialog(mContext) {
    /**
     * Separate Dialog built with the custom style; all showing, dismissing and window changes go
     * to it, not to the superclass instance.
     */
    var mDialog: Dialog
    var mContentView: View
    var lvCourseList: ListView
    var arlTitle: AutoRelativeLayout
    var allBottom: AutoLinearLayout
    /**
     * Created in init, so after construction it is non-null; the null checks in updataList and
     * SetHeight only guard the declared type.
     */
    var mCourseListAdapter: ADA_DiaCourseList? = null
    var listener: OnActionListener? = null

    fun getDialog(): Dialog? {
        mDialog.setCanceledOnTouchOutside(true)
        val window = mDialog.window
        window!!.setWindowAnimations(R.style.style_bottom_in_anim)
        val window1 = mDialog.window
        window1!!.setGravity(Gravity.BOTTOM)
        // Runs last so the heights come from the rows the adapter holds at this moment; with a
        // null adapter it returns without changing any size.
        SetHeight().setListViewHeightBasedOnChildren(lvCourseList, mCourseListAdapter)
        return mDialog
    }

    interface OnActionListener {
        fun doPay()
    }

    fun setOnActionListener(l: OnActionListener) {
        listener = l
    }

    @OnClick(
        R.id.rl_dialog_free_course,
        R.id.iv_dia_close
    )
    /**
     * Bound by ButterKnife in init; the close icon dismisses the inner dialog, while the course
     * row only forwards to the listener and leaves the dialog open.
     */
    fun onClick(v: View) {
        val vId = v.id
        if (vId == R.id.iv_dia_close) {
            mDialog.dismiss()
        } else if (vId == R.id.rl_dialog_free_course) {
            if (listener != null) {
                listener!!.doPay()
            }
        }
        // Reports the click to analytics after either branch, including ids that match neither.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    val contentView: View
        get() = mContentView

    /**
     * Returns this so a caller can chain updataList(list).getDialog().
     */
    fun updataList(list: ArrayList<CourseActivityEntity?>): DIA_FreeCourse {
        if (mCourseListAdapter != null) {
            mCourseListAdapter!!.update(list)
        }
        return this
    }

    inner class SetHeight {
        // 设置listview的高度
        fun setListViewHeightBasedOnChildren(listView: ListView, adapter: BaseAdapter?) {
            if (adapter == null) {
                return
            }
            var totalHeight = 0
            var count = adapter.count
            // Caps measuring at three rows, e.g. 7 items measure only rows 0 to 2.
            count = if (count >= 3) 3 else count
            if (adapter.count > 0) {
                var i = 0
                while (i < count) {
                    // A null convertView makes the adapter build a fresh row just for measuring;
                    // measure(0, 0) passes UNSPECIFIED specs so the row reports its natural
                    // height.
                    val listItem = adapter.getView(i, null, listView)
                    listItem.measure(0, 0) // 计算子项View 的宽高
                    totalHeight += listItem.measuredHeight // 累计item高度
                    i++
                }
            }
            val params = listView.layoutParams
            // The divider term uses the full item count, e.g. 7 items of 100 px with a 2 px
            // divider give 300 + 2 * 6 = 312.
            params.height = (totalHeight
                    + listView.dividerHeight * (adapter.count - 1))
            listView.layoutParams = params
            arlTitle.measure(0, 0)
            val titleH = arlTitle.measuredHeight
            allBottom.measure(0, 0)
            val subH = allBottom.measuredHeight
            val dialogWindow = mDialog.window
            val lp = dialogWindow!!.attributes
            lp.dimAmount = 0.6f //设置背景的亮暗度
            lp.alpha = 1.0f // 设置窗口本身的透明度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // Window height is the measured rows plus title and bottom bar, without dividers, e.g.
            // 300 + 120 + 80 = 500.
            lp.height = totalHeight + subH + titleH
        }
    }

    init {
        mDialog = Dialog(mContext, R.style.style_custom_dialog)
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_free_course, null)
        lvCourseList = mContentView.findViewById(R.id.lv_course_list)
        arlTitle = mContentView.findViewById(R.id.arl_title)
        allBottom = mContentView.findViewById(R.id.layout_bottom_view)
        // Must follow the inflate, because the @OnClick targets are looked up inside mContentView.
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
        mCourseListAdapter = ADA_DiaCourseList(mContext)
        lvCourseList.adapter = mCourseListAdapter
    }
}
