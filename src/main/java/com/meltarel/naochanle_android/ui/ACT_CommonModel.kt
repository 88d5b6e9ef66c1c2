/*
 * Activity screen bound to BookPresenter, BookModel and the ActCommonModelBinding generated
 * binding. It inflates act_common_model, gives the base class no loading target, and treats bundle
 * extras, view events and error callbacks as no-ops.
 */
package com.meltarel.naochanle_android.ui

import android.os.Bundle
import android.view.View

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.databinding.ActCommonModelBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.model.BookModel
import com.meltarel.naochanle_android.mvp.presenter.BookPresenter
import com.bralarix.framework.library.bean.ErrorBean

class ACT_CommonModel : BaseDataBindingActivity<BookPresenter, BookModel, ActCommonModelBinding>() {

    override fun getContentViewLayoutID(): Int = R.layout.act_common_model

    /**
     * Returning null gives the base activity no view to overlay with loading or error states.
     */
    override fun getLoadingTargetView(): View? = null

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun startViewEvents() {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun showException(msg: String?) {
    }

}
