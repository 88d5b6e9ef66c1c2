package com.smart.novel.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_Share
import com.meltarel.naochanle_android.bean.ShareActionBean

/**
 * 分享面板：微信好友、朋友圈、QQ好友、QQ空间、新浪微博、复制链接。
 * 面板条目的点击由UMShareUtils设置到mAdapter上；显示的是getDialog返回的Dialog。
 */
class DIA_Share(mContext: Activity?) {

    private var mDialog: Dialog

    private var mContentView: View

    var rvShare: RecyclerView? = null

    var mAdapter: ADA_Share? = null

    /**
     * Must stay index-aligned with shareTextArray.
     */
    var shareImgArray: List<Int> = listOf(
            R.drawable.ic_share_wechat,
            R.drawable.ic_share_pyq,
            R.drawable.ic_share_qq,
            R.drawable.ic_share_qzone,
            R.drawable.ic_share_weibo,
            R.drawable.ic_share_copy_like
    )

    var shareTextArray: List<String> = listOf(
            "微信好友",
            "朋友圈",
            "QQ好友",
            "QQ空间",
            "新浪微博",
            "复制链接"
    )

    var shareList: ArrayList<ShareActionBean> = arrayListOf()

    init {
        mDialog = Dialog(mContext!!, R.style.style_custom_dialog)
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_share, null)
        rvShare = mContentView.findViewById(R.id.rv_share)
        mContentView.findViewById<View>(R.id.btn_cancel).setOnClickListener { view ->
            mDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mDialog.setContentView(mContentView)
        mAdapter = ADA_Share(mContext)
        rvShare?.layoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
        rvShare?.adapter = mAdapter
        initShareBoardData()
    }

    private fun initShareBoardData() {
        for (i in shareImgArray.indices) {
            val shareBoard = ShareActionBean()
            shareBoard.boardText = shareTextArray[i]
            shareBoard.boardIcon = shareImgArray[i]
            shareList.add(shareBoard)
        }
        mAdapter!!.update(shareList, true)
    }

    fun getDialog(): Dialog {
        mDialog.setCanceledOnTouchOutside(true)
        val window = mDialog.window
        window!!.setWindowAnimations(R.style.style_bottom_in_anim)
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.dimAmount = 0.6f
        lp.alpha = 1.0f
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        return mDialog
    }
}
