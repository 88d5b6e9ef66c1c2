/*
 * Lets the user type an activation code and submit it through CouponPresenter. On success it shows
 * a toast, posts the "refresh_my_couponlist" string over EventBus and closes the screen. The
 * presenter reports back through the CouponContract.View callbacks. Only activateCoupon has a body
 * here; the list, business-error and exception callbacks are empty.
 */
package com.meltarel.naochanle_android.mvp.ui.coupon

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import butterknife.OnClick

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CouponEntity
import com.meltarel.naochanle_android.databinding.ActMyCouponlistBinding
import com.meltarel.naochanle_android.global.contants.UserConstants
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.CouponContract
import com.meltarel.naochanle_android.mvp.model.CouponModel
import com.meltarel.naochanle_android.mvp.presenter.CouponPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.JwtUtils
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.act_active_coupon.*

class ACT_ActiveCoupon : BaseDataBindingActivity<CouponPresenter, CouponModel, ActMyCouponlistBinding>(), CouponContract.View {
    override fun getContentViewLayoutID(): Int = R.layout.act_active_coupon

    override fun getLoadingTargetView(): View? = null

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun startViewEvents() {
        setHeaderTitle(getString(R.string.string_mine_coupon))

    }

    override fun activateCoupon(result: String?) {
        CommonUtils.makeShortToast(getString(R.string.string_activate_successful))
        // ACT_MyCouponList subscribes to this string and reloads its page 1. Because the post
        // comes before finish(), that list is already being refreshed when the user returns to it.
        EventBus.getDefault().post("refresh_my_couponlist")
        finish()
    }

    override fun getCouponList(dataList: MutableList<CouponEntity>) {

    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun showException(msg: String?) {

    }

    @OnClick(R.id.tv_confirm)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_confirm -> {
                //判断是否登录了
                if (JwtUtils.JWTParse(UserConstants.AUTHORIZATION)) {
                    // When JWTParse returns true, the login screen opens with the coupon title
                    // string passed along, and no code is sent to the presenter.
                    IntentUtils.intentToLogin(mContext,MyApplication.getContext().getString(R.string.string_mine_coupon))
                    return
                }
                // An empty field shows the field's own hint as the toast. Otherwise the trimmed
                // code goes to the presenter with false as its second argument.
                if (TextUtils.isEmpty(et_active_code.text.toString())) {
                    CommonUtils.makeShortToast(et_active_code.hint.toString())
                } else {
                    mMvpPresenter.activateCoupon(et_active_code.text.toString().trim(), false)
                }
            }
        }
    }


}
