/*
 * Shows vote rules as HTML in a full-width dialog that slides in from the bottom. init sets the
 * rules text from the header entity passed to the constructor. showUpdateVoteRulesDialog replaces
 * that text and shows the dialog through the dialog getter.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_Share
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity
import com.meltarel.naochanle_android.util.TextHelper

class DIA_VoteRules(mContext: Activity, dataBean: ZhuZiHeaderEntity?) : Dialog(mContext) {

    protected var mDialog: Dialog = Dialog(mContext, R.style.style_custom_dialog)
    protected var mDataBean: ZhuZiHeaderEntity? = dataBean
    protected var mContentView: View = LayoutInflater.from(mContext).inflate(R.layout.dia_vote_rules, null)
    var mAdapter: ADA_Share? = null

    private val tvRulesContent: TextView = mContentView.findViewById(R.id.tv_rules_content)

    init {
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)

        // Gives the initial text; showUpdateVoteRulesDialog overwrites it later.
        tvRulesContent.text = TextHelper.fromHtml(mDataBean?.vote_rule)

    }

    // Dismisses the dialog
    @OnClick(2131297048)
    fun onClick(view: View) {
        // Dismisses only for the one bound view id; click tracking runs for any click.
        if (view.id == 2131297048) {
            mDialog.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    val dialog: Dialog
        get() {
            mDialog.setCanceledOnTouchOutside(true)
            val sameDialogWindow = mDialog.window!!
            // The bottom-in animation, bottom gravity and MATCH_PARENT width together make the
            // dialog appear as a sheet along the screen's lower edge.
            sameDialogWindow.setWindowAnimations(R.style.style_bottom_in_anim)
            sameDialogWindow.setGravity(Gravity.BOTTOM)
            val wl = sameDialogWindow.attributes
            wl.dimAmount = 0.6f
            wl.alpha = 1.0f
            wl.width = WindowManager.LayoutParams.MATCH_PARENT
            return mDialog
        }

    fun showUpdateVoteRulesDialog(content: String) {
        tvRulesContent.text = TextHelper.fromHtml(content)
        // Goes through the getter so the window settings are reapplied before each show.
        dialog.show()
    }

}
