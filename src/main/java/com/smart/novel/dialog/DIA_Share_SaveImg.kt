/*
 * Builds a bottom-sheet share dialog with a four-column grid of six share targets, with no preview
 * image. The saveImg flag picks whether the last target saves an image or copies a link. The
 * constructor fills the icon and label lists first, then inflates the layout into a separate
 * styled Dialog, binds clicks and fills the adapter from those lists. Callers show the dialog
 * returned by getDialog().
 */
package com.smart.novel.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_Share
import com.meltarel.naochanle_android.bean.ShareActionBean

class DIA_Share_SaveImg(mContext: Activity, saveImg: Int) : Dialog(mContext) {

    protected var mDialog: Dialog

    protected var mContext: Activity

    protected var mContentView: View

    var rvShare: RecyclerView? = null

    var saveImg: Int = 0

    var mAdapter: ADA_Share? = null

    var shareImgArray: List<Int> = emptyList()

    var shareTextArray: List<String> = emptyList()

    var shareList: ArrayList<ShareActionBean> = arrayListOf()

    init {
        mDialog = Dialog(mContext, R.style.style_custom_dialog)
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_share, null)
        rvShare = mContentView.findViewById(R.id.rv_share)
        // Only the exact value 1 selects the save-image set. Any other value, including 0, falls
        // through to the copy-link set.
        this.saveImg = saveImg
        // 1: last entry saves the image, otherwise it copies the link
        if (this.saveImg == 1) {
            // The first five labels match in both branches, so only the sixth entry differs.
            shareTextArray = listOf(
                    "微信好友",
                    "朋友圈",
                    "QQ好友",
                    "QQ空间",
                    "新浪微博",
                    "保存图片"
            )
            shareImgArray = listOf(
                    R.drawable.ic_share_wechat,
                    R.drawable.ic_share_pyq,
                    R.drawable.ic_share_qq,
                    R.drawable.ic_share_qzone,
                    R.drawable.ic_share_weibo,
                    R.drawable.icon_save_img
            )
        } else {
            shareTextArray = listOf(
                    "微信好友",
                    "朋友圈",
                    "QQ好友",
                    "QQ空间",
                    "新浪微博",
                    "复制链接"
            )
            shareImgArray = listOf(
                    R.drawable.ic_share_wechat,
                    R.drawable.ic_share_pyq,
                    R.drawable.ic_share_qq,
                    R.drawable.ic_share_qzone,
                    R.drawable.ic_share_weibo,
                    R.drawable.ic_share_copy_like
            )
        }

        this.mContext = mContext
        // This runs after inflation so that the @OnClick handler can find btn_cancel inside
        // mContentView.
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
        mAdapter = ADA_Share(mContext)
        rvShare?.layoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
        rvShare?.adapter = mAdapter
        // The icon and label lists must be assigned before this call, because it reads them to
        // build the items.
        initShareBoardData()
    }

    private fun initShareBoardData() {
        if (shareImgArray.isNotEmpty()) {
            val imgCount = shareImgArray.size
            // Both branches supply six icons and six labels, so indexing the labels by the icon
            // index stays in range.
            for (i in 0 until imgCount) {
                val shareBoard = ShareActionBean()
                shareBoard.boardText = shareTextArray.get(i)
                shareBoard.boardIcon = shareImgArray.get(i)
                shareList.add(shareBoard)
            }
        }
        mAdapter!!.update(shareList, true)
    }

    /**
     * The window is fetched with !!. The dialog is anchored at the bottom with a slide-in
     * animation, a dim of 0.6, full width, and it closes on an outside touch.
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
     * Only the cancel button is bound here. Outside taps close the dialog through
     * setCanceledOnTouchOutside in getDialog().
     */
    @OnClick(R.id.btn_cancel)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_cancel -> {
                mDialog.dismiss()
            }
        }
        // Each bound click is sent to Sensors Analytics once the dialog has been dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
