/*
 * Builds a bottom-sliding payment-type picker whose visible window is the inner mDialog, not this
 * Dialog itself. The init block inflates the layout, wires the list adapter, loads two pay types
 * with WeChat pre-checked, and attaches the item-click handler. Clicking a row moves the single
 * check mark from preBean to the tapped entity, refreshes the list and passes that entity to the
 * OnActionListener. Each getDialog call moves the check back to the first entry before configuring
 * and returning the window.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView.OnItemClickListener
import butterknife.ButterKnife
import butterknife.OnClick
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_PayType
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.PayTypeEntity
import com.meltarel.naochanle_android.widgets.BanSlideListView

class DIA_Recharge(mContext: Activity) : Dialog(mContext) {

    protected var mContext: Activity = mContext
    protected var mDialog: Dialog = Dialog(mContext, R.style.style_custom_dialog)
    /**
     * Declared without an initializer; it is assigned from the inflated layout in init, before any
     * listener can use it.
     */
    var lvPayType: BanSlideListView?
    var mPayTypeAdapter: ADA_PayType?=null
    private val mPayTypeList = ArrayList<PayTypeEntity>()
    /**
     * Entity currently shown as checked; kept so that the next selection can clear its flag and
     * only one row stays checked.
     */
    private var preBean: PayTypeEntity?=null
    private var checkedPayTypeBean: PayTypeEntity? = null

    protected var mContentView: View

    var listener: OnActionListener? = null

    interface OnActionListener {
        fun doPayByType(payTypeBean: PayTypeEntity)
    }

    init {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_recharge, null)
        lvPayType = mContentView.findViewById(R.id.lv_pay_type)
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
        mPayTypeAdapter= ADA_PayType(mContext)
        lvPayType?.adapter=(mPayTypeAdapter)
        // Must run after the adapter is created on the lines above, because setDefaultPayType
        // pushes its list through mPayTypeAdapter with a safe call that would otherwise skip
        // silently.
        setDefaultPayType()
        initListener()
    }

    private fun setDefaultPayType() {
        mPayTypeList.clear()
        var mPayTypeWXBean = PayTypeEntity()
        mPayTypeWXBean.payTypeIcon= R.drawable.ic_wexin_pay
        mPayTypeWXBean.payTypeName= MyApplication.getContext().getString(R.string.string_pay_type_wechat)
        mPayTypeWXBean.payment="wechat"
        mPayTypeWXBean.isCheck= true
        // WeChat starts as the checked entry, so preBean already points at it before any click.
        preBean = mPayTypeWXBean
        var mPayTypeAlibaBean = PayTypeEntity()
        mPayTypeAlibaBean.payTypeIcon= R.drawable.ic_zhifubao
        mPayTypeAlibaBean.payTypeName= MyApplication.getContext().getString(R.string.string_pay_type_alipay)
        mPayTypeAlibaBean.payment="alipay"
        mPayTypeList.add(mPayTypeWXBean)
        mPayTypeList.add(mPayTypeAlibaBean)
        mPayTypeAdapter?.update(mPayTypeList, true)
    }

    private fun initListener() {
        // Example: with WeChat checked, tapping position 1 clears WeChat, checks Alipay and makes
        // Alipay the new preBean.
        lvPayType?.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            checkedPayTypeBean=(mPayTypeAdapter!!.dataList[position] as PayTypeEntity)
            if (checkedPayTypeBean != preBean) {
                if (null != preBean) {
                    preBean!!.isCheck=(false)
                }
                checkedPayTypeBean?.isCheck=(true)
                preBean = checkedPayTypeBean
            } else {
                checkedPayTypeBean?.isCheck=(true)
            }
            mPayTypeAdapter?.notifyDataSetChanged()
            // The listener fires on every tap, including a repeat tap on the current choice.
            if (listener != null) {
                listener?.doPayByType(checkedPayTypeBean!!)
            }
        }
    }

    /**
     * Resets the selection to the first pay type and returns the configured bottom dialog.
     */
    fun getDialog(): Dialog {
        // Assumes the adapter holds at least one item; index 0 is the WeChat entry added by
        // setDefaultPayType.
        checkedPayTypeBean= mPayTypeAdapter!!.dataList[0] as PayTypeEntity
        if (null != preBean) {
            preBean!!.isCheck=(false)
        }
        checkedPayTypeBean?.isCheck=(true)
        preBean = checkedPayTypeBean
        mPayTypeAdapter?.notifyDataSetChanged()
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.getWindow()!!.setWindowAnimations(R.style.style_bottom_in_anim)
        mDialog.getWindow()!!.setGravity(Gravity.BOTTOM)
        val lp = mDialog.getWindow()!!.getAttributes()
        lp.dimAmount = 0.6f
        lp.alpha = 1f
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        return mDialog
    }

    /**
     * Works because init binds this object against mContentView, which holds the cancel button.
     */
    @OnClick(R.id.btn_cancel)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cancel -> mDialog.dismiss()
            else -> { }
        }
    }

    fun setOnActionListener(listener: OnActionListener) {
        this.listener = listener
    }
}
