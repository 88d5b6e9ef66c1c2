/*
 * A BaseActivity screen that inflates R.layout.test_kotlin, sets the tv_title text and shows a
 * toast through CommonUtils.makeEventToast whenever the title is tapped. The other overrides
 * answer the base class's configuration hooks with fixed values: a RIGHT transition, no event bus,
 * no translucency and no loading target. The network and event callbacks are left empty.
 */
package com.meltarel.naochanle_android.ui.kotlin

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.meltarel.naochanle_android.R
import com.bralarix.framework.library.base.BaseActivity
import com.bralarix.framework.library.base.BaseAppCompatActivity
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.eventbus.EventCenter
import com.bralarix.framework.library.netstatus.NetUtils

class ACT_TestKotlin : BaseActivity() {

    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int {
        return R.layout.test_kotlin
    }

    override fun onNetworkConnected(type: NetUtils.NetType?) {}

    /**
     * Together with getOverridePendingTransitionMode below, this tells the base class to use the
     * RIGHT transition mode for this screen.
     */
    override fun toggleOverridePendingTransition(): Boolean {
        return true
    }

    override fun getOverridePendingTransitionMode(): BaseAppCompatActivity.TransitionMode {
        return BaseAppCompatActivity.TransitionMode.RIGHT
    }

    /**
     * Event bus binding is declined here, which matches the empty onEventComming below.
     */
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onNetworkDisConnected() {}

    override fun showBusinessError(error: ErrorBean?) {}

    override fun initViewsAndEvents() {
        findViewById<TextView>(R.id.tv_title).setText("Kotlin测试")

        // Each tap shows a toast using the application context. The Kotlin lambda is converted to
        // a View.OnClickListener by SAM conversion.
        findViewById<TextView>(R.id.tv_title).setOnClickListener {
            CommonUtils.makeEventToast(applicationContext,"这是Kotlin中使用lambda表达式",false)
        }

    }

    /**
     * Null means no view is handed to the base class as the target for loading or error pages.
     */
    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {}

    override fun getPageName(): String? {return null}

    override fun isApplyKitKatTranslucency(): Boolean {
        return false
    }

    override fun isApplyStatusBarTranslucency(): Boolean {
        return false
    }
}
