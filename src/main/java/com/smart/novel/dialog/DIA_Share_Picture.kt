/*
 * Builds a bottom-sheet share dialog that shows an optional preview image above a four-column grid
 * of six share targets. The constructor inflates the layout into a separate styled Dialog held in
 * mDialog, binds click handlers and fills the adapter. Callers take that inner dialog from
 * getDialog(), which places it at the bottom, and show it. Dismissing it by any route sends a
 * "partnerShare" event to the Flutter side.
 */
package com.smart.novel.dialog

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.idlefish.flutterboost.FlutterBoost
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_Share
import com.meltarel.naochanle_android.bean.ShareActionBean
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil

class DIA_Share_Picture(mContext: Activity, shareImgUrl: String) : Dialog(mContext) {

    protected var mDialog: Dialog

    protected var mContext: Activity

    protected var mContentView: View

    var rvShare: RecyclerView? = null

    var iv_share_pic: ImageView

    var ll_root: AutoLinearLayout

    var mAdapter: ADA_Share? = null

    /**
     * Icons and labels are paired by position, so entry i gets shareImgArray[i] and
     * shareTextArray[i]. The label list must be at least as long as the icon list, or the build
     * loop throws IndexOutOfBoundsException.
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
        // This separately created dialog, not the instance itself, is the one that is shown and
        // dismissed, so it must be shown through getDialog().
        mDialog = Dialog(mContext, R.style.style_custom_dialog)
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_share_picture, null)
        rvShare = mContentView.findViewById(R.id.rv_share)
        iv_share_pic = mContentView.findViewById(R.id.iv_share_pic)
        ll_root = mContentView.findViewById(R.id.ll_root)

        this.mContext = mContext
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
        // An empty URL leaves the image view at whatever visibility the layout declares. Otherwise
        // Glide loads the URL and uses the mipmap as its placeholder.
        if (shareImgUrl.isNotEmpty()){
            iv_share_pic.visibility = View.VISIBLE
            GlideUtil.loadImage(shareImgUrl,iv_share_pic,R.mipmap.ic_share_occupation_bitmap)
        }

        mAdapter = ADA_Share(mContext)
        // With six entries and four columns, the grid lays out one row of 4 and a second row of 2.
        rvShare?.layoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
        rvShare?.adapter = mAdapter
        // Notify the Flutter side once the share dialog is closed
        mDialog.setOnDismissListener { di ->
            val para = HashMap<Any,Any>()
            FlutterBoost.instance().sendEventToFlutter("partnerShare",para)
            Log.e("分享","---------------")
        }
        // This must come after the adapter is created, because initShareBoardData dereferences
        // mAdapter with !!.
        initShareBoardData()
    }

    private fun initShareBoardData() {
        if (shareImgArray.isNotEmpty()) {
            val imgCount = shareImgArray.size
            // With six icons, i runs from 0 to 5, giving six ShareActionBean items in list order.
            for (i in 0 until imgCount) {
                val shareBoard = ShareActionBean()
                shareBoard.boardText = shareTextArray.get(i)
                shareBoard.boardIcon = shareImgArray.get(i)
                shareList.add(shareBoard)
            }
        }
        // The item list is handed to the adapter even when it is empty.
        mAdapter!!.update(shareList, true)
    }

    /**
     * The window is looked up with !!, so this needs a dialog whose window exists. The dialog
     * closes on an outside touch, slides in from the bottom, dims what is behind it to 0.6 and
     * takes the full screen width.
     */
    fun getDialog(): Dialog {
        mDialog.setCanceledOnTouchOutside(true)
        val window = mDialog.window
        window!!.setWindowAnimations(R.style.style_bottom_in_anim)
        window!!.setGravity(Gravity.BOTTOM)
        val lp = window!!.getAttributes()
        lp.dimAmount = 0.6f
        lp.alpha = 1.0f
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        return mDialog
    }

    /**
     * A tap on the root layout dismisses the dialog just as the cancel button does.
     */
    @OnClick(R.id.btn_cancel, R.id.ll_root)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cancel -> {
                mDialog.dismiss()
            }
            R.id.ll_root -> {
                mDialog.dismiss()
            }
        }
        // The click is reported to Sensors Analytics after the dialog is dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
