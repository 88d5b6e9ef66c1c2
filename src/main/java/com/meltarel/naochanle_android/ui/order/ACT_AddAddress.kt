/*
 * Runs one screen that either adds a delivery address or edits and deletes an existing one,
 * depending on the jump_type extra. getBundleExtras reads the mode and the address being edited.
 * startViewEvents then fills the form, wires the default switch and builds the region picker, and
 * it starts loading provinces. In the picker, choosing a province fetches its cities, choosing a
 * city fetches its areas, and choosing an area writes the joined names into the area field. Save
 * and delete go through the presenter, whose callbacks close the screen and post
 * "refresh_address_list" on EventBus.
 */
package com.meltarel.naochanle_android.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.order.AddressBean
import com.meltarel.naochanle_android.bean.order.RegionBean
import com.meltarel.naochanle_android.databinding.ActAddAddressBinding
import com.meltarel.naochanle_android.dialog.DIA_AddressPicker
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.AddressContract
import com.meltarel.naochanle_android.mvp.model.AddressModel
import com.meltarel.naochanle_android.mvp.presenter.AddressPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.widgets.SwitchButtonView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.DIA_DoubleConfirm
import com.bralarix.framework.library.common.log.Elog

import de.greenrobot.event.EventBus

/**
 * 添加/编辑收货地址
 */
class ACT_AddAddress : BaseDataBindingActivity<AddressPresenter, AddressModel, ActAddAddressBinding>(), AddressContract.View {
    /**
     * ButterKnife binds this header view, and startViewEvents makes it the visible save action.
     */
    @BindView(R.id.iv_text_right_two)
    lateinit var tv_text_right_two: TextView
    /**
     * These hold the last region chosen at each picker level. onChooseArea fills the area text
     * only once all three are non-null.
     */
    var mSelectProvice: RegionBean? = null
    var mSelectCity: RegionBean? = null
    var mSelectArea: RegionBean? = null
    /**
     * Stays null until startViewEvents runs, so a tap on the area field before then does nothing
     * because of the safe calls.
     */
    private var mDialogAddressPicker: DIA_AddressPicker? = null
    /**
     * 0 means add mode and any other value means edit mode. The default here is 0, but
     * getBundleExtras falls back to 1 when the extra is absent.
     */
    private var jumpType = 0
    /**
     * Request body that is filled from the form at save time and sent to add or update.
     */
    private var reqBean = AddressBean()
    /**
     * Address passed in for editing. Its id decides which record update and delete act on.
     */
    private var dataBean = AddressBean()
    override fun getContentViewLayoutID(): Int {
        return R.layout.act_add_address
    }

    /**
     * Hands the delete-address view to the base activity as its loading target.
     */
    override fun getLoadingTargetView(): View {
        return findViewById<TextView>(R.id.tv_delete_address)
    }

    /**
     * One handler serves the save action, the delete button and the area field.
     */
    @OnClick(R.id.iv_text_right_two, R.id.tv_delete_address, R.id.tv_shr_area)
    fun onClick(view: View) {
        when (view.id) {
            // Nothing is sent unless all four required fields pass doValidateNotEmpty.
            R.id.iv_text_right_two -> if (doValidateNotEmpty()) {
                // In add mode no id is set on reqBean, so the presenter receives only the form
                // contents.
                if (jumpType == 0) {
                    reqBean.shr_name = (findViewById<View>(R.id.et_shr_name) as EditText).text.toString()
                    reqBean.shr_tel = (findViewById<View>(R.id.et_shr_tel) as EditText).text.toString()
                    reqBean.shr_area = (findViewById<View>(R.id.tv_shr_area) as TextView).text.toString()
                    reqBean.shr_address = (findViewById<View>(R.id.et_shr_address) as EditText).text.toString()
                    // The default flag is read from the switch when saving, 1 if on and 0 if off.
                    // This overrides anything the switch listener wrote earlier.
                    if ((findViewById<View>(R.id.switch_button) as SwitchButtonView).isOpened) {
                        reqBean.def = 1
                    } else {
                        reqBean.def = 0
                    }
                    mMvpPresenter.addAddress(reqBean, false)
                } else {
                    // In edit mode the id is copied from dataBean so the update targets the record
                    // that was opened.
                    reqBean.id = dataBean.id
                    reqBean.shr_name = (findViewById<View>(R.id.et_shr_name) as EditText).text.toString()
                    reqBean.shr_tel = (findViewById<View>(R.id.et_shr_tel) as EditText).text.toString()
                    reqBean.shr_area = (findViewById<View>(R.id.tv_shr_area) as TextView).text.toString()
                    reqBean.shr_address = (findViewById<View>(R.id.et_shr_address) as EditText).text.toString()
                    if ((findViewById<View>(R.id.switch_button) as SwitchButtonView).isOpened) {
                        reqBean.def = 1
                    } else {
                        reqBean.def = 0
                    }
                    mMvpPresenter.updateAddress(reqBean, false)
                }
            }
            // Delete runs only from the confirm button's callback, never directly on the click.
            R.id.tv_delete_address -> DIA_DoubleConfirm.showDialog(mContext, MyApplication.getContext().getString(R.string.string_delete_address_confirm_text),
                    DialogInterface.OnClickListener { dialogInterface, pos ->
                        dataBean
                        mMvpPresenter.deleteAddress(dataBean.id, false)
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, pos)
                    })
            R.id.tv_shr_area -> mDialogAddressPicker?.getDialog()?.show()
            else -> {
            }
        }
        // Every click is reported to SensorsData, including saves rejected by validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * data_bean must be present in both modes, because casting a missing extra to the non-null
     * AddressBean throws.
     */
    override fun getBundleExtras(extras: Bundle) {
        jumpType = extras.getInt("jump_type", 1)
        dataBean = extras.getSerializable("data_bean") as AddressBean
    }

