/*
 * Shows one letter in this activity: its title, its HTML body in a WebView and an optional banner,
 * with previous, next and list controls that move through the letters. startViewEvents picks the
 * letter id from the launch extras, then asks the presenter for that letter's detail and for the
 * full letter list. The presenter answers through the View callbacks. getSLetterDetail redraws the
 * page. getSLetterList finds the open letter's position and sets which navigation buttons work.
 * currentIndex, letterId and mDataList are shared by every navigation path, so each move updates
 * the index first and then requests the detail for the id at that index.
 */
package com.meltarel.naochanle_android.ui.read

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.OnClick

import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.databinding.ActLiuyuSletterBinding
import com.meltarel.naochanle_android.dialog.DIA_LetterList
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.LiuYuSLetterContract
import com.meltarel.naochanle_android.mvp.model.LiuYuSLetterModel
import com.meltarel.naochanle_android.mvp.presenter.LiuYuSLetterPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.WebViewHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.IOSScrollView
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.log.Elog

import de.greenrobot.event.EventBus

/**
 * @desc 刘瑜的小字报
 */

class ACT_LiuYuSLetter : BaseDataBindingActivity<LiuYuSLetterPresenter, LiuYuSLetterModel, ActLiuyuSletterBinding>()
        , LiuYuSLetterContract.View {

    /**
     * Position of the shown letter in mDataList. It stays 0 until the list arrives or the user
     * moves.
     */
    private var currentIndex: Int = 0

    /**
     * The scroll view holding the letter is the view handed to the base activity as its loading
     * target.
     */
    override fun getLoadingTargetView(): View {
        return findViewById<IOSScrollView>(R.id.scrollview)
    }

    @OnClick(R.id.iv_white_right_sus, R.id.tv_letter_left, R.id.tv_letter_list, R.id.tv_letter_right, R.id.iv_letter_ad)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_letter_left -> previousLetter()
            R.id.tv_letter_right -> nextLetter()
            R.id.tv_letter_list -> switchLetterListPop()
            // Share needs a server-built share payload, which comes back through getShareImage.
            R.id.iv_white_right_sus -> mMvpPresenter.getShareImage(letterId, true)
            // Opens the banner link in the in-app web view only when the current letter has a
            // banner with a non-empty link.
            R.id.iv_letter_ad->{
                if(mDataBean!=null&&mDataBean?.banner != null&&!mDataBean?.banner?.link.isNullOrEmpty()) {
                    IntentUtils.intentToWebView(mContext, mDataBean?.banner?.link
                            , MyApplication.getContext().getString(R.string.string_title_liuyu_letter))
                }
            }
        }

    }

    /**
     * Both dialogs are created in startViewEvents, so the click and share paths rely on that
     * having run.
     */
    lateinit var dialogShare: DIA_Share
    lateinit var dialogLetterList: DIA_LetterList
    private var mDataList: List<LiuYuSLetterEntity>?=null
    private var mDataBean: LiuYuSLetterEntity?=null
    /**
     * Id of the letter being shown or requested. Every detail and share request is sent with this
     * id.
     */
    private var letterId: String ?= ""
    /**
     * Id passed in the launch extras. When it is set, it takes priority over mDataBean's id.
     */
    private var letter_Id: String ?= ""

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_liuyu_sletter
    }

    /**
     * A non-empty "letter_Id" extra wins. Otherwise the caller is expected to pass a whole
     * serialized entity under "page_letter_data".
     */
    override fun getBundleExtras(extras: Bundle?) {
        if(TextUtils.isEmpty(extras?.getString("letter_Id"))) {
            mDataBean = extras?.getSerializable("page_letter_data") as LiuYuSLetterEntity?

        }else{
            letter_Id = extras?.getString("letter_Id")
        }

    }

    override fun startViewEvents() {

        letterId = if (!TextUtils.isEmpty(letter_Id)) {
            letter_Id
        }else{
            mDataBean?.id
        }


        // The detail and list requests are both sent here, and their replies may arrive in either
        // order. getSLetterList only needs letterId, which is set just above.
        mMvpPresenter.getSLetterDetail(letterId, true)
        dialogShare= DIA_Share(this)
        dialogLetterList= DIA_LetterList(this)
        // Both buttons start disabled and stay that way until a non-null list reaches
        // refreshBottomTabStatus.
        previousBtnIsClickAble(false)
        nextBtnIsClickAble(false)
        mMvpPresenter.getSLetterList(false)
    }


    /**
     * Each opening re-binds the adapter data and selection, and replaces the previous item-click
     * and dismiss listeners.
     */
    private fun switchLetterListPop() {
        findViewById<TextView>(R.id.tv_letter_list).setTextColor(ContextCompat.getColor(this, R.color.color_4d9af5))
        TextHelper.setTextViewDrawbleToTop(this, findViewById<TextView>(R.id.tv_letter_list), R.drawable.ic_letter_list_sel)
        // The dialog heading shows the title of the letter currently on screen, not a fixed label.
        dialogLetterList.getContentView()?.findViewById<TextView>(R.id.tv_letter_list_title)?.text=mDataBean?.title
        dialogLetterList.mAdapter?.update(mDataList,true)
        dialogLetterList.mAdapter?.setSelectPosition(currentIndex)
        dialogLetterList.lvLetter?.setSelection(currentIndex)
        dialogLetterList.mAdapter?.notifyDataSetChanged()
        // Picking an item scrolls the page to the top, stores the new index, requests that letter
        // and updates the arrow states, in the same order the arrow buttons use.
        dialogLetterList.lvLetter?.setOnItemClickListener { _, _, position, _ ->
            findViewById<IOSScrollView>(R.id.scrollview).scrollTo(0, 0)
            findViewById<IOSScrollView>(R.id.scrollview).smoothScrollTo(0, 0)
            currentIndex=position
            dialogLetterList.mAdapter?.setSelectPosition(currentIndex)
            dialogLetterList.mAdapter?.notifyDataSetChanged()
            letterId= mDataList?.get(currentIndex)?.id
            mMvpPresenter.getSLetterDetail(letterId, true)
            refreshBottomTabStatus(currentIndex)
            // The dialog closes 100 ms after the tap, once the new selection has been handed to
            // the adapter.
            Handler().postDelayed({ dialogLetterList.getDialog()?.dismiss() }, 100)

        }
        // Closing the dialog by any route returns the list tab to its grey, unselected look.
        dialogLetterList.getDialog()?.setOnDismissListener {
            findViewById<TextView>(R.id.tv_letter_list).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            TextHelper.setTextViewDrawbleToTop(this, findViewById<TextView>(R.id.tv_letter_list), R.drawable.ic_letter_list_nor)
        }

        dialogLetterList.getDialog()?.show()

    }

    /**
     * 上一期
     */
    private fun previousLetter() {  //点击显示前一条，没有前一条时，上一条不可点击
        // Nothing happens until the list has loaded and holds at least one letter.
        if (mDataList==null){
            return
        }
        if (mDataList!!.isEmpty()) {
            return
        }
        nextBtnIsClickAble(true)
        Elog.e(TAG_LOG,"当前的索引"+currentIndex)
        // The index is moved before its id is read. From index 1, it becomes 0, that letter is
        // fetched and the previous button is disabled.
        currentIndex--
        if (currentIndex> 0) {
            letterId= mDataList?.get(currentIndex)?.id
            mMvpPresenter.getSLetterDetail(letterId, true)
        }
        if (currentIndex==0){
            letterId= mDataList?.get(currentIndex)?.id
            mMvpPresenter.getSLetterDetail(letterId, true)
            previousBtnIsClickAble(false)
        }

    }

    /**
     * 下一期
     */
    private  fun nextLetter() {   //点击显示后一条，没有下一条时，下一条不可点击
        // Needs a loaded, non-empty list, like previousLetter.
        if (mDataList==null){
            return
        }
        if (mDataList!!.isEmpty()){
            return
        }
        previousBtnIsClickAble(true)
        Elog.e(TAG_LOG,"当前的索引"+currentIndex)
        Elog.e(TAG_LOG,"当前的索引"+currentIndex)
        // With 3 letters and index 1, the index becomes 2, which equals size-1. The last letter is
        // fetched and next is disabled.
        currentIndex++
        if (currentIndex< mDataList!!.size-1) {
            Elog.e(TAG_LOG,"当前的索引---"+currentIndex)
            letterId= mDataList?.get(currentIndex)?.id
            mMvpPresenter.getSLetterDetail(letterId, true)
        }
        if (currentIndex== mDataList!!.size-1){
            letterId= mDataList?.get(currentIndex)?.id
            mMvpPresenter.getSLetterDetail(letterId, true)
            nextBtnIsClickAble(false)
        }
    }

    /**
     * 刷新页面
     */
    fun refreshPage(data:LiuYuSLetterEntity?) {

        // The WebView gets the letter's HTML body through the helper. A null entity still clears
        // the title to null text.
        findViewById<TextView>(R.id.tv_white_title_sus).text=data?.title
        WebViewHelper.initNoSlidingWebView(findViewById<WebView>(R.id.wv_letter_content),data?.content)
        // The banner image is loaded only when a banner exists. Otherwise the image view keeps
        // whatever it showed before.
        if (data?.banner != null){
            GlideUtil.loadImage(data.banner.banner_image,  findViewById<ImageView>(R.id.iv_letter_ad)
                    , R.drawable.bg_banner_defalt)
        }
    }

    /**
     * 刷新底部状态
     */
    private fun refreshBottomTabStatus(index: Int) {
        // Starts with both buttons enabled, then narrows the state for edge positions.
        previousBtnIsClickAble(true)
        nextBtnIsClickAble(true)
        //如果只有一个也 都不可点击
        if (mDataList!=null&&mDataList?.size?:0==1){
            previousBtnIsClickAble(false)
            nextBtnIsClickAble(false)
            return
        }
        //如果点击的是第一个，上一页不可点击
        if (index == 0) {
            previousBtnIsClickAble(false)
            nextBtnIsClickAble(true)
        }
        //如果点击的是最后一个，下一页 不可点击
        if (mDataList!=null&&index == mDataList!!.size-1) {
            nextBtnIsClickAble(false)
            previousBtnIsClickAble(true)
        }
    }

    /**
     * 控制上一个按钮
     */
    private fun previousBtnIsClickAble(isClickAble: Boolean) {
        // The same view is both disabled and restyled, so its look always matches whether it can
        // be clicked.
        findViewById<TextView>(R.id.tv_letter_left).setClickable(isClickAble)
        if (isClickAble) {
            findViewById<TextView>(R.id.tv_letter_left).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            TextHelper.setTextViewDrawbleToTop(this, findViewById<TextView>(R.id.tv_letter_left)
                    , R.drawable.ic_letter_left)
        } else {
            findViewById<TextView>(R.id.tv_letter_left).setTextColor(ContextCompat.getColor(this, R.color.color_d5d5d5))
            TextHelper.setTextViewDrawbleToTop(this, findViewById<TextView>(R.id.tv_letter_left)
                    , R.drawable.ic_letter_left_no)
        }
    }

    /**
     * 控制下一个按钮
     */
    private fun nextBtnIsClickAble(isClickAble: Boolean) {
        findViewById<TextView>(R.id.tv_letter_right).setClickable(isClickAble)
        if (isClickAble) {
            findViewById<TextView>(R.id.tv_letter_right).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            TextHelper.setTextViewDrawbleToTop(this, findViewById<TextView>(R.id.tv_letter_right)
                    , R.drawable.ic_letter_right)
        } else {
            findViewById<TextView>(R.id.tv_letter_right).setTextColor(ContextCompat.getColor(this, R.color.color_d5d5d5))
            TextHelper.setTextViewDrawbleToTop(this, findViewById<TextView>(R.id.tv_letter_right)
                    , R.drawable.ic_letter_right_no)
        }
    }


    /**
     * Business errors and exceptions both show the same generic request-failed page. The error
     * details are not shown.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)

    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)

    }

    /**
     * A null detail is treated like a failed request.
     */
    override fun getSLetterDetail(dataBean: LiuYuSLetterEntity?) {
        if (dataBean == null){
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
            return
        }
        // mDataBean is replaced on each successful load, so the banner link and list-dialog title
        // follow the last letter fetched.
        mDataBean = dataBean
        refreshPage(dataBean)

        //更新刘瑜小字报详情,使其切换到当前页面的时候更新
        EventBus.getDefault().post("refresh_liuyu_letter")
    }

    /**
     * A null list leaves mDataList unset, so both arrows stay disabled and the arrow and list
     * handlers have no data to show.
     */
    override fun getSLetterList(dataList: List<LiuYuSLetterEntity>?) {
        if(dataList != null){
            mDataList = dataList

            // The loop does not break, so if ids repeat, the last match wins. If no id matches,
            // currentIndex keeps its previous value.
            for(i in dataList.indices){
                if(dataList[i].id == letterId){
                    currentIndex = i
                }
            }

            // Button states are set only after the list is known, because edge detection depends
            // on its size.
            refreshBottomTabStatus(currentIndex)
        }
    }

    /**
     * A null share payload is ignored, and no share board opens.
     */
    override fun getShareImage(dataBean: ShareBean?) {
        if (dataBean!=null){
            val shareEntity = ShareEntity()

            shareEntity.shareUrl = dataBean.share_url
            shareEntity.title = dataBean.share_title
            shareEntity.content = dataBean.share_desc
            shareEntity.share_icon = dataBean.share_icon

            shareEntity.source = MyApplication.getContext().getString(R.string.string_title_liuyu_letter)
            shareEntity.page_name = MyApplication.getContext().getString(R.string.string_title_liuyu_letter)
            // These tracking fields are filled with the fixed text "无" for every share from this
            // page.
            shareEntity.activity_name = "无"
            shareEntity.category_name = "无"
            shareEntity.course_id = "无"
            shareEntity.course_name = "无"

            // Uses the dialogShare built in startViewEvents to show the share board with the
            // assembled entity.
            UMShareUtils.initShareBoard(dialogShare, mContext, shareEntity)
        }
    }
}
