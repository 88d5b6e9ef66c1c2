/*
 * Shows a centered pop-up card for one paid media item. The constructor inflates the layout into a
 * separate styled dialog and binds the views and clicks to this object. setPageData fills the card
 * and keeps the item, and getDialog sizes the window before the caller shows it. The main button
 * uses the kept item to open its detail page, and every click, including close, is reported to
 * analytics.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.SpecialBannerBean
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil

/**
 * @Description:    付费媒体类型弹窗
 */
class DIA_PaidMedia(mContext: Activity) : Dialog(mContext) {

    var mContext: Activity = mContext
    /**
     * This is the dialog that is actually displayed, and this class is never given content itself,
     * so callers must show the one returned by getDialog.
     */
    var mDialog: Dialog
    var mContentView: View
    /**
     * Null until setPageData runs; until then the main button only dismisses and opens nothing.
     */
    var mBean: SpecialBannerBean?=null

    @BindView(R.id.iv_cover)
    lateinit var ivCover: ImageView
    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView
    @BindView(R.id.tv_des)
    lateinit var tvDes: TextView
    @BindView(R.id.tv_time)
    lateinit var tvTime: TextView



    init {
        mDialog = Dialog(mContext, R.style.ActionSheetDialogStyle)
        mContentView = LayoutInflater.from(mContext).
            inflate(R.layout.dia_paid_media, null)

        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
    }

    fun getDialog():Dialog{
        mDialog.setCanceledOnTouchOutside(true)
        val mWindow = mDialog.window!!
        val attr = mWindow.attributes
        // The card is three quarters of the screen width, so a 1080 px wide screen gives 810.
        attr.width = (ScreenUtil.getScreenWidth(mContext)*0.75).toInt()
        attr.gravity = Gravity.CENTER
        attr.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        return mDialog
    }

    fun setPageData(bean: SpecialBannerBean) {
        mBean = bean
        GlideUtil.loadImage(bean.shop_img,ivCover,R.drawable.bg_book_cover_default)
        tvTitle.text = bean.title
        tvDes.text = bean.desc
        // A count of 0 leaves the time label blank, and a count of 12 shows 共12节.
        tvTime.text = if(bean.num==0) "" else "共"+bean.num+"节"
    }

    @OnClick(R.id.iv_dia_close, R.id.tv_dia_btn)
    fun onClick(view: View) {
        when(view.id){
            R.id.iv_dia_close->{
                mDialog.dismiss()
            }
            R.id.tv_dia_btn->{
                mBean?.let {
                    IntentUtils.intentToAppContentDetail(mContext, it.jump_type, it.course_id, it.category_id, it.cat_id, it.title,MyApplication.getContext().getString(R.string.string_source_subject_dialog))
                }
                mDialog.dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
