/*
 * Builds an open, subclassable bottom sheet that lists letters under a title and a divider view,
 * shown through an inner Dialog rather than this instance. The constructor inflates the layout,
 * looks up the list, title, divider and bottom container, and attaches a new adapter. getDialog
 * sets touch-outside cancel, slide-in animation, bottom gravity, dimming and full width. It then
 * sizes the list to at most five measured rows and sets the window height from the title, those
 * rows and the divider.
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
import android.widget.TextView
import butterknife.ButterKnife
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_LetterList

open class DIA_LetterList(protected var mContext: Activity) : Dialog(mContext) {
    protected var mDialog: Dialog
    protected var mContentView: View
    /**
     * Assigned in init, so the !! in getDialog holds after construction.
     */
    var lvLetter: ListView?
    var tvTitle: TextView?= null
    var divide: View?= null
    var all_letter: AutoLinearLayout?= null
    var mAdapter: ADA_LetterList? = null
    fun getDialog() : Dialog? {
        mDialog.setCanceledOnTouchOutside(true)
        val window = mDialog.window
        window!!.setWindowAnimations(R.style.style_bottom_in_anim)
        mDialog.window!!.setGravity(Gravity.BOTTOM)
        val dialogWindow = mDialog.window
        val lp = dialogWindow!!.attributes
        lp.dimAmount = 0.6f //设置背景的亮暗度
        lp.alpha = 1.0f // 设置窗口本身的透明度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT

        // Runs last, so heights reflect the rows the adapter holds now; mAdapter!! means SetHeight
        // never receives null from this call.
        SetHeight().setListViewHeightBasedOnChildren(lvLetter!!, mAdapter!!)
        return mDialog
    }

    fun getContentView(): View? {
        return mContentView
    }

    init{
        mDialog = Dialog(mContext, R.style.style_custom_dialog)
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_letter_list, null)
        lvLetter= mContentView.findViewById<ListView>(R.id.lv_letter_list)
        tvTitle= mContentView.findViewById<TextView>(R.id.tv_letter_list_title)
        divide = mContentView.findViewById<View>(R.id.ll_letter_list_divide)
        all_letter = mContentView.findViewById<AutoLinearLayout>(R.id.all_letter_bottom)
        // Binds any ButterKnife annotations against the inflated view, so it must follow the
        // inflate.
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
        mAdapter = ADA_LetterList(mContext)
        lvLetter?.setAdapter(mAdapter)

    }

    inner class SetHeight {
        // 设置listview的高度
        fun setListViewHeightBasedOnChildren(listView: ListView, adapter: BaseAdapter?) {
            if (adapter == null) {
                return
            }
            var totalHeight = 0
            var count = adapter.getCount()
            // Caps measuring at five rows, e.g. 8 letters of 60 px give totalHeight 300.
            count = if (count >= 5) 5 else count
            if (adapter.getCount() > 0) {
                for (i in 0 until count) {
                    // A null convertView builds a fresh row per measure; measure(0, 0) uses
                    // UNSPECIFIED specs, so each row reports its natural height.
                    val listItem = adapter.getView(i, null, listView)
                    listItem.measure(0, 0) // 计算子项View 的宽高
                    totalHeight += listItem.measuredHeight // 累计item高度
                }
            }
            val params = listView.layoutParams
            // The divider term uses the uncapped count, e.g. 8 items with a 1 px divider add 7 px.
            params.height = (totalHeight
                    + listView.dividerHeight * (adapter.getCount() - 1))
            listView.layoutParams = params
            tvTitle?.measure(0, 0)
            val titleH = tvTitle?.measuredHeight
            divide?.measure(0, 0)
            val divide_v = divide?.measuredHeight
            val dialogWindow = mDialog.window
            val lp = dialogWindow!!.attributes
            // Window height is title plus measured rows plus divider view, e.g. 50 + 300 + 2 =
            // 352; the !! throw if either view is absent from the layout.
            lp.height = titleH!!+totalHeight+divide_v!!
        }
    }

}
