/*
 * Shows a centered purchase dialog that offers two bundles from one WeekCourseDetailEntity, a
 * season and a phase, each with cover, title, description and price. ButterKnife binds the
 * annotated views and the click handler from the inflated layout at construction, so the lateinit
 * views are usable as soon as init finishes. setPageData fills the views and keeps the entity.
 * Tapping either bundle row then starts a pay request from that entity's fields and closes the
 * dialog.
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
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseDetailEntity
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil

class DIA_BaleBuy(var mContext: Activity) : Dialog(mContext)  {
    /**
     * This is the dialog that is shown and dismissed; the superclass Dialog gets no content in
     * this class.
     */
    var mDialog = Dialog(mContext, R.style.ActionSheetDialogStyle)
    var mContentView: View
    var mBean: WeekCourseDetailEntity? = null
    //season
    @BindView(R.id.iv_season_cover) lateinit var ivSeasonCover: ImageView
    @BindView(R.id.tv_season_title) lateinit var tvSeasonTitle: TextView
    @BindView(R.id.tv_season_des) lateinit var tvSeasonDes: TextView
    @BindView(R.id.tv_season_price) lateinit var tvSeasonPrice: TextView

    //phase
    @BindView(R.id.iv_phase_cover) lateinit var ivPhaseCover: ImageView
    @BindView(R.id.tv_phase_title) lateinit var tvPhaseTitle: TextView
    @BindView(R.id.tv_phase_des) lateinit var tvPhaseDes: TextView
    @BindView(R.id.tv_phase_price) lateinit var tvPhasePrice: TextView



    init {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_bale_buy, null)
        // Binding must follow inflation and come before any use of the lateinit views, which throw
        // if read while unbound.
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
    }

    fun getDialog(): Dialog {
        mDialog.setCanceledOnTouchOutside(true)
        val window = mDialog.window
        val lp = window!!.attributes
        // The width is 75% of the screen width, truncated, so a 1080 px screen gives 810 px.
        lp.width = (ScreenUtil.getScreenWidth(mContext) * 0.75).toInt()
        lp.gravity = Gravity.CENTER
        // Assigning flags replaces all existing window flags with only the dim-behind flag.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        return mDialog
    }
    fun setPageData(bean: WeekCourseDetailEntity) {
        mBean = bean
        GlideUtil.loadImage(bean.season_shop_img, ivSeasonCover, R.drawable.bg_book_cover_default)
        tvSeasonTitle.text = bean.season_title
        tvSeasonDes.text = bean.season_desc
        // The price text is the value's toString followed by 币, so 30 shows as 30币.
        tvSeasonPrice.text = bean.season_price.toString()+"币"

        GlideUtil.loadImage(bean.phase_shop_img, ivPhaseCover, R.drawable.bg_book_cover_default)
        tvPhaseTitle.text = bean.phase_title
        tvPhaseDes.text = bean.phase_desc
        tvPhasePrice.text = bean.phase_price.toString()+"币"


    }
    @OnClick(R.id.arl_dia_season, R.id.arl_dia_phase, R.id.iv_dia_close)
    fun onClick(view: View) {
        when (view.id) {
            R.id.arl_dia_season -> {
                // mBean is copied to a local so the null check smart-casts, since mBean is a
                // mutable property. If setPageData was never called, no request is made and the
                // tap only closes the dialog.
                val bean = mBean
                if (bean != null) {
                    // The title and the price are each passed twice, in paired argument slots,
                    // with the course detail label as the last argument.
                    IntentUtils.buildPayRequest(mContext, bean.season_goods_type, bean.season_product_type, bean.season_id,
                            bean.season_title, bean.season_title, bean.season_price.toString(), bean.season_price.toString(),  bean.season_desc,
                            bean.season_shop_img,mContext.getString(R.string.string_label_act_week_course_detail))
                }
                mDialog.dismiss()
            }
            R.id.arl_dia_phase -> {
                val bean = mBean
                if (bean != null) {
                    IntentUtils.buildPayRequest(mContext, bean.phase_goods_type, bean.phase_product_type, bean.phase_id,
                            bean.phase_title, bean.phase_title, bean.phase_price.toString(), bean.phase_price.toString(),  bean.phase_desc,
                            bean.phase_shop_img,mContext.getString(R.string.string_label_act_week_course_detail))
                }
                mDialog.dismiss()
            }
            R.id.iv_dia_close -> {
                mDialog.dismiss()
            }

        }
        // This runs for every id listed in @OnClick after its branch, so a close tap is tracked
        // too.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
