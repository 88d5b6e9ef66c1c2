/*
 * Drives the invite page as an MVP view. startViewEvents sets the title, the tv_right rule label
 * and the two dialogs, then asks the presenter for the template list and the rule.
 * getInviteTemplateList stores the templates and builds a non-looping banner whose page listener
 * keeps mCurrentPage current. The invite button passes a fast-click guard and a network check,
 * then requests the template for the selected page. getInviteTemplate answers by building a
 * ShareEntity from that page's qr_code_url and the returned share_img and opening the share board.
 * getInviteRule binds the rule dialog to tv_right.
 */
package com.meltarel.naochanle_android.ui.mine

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.smart.novel.dialog.DIA_Share
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.IndicatorView
import com.zhpan.bannerview.utils.BannerUtils
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.mine.VH_ViewPager
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.InviteCourtesyEntity
import com.meltarel.naochanle_android.bean.InviteListEntity
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.databinding.ActInviteCourtesyBinding
import com.meltarel.naochanle_android.dialog.DIA_ActivityRule
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.InviteCourtesyContract
import com.meltarel.naochanle_android.mvp.model.InviteCourtesyModel
import com.meltarel.naochanle_android.mvp.presenter.InviteCourtesyPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.PermissionUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.netstatus.NetUtils

/**
 * 邀您领好礼
 */
class ACT_InviteCourtesy : BaseDataBindingActivity<InviteCourtesyPresenter, InviteCourtesyModel, ActInviteCourtesyBinding>(), InviteCourtesyContract.View {

    @BindView(R.id.banner_view)
    lateinit var mBannerView: BannerViewPager<InviteCourtesyEntity, VH_ViewPager>
    @BindView(R.id.indicator_view)
    lateinit var mIndicatorView: IndicatorView

