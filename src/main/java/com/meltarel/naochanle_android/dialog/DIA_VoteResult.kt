/*
 * Shows a centered dialog listing vote winners from a ZhuziVoteBean. The constructor inflates the
 * layout, binds the close click and creates both result adapters up front. update sets the
 * next-start text, then picks one adapter and layout manager based on bean.type and loads
 * bean.options into it. The dialog getter applies window settings and returns mDialog for the
 * caller to show. update only touches views inside mContentView, so it can run before or after
 * showing.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_Share
import com.meltarel.naochanle_android.adapter.zhuzi.ADA_VoteResult
import com.meltarel.naochanle_android.adapter.zhuzi.ADA_VoteTopicResult
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScreenUtil

class DIA_VoteResult(mContext: Activity) : Dialog(mContext) {

    protected var activity: Activity? = null
    protected var mDialog: Dialog
    protected var mDataBean: ZhuziVoteBean? = null
    protected var mContentView: View
    private var recyclerview: RecyclerView
    var mAdapter: ADA_Share? = null

    private var tvStartTime: TextView
    private var tvActivePreview: TextView
    private var tvTitle: TextView

    var mAdapterTopic: ADA_VoteTopicResult? = null
    var mAdapterResult: ADA_VoteResult? = null

    init {
        activity = mContext
        mDialog = Dialog(mContext, R.style.style_custom_dialog)
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_vote_result, null)
        recyclerview = mContentView.findViewById(R.id.recyclerview)
        tvStartTime = mContentView.findViewById(R.id.tv_start_time)
        tvActivePreview = mContentView.findViewById(R.id.tv_active_preview)
        tvTitle = mContentView.findViewById(R.id.tv_title)

        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)

        // Both adapters are created once here so that update can switch the same RecyclerView
        // between them.
        mAdapterTopic = ADA_VoteTopicResult(activity!!)
        mAdapterResult = ADA_VoteResult(activity!!)
    }

    // Dismisses the dialog
    @OnClick(2131297048)
    fun onClick(view: View) {
        // Dismisses only for the one bound view id; tracking runs either way.
        if (view.id == 2131297048) {
            mDialog.dismiss()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    val dialog: Dialog
        get() {
            mDialog.setCanceledOnTouchOutside(true)
            val sameDialogWindow = mDialog.window!!
            sameDialogWindow.setGravity(Gravity.CENTER)
            val wl = sameDialogWindow.attributes
            wl.dimAmount = 0.6f
            wl.alpha = 1.0f
            // The width is the screen width minus 100 pixels, for example 1080 gives 980.
            wl.width = ScreenUtil.getScreenWidth(activity) - 100
            return mDialog
        }


    fun update(bean: ZhuziVoteBean) {
        tvStartTime.text = bean.next_start

        // TextUtils.isEmpty treats null and "" alike, so the preview label is hidden unless
        // next_start has text.
        tvActivePreview.visibility = if (!TextUtils.isEmpty(bean.next_start)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Type 1 uses a single-column list with the topic adapter; any other value, including 0,
        // uses a two-column grid with the result adapter.
        if (bean.type == 1) {
            tvTitle.text = "获胜主题"
            // The RecyclerView is set up again on every call, so a later update with a different
            // type replaces the adapter and layout manager.
            RecyclerViewHelper.initNormalRecyclerView(recyclerview, mAdapterTopic, LinearLayoutManager(activity))
            mAdapterTopic?.update(bean.options, true)
        } else {
            tvTitle.text = "获胜者"
            RecyclerViewHelper.initNormalRecyclerView(recyclerview, mAdapterResult, GridLayoutManager(activity, 2))
            mAdapterResult?.update(bean.options, true)
        }
    }

}