    /**
     * Reads jumpType and dataBean, so it relies on getBundleExtras having set them first.
     */
    @SuppressLint("SetTextI18n")
    override fun startViewEvents() {
        tv_text_right_two.visibility = View.VISIBLE
        tv_text_right_two.text = MyApplication.getContext().getString(R.string.save)
        setHeaderTitle(getString(if (jumpType == 0) R.string.string_add_address else R.string.string_edit_address))
        // Edit mode prefills every field, turns the switch on when def is 1, places the cursor at
        // the end of the name and shows the delete button.
        if (jumpType == 0) {   // 添加收货地址
            (findViewById<View>(R.id.tv_delete_address) as TextView).visibility = View.GONE
        } else { // 修改收货地址
            (findViewById<View>(R.id.et_shr_name) as EditText).setText(dataBean.shr_name)
            (findViewById<View>(R.id.et_shr_tel) as EditText).setText(dataBean.shr_tel)
            (findViewById<View>(R.id.tv_shr_area) as TextView).setText(dataBean.shr_area)
            (findViewById<View>(R.id.et_shr_address) as EditText).setText(dataBean.shr_address)
            (findViewById<View>(R.id.switch_button) as SwitchButtonView).toggleSwitch(dataBean.def == 1)
            (findViewById<View>(R.id.et_shr_name) as EditText).setSelection(dataBean.shr_name.toString().length)
            (findViewById<View>(R.id.tv_delete_address) as TextView).visibility = View.VISIBLE
        }
        (findViewById<View>(R.id.switch_button) as SwitchButtonView).setOnStateChangedListener(object : SwitchButtonView.OnStateChangedListener {
            // Keeps reqBean.def in step with the switch as the user toggles it.
            override fun toggleToOn(view: SwitchButtonView) {
                reqBean.def = 1
            }

            override fun toggleToOff(view: SwitchButtonView) {
                reqBean.def = 0
            }
        })
        // The picker must exist before getProvice returns, because the province list is delivered
        // into it.
        mDialogAddressPicker = DIA_AddressPicker(this)
        getProvice()
        mDialogAddressPicker?.setOnChooseAddressListener(object : DIA_AddressPicker.OnChooseAddressListener {
            // Starts loading the province's cities and records the choice without waiting for that
            // request.
            override fun onChooseProvince(bean: RegionBean) {
                getCitys(bean.region_id)
                mSelectProvice = bean
            }

            override fun onChooseCity(bean: RegionBean) {
                getAreas(bean.region_id)
                mSelectCity = bean
            }

            // Closes the picker and joins the three names with no separator. For example, province
            // "A", city "B" and area "C" become "ABC".
            override fun onChooseArea(bean: RegionBean) {
                Elog.e("TAG", "bean=" + bean.region_name)
                mSelectArea = bean
                mDialogAddressPicker?.getDialog()?.dismiss()
                if (mSelectProvice != null && mSelectCity != null && mSelectArea != null) {
                    val tv: TextView = findViewById(R.id.tv_shr_area)
                    tv.text = (mSelectProvice?.region_name.toString() + mSelectCity?.region_name + mSelectArea?.region_name);

                }
            }
        })
    }

