/*
 * Shows a free VIP promotion page whose button opens login and whose close icon dismisses it.
 * startViewEvents configures the shared title bar: it sets the title and white text and replaces
 * the back arrow with a white close icon. It then lets ScrollerUtils switch the bar's look as the
 * scroll view moves past the header image, alternating between the white and the blank close icon.
 * The page closes with result code 1 when the close icon is tapped, the back key is released, or a
 * LOGIN_SUCCESSFUL broadcast arrives.
 */
package com.meltarel.naochanle_android.ui.guide

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.model.InterestModel
import com.meltarel.naochanle_android.mvp.presenter.InterestPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.ScrollerUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TouchHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.global.BroadcastConstants

class ACT_FreeVip : MvpActivity<InterestPresenter, InterestModel>(){

    /**
     * Taken from the is_first_install extra, and stays false when no extras are supplied.
     */
    private var mFirstInstall = false
    override fun getLoadingTargetView(): View? = null

    override fun getBundleExtras(extras: Bundle?) {
        if (extras != null) {
            mFirstInstall = extras.getBoolean("is_first_install")
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.act_free_vip

    override fun startViewEvents() {
        StatusBarHelper.setStatusBar(this, false, true)
        findViewById<TextView>(R.id.tv_title_sus).text = getString(R.string.string_title_free_vip)
        findViewById<TextView>(R.id.tv_title_sus).setTextColor(ContextCompat.getColor(mContext,R.color.white))
        findViewById<ImageView>(R.id.iv_back_sus).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_right_sus).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_right_sus).setImageResource(R.drawable.ic_close_white)
        // Gives the free VIP button a scale animation while it is touched.
        TouchHelper.setOnTouchScaleAnimation(findViewById<View>(R.id.tv_free_vip))

        ScrollerUtils.scrollyToTitleBarChangeShowTitle(mContext,
                findViewById(R.id.scrollView),
                findViewById(R.id.iv_free_vip_head),
                findViewById(R.id.ll_common_sustitle),
                findViewById(R.id.title_divider_sus), R.drawable.ic_close_white, R.drawable.ic_close_blank)
    }

    /**
     * The result code is 1 on every exit path (close button, back key, broadcast
     * LOGIN_SUCCESSFUL), so the caller cannot tell them apart by code.
     */
    private fun mFinish(){
        setResult(1, Intent())
        finish()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Only a released back key is handled. This path returns the launching intent as result
        // data, while mFinish returns a new empty Intent. Returning true consumes the event.
        if(keyCode == KeyEvent.KEYCODE_BACK&&event.action== KeyEvent.ACTION_UP){
            setResult(1, intent)
            finish()
            return true
        }

        return super.onKeyUp(keyCode, event)
    }

    override fun onReceiveBroadcast(code: Int, bundle: Bundle) {
      // Only LOGIN_SUCCESSFUL closes this screen.
      if (code == BroadcastConstants.LOGIN_SUCCESSFUL){
          mFinish()
      }
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun showException(msg: String?) {
    }

    override fun isBindEventBusHere(): Boolean = false

    /**
     * ButterKnife routes both the close icon and the free VIP button here. The click is reported
     * to analytics after it is handled.
     */
    @OnClick(R.id.iv_right_sus, R.id.tv_free_vip)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_free_vip -> {
                // This screen stays open while login runs. It is closed later by the
                // LOGIN_SUCCESSFUL broadcast handled above.
                IntentUtils.intentToLogin(mContext,getString(R.string.string_vip_card_dia))
            }
            R.id.iv_right_sus -> mFinish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
