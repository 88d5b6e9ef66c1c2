/*
 * Shows a bottom-sliding dialog that displays a reason for a recommended course and lets the user
 * mark it as disliked. setReasonData must be called first: it sets the reason text, fills the
 * shared DisLikeRequest, takes a JSON snapshot of it and stores the list position. A tap on the
 * "don't like" area sends that JSON through DataUtil. Both success and failure close the dialog,
 * but only success passes the stored position to OnNotifyDiskListener.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.home.DisLikeRequest
import com.meltarel.naochanle_android.modularization.teacher.model.DataUtil

class DIA_Recommended_Like(mContext: Context) : Dialog(mContext) {
    protected var mContext: Context = mContext
    protected var mDialog:Dialog =  Dialog(mContext, R.style.style_custom_dialog)
    private var mDialogReason:TextView?=null // 对话框理由
    protected var mContentView:View
    /**
     * A single request object is reused and overwritten on each setReasonData call.
     */
    private var disLikeRequest:DisLikeRequest?= DisLikeRequest()
    private var jsonContent:String?= null//提交的数据字符串
    private var mOnNotifyDiskListener:OnNotifyDiskListener?=null

    /**
     * Stays null until setReasonData runs, and in that case the listener is not notified.
     */
    private var mPosition:Int?=null

    fun setOnNotifyDiskListener(listener: OnNotifyDiskListener) {
        mOnNotifyDiskListener = listener
    }

    interface OnNotifyDiskListener{
        fun notifyDiskListener(position:Int)
    }



    init {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_recommended_like,null)
        mDialogReason = mContentView.findViewById(R.id.tv_recommended_dialog_reason) as TextView
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
    }

    /** 返回这个dialog
     * */
    fun getDialog(): Dialog? {
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.window!!.setWindowAnimations(R.style.style_bottom_in_anim)
        mDialog.window!!.setGravity(Gravity.BOTTOM)
        val lp = mDialog.window!!.attributes
        lp.dimAmount = 0.6f
        lp.alpha = 1.0f
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        return mDialog
    }

    fun setReasonData(reason: String, jumpType:Int, courseId:String,position: Int){
        mDialogReason?.text = reason
        disLikeRequest?.course_cat_id = jumpType
        disLikeRequest?.course_id = courseId
        // The JSON string is fixed at this point and changes only on the next setReasonData call.
        jsonContent = JSON.toJSONString(disLikeRequest)
        mPosition = position
    }


    @OnClick(R.id.iv_recommended_dialog_close, R.id.cl_layout_dont_like)
    fun onClick(view: View) {
        when (view.id) {
            // 关闭dialog
            R.id.iv_recommended_dialog_close -> mDialog.dismiss()
            // 不喜欢
            R.id.cl_layout_dont_like -> {
                // If setReasonData was never called, jsonContent is still null and is passed on as
                // null.
                DataUtil.returnDisLikeData(jsonContent, object : DataUtil.DisLikeListener{
                    override fun succeed(result: String?) {
                        mDialog.dismiss()
                        mPosition?.let { mOnNotifyDiskListener?.notifyDiskListener(it) }
                    }
                    override fun fail() {
                        mDialog.dismiss()
                    }
                })
            }
        }
    }

}