    /**
     * Fields are checked in order: name, phone, area, then address. The first empty one shows a
     * toast and stops the check. Name and phone are trimmed, so spaces alone fail. Area and
     * address are not trimmed.
     */
    private fun doValidateNotEmpty(): Boolean {
        if (TextUtils.isEmpty((findViewById<View>(R.id.et_shr_name) as EditText).text.toString().trim())) {
            CommonUtils.makeShortToast("收件人不能为空")
            return false
        }
        if (TextUtils.isEmpty((findViewById<View>(R.id.et_shr_tel) as EditText).text.toString().trim())) {
            CommonUtils.makeShortToast("手机号不能为空")
            return false
        }
        if (TextUtils.isEmpty((findViewById<View>(R.id.tv_shr_area) as TextView).text.toString())) {
            CommonUtils.makeShortToast("所在地区不能为空")
            return false
        }
        if (TextUtils.isEmpty((findViewById<View>(R.id.et_shr_address) as EditText).text.toString())) {
            CommonUtils.makeShortToast("详细地址不能为空")
            return false
        }
        return true
    }

    /**
     * This screen never requests the address list, so the list callback does nothing.
     */
    override fun getAddressList(dataList: List<AddressBean>) {}
    /**
     * After a successful add, the screen returns RESULT_OK with its launching intent, finishes,
     * and tells listeners to reload the address list.
     */
    override fun addAddress(result: String) {
        setResult(Activity.RESULT_OK, intent)
        finish()
        EventBus.getDefault().post("refresh_address_list")
    }

    /**
     * Delete and update finish without setting a result and only post the refresh event.
     */
    override fun deleteAddress(result: String) {
        finish()
        EventBus.getDefault().post("refresh_address_list")
    }

    override fun updateAddress(result: String) {
        finish()
        EventBus.getDefault().post("refresh_address_list")
    }

    /**
     * Exceptions and business errors from the presenter are ignored here, so the screen just stays
     * open.
     */
    override fun showException(msg: String) {}
    override fun showBusinessError(error: ErrorBean) {}
    /**
     * Fetches the top-level regions with an empty GET and feeds them to the picker as provinces.
     */
    private fun getProvice() {
        val params: HashMap<String, String> = HashMap()
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_REGIONS, params, object : ReqCallBackNew<List<RegionBean>>() {

            override fun onReqSuccess(result: List<RegionBean>) {
                Elog.e("TAG", "result=" + result.size)
                mDialogAddressPicker?.updateProvice(result)
            }

            // Failures are only logged, which leaves the picker's province list unfilled.
            override fun onReqFailed(error: ErrorBean) {
                Elog.e("TAG", "onReqFailed=")
            }

            override fun onFailure(result: String) {
                ErrorBean().setMsg(result)
                Elog.e("TAG", "onFailure=")
            }
        })
    }

    /**
     * Child regions come from URL_REGIONS followed by "/" and the parent region_id.
     */
    private fun getCitys(region_id: String) {
        val params: HashMap<String, String> = HashMap()
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_REGIONS + "/" + region_id, params, object : ReqCallBackNew<List<RegionBean>>() {

            override fun onReqSuccess(result: List<RegionBean>) {
                mDialogAddressPicker?.updateCitys(result)
            }

            override fun onReqFailed(error: ErrorBean) {}
            override fun onFailure(result: String) {
                ErrorBean().setMsg(result)
            }
        })
    }

    /**
     * Uses the same child-region request as getCitys. The difference is that its result fills the
     * picker's area level.
     */
    private fun getAreas(region_id: String) {
        val params: HashMap<String, String> = HashMap()
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_REGIONS + "/" + region_id, params, object : ReqCallBackNew<List<RegionBean>>() {
            override fun onReqSuccess(result: List<RegionBean>) {
                mDialogAddressPicker?.updateAreas(result)
            }

            override fun onReqFailed(error: ErrorBean) {}
            override fun onFailure(result: String) {
                ErrorBean().setMsg(result)
            }
        })
    }
}
