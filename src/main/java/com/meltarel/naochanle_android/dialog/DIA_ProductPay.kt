/*
 * Presents a bottom-anchored payment dialog that lists one or two payment rows with their amounts,
 * the total required, and pay, cancel and go-to-wallet actions. The class is itself a Dialog, but
 * it displays a separate inner Dialog that holds the inflated layout, and callers obtain that
 * inner dialog through the dialog property. Data flows from setPayData into the row list and on to
 * the adapter. A pay click is forwarded to the registered OnActionListener, while cancel and
 * wallet clicks close the inner dialog themselves.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_ProductPayType
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.PayTypeEntity
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.widgets.BanSlideListView

class DIA_ProductPay constructor(mContext: Activity) : Dialog(mContext) {
    protected var mContext: Activity = mContext
    protected var mDialog: Dialog = Dialog(this.mContext, R.style.style_custom_dialog)
    protected var mContentView: View = LayoutInflater.from(this.mContext).inflate(R.layout.dia_product_pay, null)

    var lvPayType: BanSlideListView? = mContentView.findViewById(R.id.lv_pay_type)

    var tvTotalPoint: TextView? = mContentView.findViewById(R.id.tv_dia_points_required)

    var tvGoWallet: TextView? = mContentView.findViewById(R.id.tv_dia_go_wallet)

    var tvPay: TextView? = mContentView.findViewById(R.id.tv_pay)

    private val mPayTypeList = ArrayList<PayTypeEntity>()
    var mPayTypeAdapter: ADA_ProductPayType? = null

    /**
     * Rebuilds the row list from scratch on each call, so repeated calls never pile up rows.
     * Integral is always the first row, and a second zhiyabi row is added only when typeNum is 2;
     * for example, typeNum 2 gives two rows and typeNum 1 gives one.
     */
    fun setPayData(
        typeNum: Int, totalPoints: String,
        integral: String, zhiyabi: String
    ) {
        tvPay?.text = mContext.getString(R.string.string_do_pay)
        tvTotalPoint?.text = totalPoints

        mPayTypeList.clear()

        val pointEntity = PayTypeEntity()
        pointEntity.payTypeName = MyApplication.getContext().getString(R.string.string_integral)
        pointEntity.payNum = integral
        mPayTypeList.add(pointEntity)

        if (typeNum == 2) {
            val zhiyabiEntity = PayTypeEntity()
            zhiyabiEntity.payTypeName = MyApplication.getContext().getString(R.string.string_vertual_rmb)
            zhiyabiEntity.payNum = zhiyabi
            mPayTypeList.add(zhiyabiEntity)
        }
        mPayTypeAdapter?.update(mPayTypeList, true)
    }


    fun setPromptShow() {
        tvGoWallet?.visibility = View.VISIBLE
    }


    /**
     * Runs after the property initializers above it, so the views and list already exist and this
     * adapter assignment is not overwritten by the null initializer of mPayTypeAdapter.
     */
    init {
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
        mPayTypeAdapter = ADA_ProductPayType(mContext)
        lvPayType?.setAdapter(mPayTypeAdapter)
    }

    /**
     * Each read hides the wallet prompt again, so setPromptShow has to be called after obtaining
     * the dialog for the prompt to appear.
     */
    val dialog: Dialog
        get() {
            tvGoWallet?.visibility = View.GONE

            mDialog.setCanceledOnTouchOutside(true)
            mDialog.window!!.setWindowAnimations(R.style.style_bottom_in_anim)
            mDialog.window!!.setGravity(Gravity.BOTTOM)
            // Edits the window's attribute object before showing, giving a full-width sheet that
            // is fully opaque, with a 0.6 dim behind it.
            val mLayoutParams = mDialog.window!!.attributes
            mLayoutParams.dimAmount = 0.6f
            mLayoutParams.alpha = 1.0f
            mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            return mDialog
        }

    @OnClick(R.id.tv_pay, R.id.tv_cancel, R.id.tv_dia_go_wallet)
    fun onClick(view: View) {
        when (view.id) {

            R.id.tv_dia_go_wallet -> {
                IntentUtils.intentToMyWallet(mContext, mContext.getString(R.string.string_point_payment_popup))
                mDialog.dismiss()
            }
            R.id.tv_cancel -> mDialog.dismiss()

            // Paying leaves the dialog open, so the listener decides when to dismiss it; nothing
            // happens if no listener has been set.
            R.id.tv_pay -> listener?.doPay()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    interface OnActionListener {
        fun doPay()
    }

    fun setOnActionListener(listener: OnActionListener) {
        this.listener = listener
    }

    var listener: OnActionListener? = null
}
