/*
 * Builds a centred alert with a title and one confirm button inside an inner Dialog styled with
 * ActionSheetDialogStyle. Callers set the texts through one of the two getDialog overloads and
 * show the returned dialog. Tapping confirm calls the listener, if one is set, then dismisses.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R

/**
 * 一个按钮的Dialog
 */
class DIA_OneAlert(var mContext: Context) : Dialog(mContext) {
        private val mDialog: Dialog
        private val mContentView: View
        private val tvTitle: TextView
        private val tvConfim:TextView
        var listener: OnActionListener? = null

        /**
         * Sets only the title, so the button keeps the text from the layout or from an earlier
         * two-argument call.
         */
        fun getDialog(title:String): Dialog? {
            tvTitle.text=title
            mDialog.setCanceledOnTouchOutside(true)
            val window = mDialog.window
            window!!.setGravity(Gravity.CENTER)
            return mDialog
        }
    /**
     * Like the one-argument form, but also replaces the button text.
     */
    fun getDialog(title:String,btnStr:String): Dialog? {
        tvTitle.text=title
        tvConfim.text=btnStr
        mDialog.setCanceledOnTouchOutside(true)
        val window = mDialog.window
        window!!.setGravity(Gravity.CENTER)
        return mDialog
    }


        interface OnActionListener{
            fun clicked()
        }
        @OnClick(R.id.tv_confim)
        fun onClick(v: View){
            val vId=v.id
            if(vId==R.id.tv_confim){
                if(listener!=null) {
                    listener!!.clicked()
                }
                mDialog.dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        fun setOnActionListener(l: OnActionListener){
            listener =l
        }

        fun getContentView(): View? {
            return mContentView
        }
        init{
        mDialog = Dialog(mContext, R.style.ActionSheetDialogStyle)
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_one_alert, null)
        tvTitle = mContentView.findViewById(R.id.tv_title)
        tvConfim = mContentView.findViewById(R.id.tv_confim)
        // Binds the @OnClick handler to tv_confim inside the inflated view, so it must follow the
        // inflate above.
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
    }

}
