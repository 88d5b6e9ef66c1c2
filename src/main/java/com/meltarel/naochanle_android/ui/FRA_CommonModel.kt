/*
 * Fragment on BookPresenter and BookModel that inflates fra_common_model, opts out of the event
 * bus and has no loading target. Its visibility, view-event and business-error hooks do nothing.
 */
package com.meltarel.naochanle_android.ui

import android.view.View

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.BookModel
import com.meltarel.naochanle_android.mvp.presenter.BookPresenter
import com.bralarix.framework.library.bean.ErrorBean

class FRA_CommonModel : BaseMvpFragment<BookPresenter, BookModel>() {

    override fun getContentViewLayoutID(): Int = R.layout.fra_common_model

    override fun getLoadingTargetView(): View? = null

    /**
     * False keeps this fragment off the event bus, so it gets no posted events.
     */
    override fun isBindEventBusHere(): Boolean = false

    override fun onFirstUserVisible() {
    }


    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }

    override fun startViewEvents() {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }
}