    /**
     * One ButterKnife handler serves both ids, and view.id selects the branch.
     */
    @OnClick(R.id.btn_invite, R.id.tv_my_invite_list)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_invite ->//邀请好友
                if (!NoFastClickUtils.isFastClick()) {
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
                        return
                    }
                    // getOrNull keeps this null-safe before the list arrives or when the index is
                    // out of range. For example, with two templates and mCurrentPage 1 the second
                    // template's id is sent; with no list loaded, null is sent.
                    mMvpPresenter.getInviteTemplate(mDataBean?.getOrNull(mCurrentPage)?.id, true)
                }
            R.id.tv_my_invite_list ->//邀请记录
                IntentUtils.intentTo(ACT_MyInviteList::class.java)
        }
    }

    /**
     * Holds the templates from the last non-null getInviteTemplateList callback. It is null until
     * then and is indexed by mCurrentPage.
     */
    private var mDataBean: List<InviteCourtesyEntity>? = null
    /**
     * Both dialogs are created in startViewEvents, so the share and rule callbacks rely on
     * startViewEvents having run first.
     */
    lateinit var dialogShare: DIA_Share
    lateinit var dialogRule: DIA_ActivityRule

    /**
     * Index of the banner page the user last selected. It starts at 0, the first page, and is
     * changed only by onPageSelected.
     */
    private var mCurrentPage = 0

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        //标题；
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.string_title_invite)
        findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).text = resources.getString(R.string.string_right_rule)

        //分享弹框
        dialogShare = DIA_Share(this)
        //活动规则弹框
        dialogRule = DIA_ActivityRule(this)

        // These are two independent requests: the template list feeds the banner through
        // getInviteTemplateList, and the rule feeds the tv_right click through getInviteRule. They
        // differ in the boolean flag passed.
        mMvpPresenter.getInviteTemplateList(true)

        mMvpPresenter.getInviteRule(false)

    }

    /**
     * 初始化轮播图
     */
    private fun initBannerPager(mData: List<InviteCourtesyEntity>) {
        //设置普通指示器
        mBannerView.setCanLoop(false)//关闭循环
                .setIndicatorVisibility(View.GONE)//隐藏指示器
                .setIndicatorView(mIndicatorView)
                .setIndicatorSlideMode(3)//设置指示器模式
                .setIndicatorStyle(0)//设置指示器样式
                .setIndicatorSliderRadius(BannerUtils.dp2px(4f))//设置指示器大小
                .setIndicatorSliderColor(ContextCompat.getColor(this, R.color.color_e2e2e2), ContextCompat.getColor(this, R.color.color_2d9afc))
                .setPageMargin(BannerUtils.dp2px(10f))  //设置页面间间距
                .setRevealWidth(BannerUtils.dp2px(10f))  //设置可见区域距离
                .setPageStyle(2)//设置ViewPager的style
                .setCanLoop(false)
                .setHolderCreator {
                    // Every page is drawn by a VH_ViewPager built with 4dp converted to pixels by
                    // BannerUtils.dp2px.
                    VH_ViewPager(BannerUtils.dp2px(4f))
                }.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        // Keeps mCurrentPage in step with the visible card, because both the
                        // invite request id and the share URL are read from mDataBean at this
                        // index.
                        mCurrentPage = position
                    }
                    override fun onPageScrollStateChanged(state: Int) {}
                }).create(mData)
    }


    /**
     * Hands arl_content to the base class as this screen's loading target view.
     */
    override fun getLoadingTargetView(): View {
        return findViewById<AutoLinearLayout>(R.id.arl_content)
    }

    /**
     * Business errors and exceptions both show the same common error page with the
     * string_empty_content_building text, and the error details are not displayed.
     */
    override fun showBusinessError(error: ErrorBean) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_content_building),"","",null)
    }

    override fun showException(msg: String) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_content_building),"","",null)

    }

    /**
     * A null list is ignored, leaving the earlier banner and mDataBean in place. Any non-null
     * list, including an empty one, replaces mDataBean and rebuilds the banner.
     */
    override fun getInviteTemplateList(dataList: List<InviteCourtesyEntity>?) {
        if (dataList != null) {
            mDataBean = dataList
                initBannerPager(dataList)
        }
    }

    /**
     * Runs when the presenter answers the invite request. If WRITE_EXTERNAL_STORAGE is already
     * granted it goes straight to the share board; otherwise it continues only when
     * PermissionUtils.checkPermission with request code 105 returns true. Both branches do the
     * same work, and only for non-null data.
     */
    override fun getInviteTemplate(data: InviteCourtesyEntity?) {
        //如果没有读写权限，重新去请求
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) !== PackageManager.PERMISSION_GRANTED) {
            if (PermissionUtils.getInstance(mContext).checkPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 105) ) {
                if (data != null) {
                    val shareEntity = ShareEntity()
                    // The URL comes from the template at mCurrentPage when this callback runs,
                    // while the image comes from the presenter's returned data.
                    shareEntity.shareUrl = mDataBean?.get(mCurrentPage)?.qr_code_url
                    shareEntity.shareImgUrl = data.share_img
                    shareEntity.source = getString(R.string.string_mine_share)
                    shareEntity.page_name = getString(R.string.string_title_invite)
                    // The tracking fields that do not apply to this page all get the same fixed
                    // string.
                    shareEntity.activity_name = "无"
                    shareEntity.category_name = "无"
                    shareEntity.course_id = "无"
                    shareEntity.course_name = "无"
                    // Passes the dialog created in startViewEvents and the filled entity to
                    // UMShareUtils.initShareImgBoard.
                    UMShareUtils.initShareImgBoard(dialogShare, mContext, shareEntity,false)
                    val umShareUtils = UMShareUtils()
                    umShareUtils.setOnShareSuccessfulCallback {
                        Log.d("zzzzzz","getInviteTemplate")
                    }
                }
            }
        } else {
            if (data != null) {
                val shareEntity = ShareEntity()
                shareEntity.shareUrl = mDataBean?.get(mCurrentPage)?.qr_code_url
                shareEntity.shareImgUrl = data.share_img
                shareEntity.source = getString(R.string.string_mine_share)
                shareEntity.page_name = getString(R.string.string_title_invite)
                shareEntity.activity_name = "无"
                shareEntity.category_name = "无"
                shareEntity.course_id = "无"
                shareEntity.course_name = "无"
                UMShareUtils.initShareImgBoard(dialogShare, mContext, shareEntity,false)
                val umShareUtils = UMShareUtils()
                umShareUtils.setOnShareSuccessfulCallback {
                    Log.d("zzzzzz","getInviteTemplate")
                }
            }
        }
    }

    override fun getInviteRule(data: InviteCourtesyEntity?) {
        // tv_right gets its click listener only here, after the rule arrives. Each tap builds the
        // rule dialog from data?.rules, which is null when data is null.
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            dialogRule.getDialog(data?.rules).show()
        }
    }


    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_invite_courtesy
    }

    /**
     * This screen leaves the contract's invite list callback empty; ACT_MyInviteList handles it.
     */
    override fun getMyInviteList(data: InviteListEntity?) {}
}
