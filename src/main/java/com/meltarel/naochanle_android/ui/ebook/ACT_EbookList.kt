/*
 * Shows e-book shelf categories as swipeable tabs and lets the user share the current category.
 * startViewEvents asks the presenter for the category list, and the answer arrives in
 * getShelfCategoryList. That callback builds one fragment per category, wires the tab strip to the
 * pager and keeps mCurrentTab in step with the selected page. The share icon uses mTabList and
 * mCurrentTab to fetch a share image for that category, so it does nothing until the category list
 * has loaded. Most other presenter callbacks are left empty here.
 */
package com.meltarel.naochanle_android.ui.ebook

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean
import com.meltarel.naochanle_android.bean.bookshelf.BookFeaturedAllListEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookShelfAllListEntity
import com.meltarel.naochanle_android.bean.bookshelf.ShelfCategoryBean
import com.meltarel.naochanle_android.databinding.ActEbookListBinding
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.EbookContract
import com.meltarel.naochanle_android.mvp.model.EbookModel
import com.meltarel.naochanle_android.mvp.presenter.EbookPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.widgets.SlidingViewPager
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import kotlinx.android.synthetic.main.act_ebook_list.*
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class ACT_EbookList : BaseDataBindingActivity<EbookPresenter, EbookModel, ActEbookListBinding>(), EbookContract.View {

    @BindView(R.id.join_vip_bar)
    lateinit var joinVipBar: LinearLayout
    @BindView(R.id.viewpager)
    lateinit var viewPager: SlidingViewPager

    /**
     * Created in startViewEvents and handed to the share board each time a share image loads.
     */
    var dialogShare: DIA_Share? = null
    var mJumpType: String = ""
    var mTitle: String = ""
    var source: String = ""
    /**
     * Each of these three holds only the last fragment of its kind that was created; mFragmentList
     * holds every page.
     */
    lateinit var mFraBookshelfFeature: FRA_BookShelfFeatured
    lateinit var mFraBookshelfAppoint: FRA_BookShelfAppoint
    lateinit var mFraBookshelfCommon: FRA_BookShelfCommon
    var mFragmentList: ArrayList<Fragment> = arrayListOf()
    /**
     * Filled in category order, so index i here, in mFragmentList and in mTabList all refer to the
     * same category.
     */
    var titles: MutableList<String> = ArrayList()
    var mTabList: List<ShelfCategoryBean>? = null
    /**
     * Index into mTabList of the visible page; it starts at 0 and is updated by the pager
     * listener.
     */
    var mCurrentTab = 0

    override fun getLoadingTargetView(): View? {
        return findViewById(R.id.rl_header)
    }

    override fun getBundleExtras(extras: Bundle?) {
        // Needs a non-null extras bundle, because a null bundle makes the safe call yield null and
        // the !! then throws. The default title applies only when the key is missing.
        mTitle = extras?.getString("title", MyApplication.getContext().getString(R.string.string_title_know_book_shelf))!!
        // A missing key gives getInt's default of 0, so this becomes "0". A null bundle gives the
        // string "null".
        mJumpType = extras?.getInt("jump_type").toString()
        source = extras?.getInt("source").toString()
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        iv_right_there.visibility = View.VISIBLE

        tv_pay_note.text = getString(R.string.string_join_vip_unlimited_viewing)
        dialogShare = DIA_Share(this)

        // The result comes back through getShelfCategoryList below, which builds the tabs.
        mMvpPresenter.getShelfCategoryList(false)
    }

    /**
     * The category id is appended as the last path segment. Each of the three callbacks dismisses
     * the loading dialog opened here.
     */
    fun getShareImage(id: String) {
        showDialogLoading(MyApplication.getContext().getString(R.string.loading))
        val param = HashMap<String, String>()
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_BOOK_SHELF_SHARE + "/" + id, param,
                object : ReqCallBackNew<ShareBean>() {
                    override fun onReqSuccess(dataBean: ShareBean?) {
                        dismissDialogLoading()
                        if (dataBean != null) {
                            val shareEntity = ShareEntity()
                            shareEntity.shareUrl = dataBean.qr_code_url
                            shareEntity.shareImgUrl = dataBean.share_img
                            shareEntity.source = MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                            shareEntity.page_name = getString(R.string.string_title_know_book_shelf)
                            shareEntity.activity_name = "无"
                            // Relies on mTabList having been loaded and mCurrentTab being inside
                            // its range.
                            shareEntity.category_name = mTabList?.get(mCurrentTab)!!.cat_name //分类名称
                            shareEntity.course_id = "无"
                            shareEntity.course_name = "无"
                            UMShareUtils.initShareImgBoard(dialogShare, mContext, shareEntity, false)
                            // After a successful share, calls the point-earning endpoint and
                            // ignores its success, failure and error results alike.
                            UMShareUtils().setOnShareSuccessfulCallback {
                                val params = HashMap<String, String>()
                                RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_USER_SHARE_EARN_POINT, params, object : ReqCallBackNew<Any>() {
                                    override fun onReqSuccess(result: Any) {
                                    }

                                    override fun onReqFailed(error: ErrorBean) {
                                    }

                                    override fun onFailure(result: String) {
                                    }
                                })
                            }
                        }
                    }

                    override fun onReqFailed(error: ErrorBean) {
                        dismissDialogLoading()
                        CommonUtils.makeEventToast(MyApplication.getContext(), error.msg, false)
                    }

                    override fun onFailure(result: String) {
                        dismissDialogLoading()
                        CommonUtils.makeEventToast(MyApplication.getContext(), result, false)
                    }
                })
    }

    /**
     * Passes true whenever the VIP bar is VISIBLE or INVISIBLE, and false only when it is GONE.
     */
    fun refreshAudioFloating(lRecyclerView: LRecyclerView) {
        if (joinVipBar.visibility == View.GONE) {
            showAudioFloating(lRecyclerView, false)
        } else {
            showAudioFloating(lRecyclerView, true)
        }
    }

    @OnClick(R.id.iv_right_there)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_right_there -> {
                // Only shares once categories have loaded and the list is non-empty. It shares the
                // category of the page currently shown.
                mTabList?.let {
                    if (it.isNotEmpty()) {
                        val type = mTabList?.get(mCurrentTab)!!.id
                        getShareImage(type)
                    }
                }
            }
        }
    }

    /*----------------------MVP回调---------------------*/
    override fun getBookShelfAllList(data: BookShelfAllListEntity?) {
    }

    override fun getBookFeaturedAllList(dataBean: BookFeaturedAllListEntity?) {
    }

    override fun getAppointBookList(dataList: MutableList<BookDetailEntity>?) {
    }

    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return false
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_ebook_list
    }

    override fun getFeaturedBookList(dataList: MutableList<BookDetailListBean>?) {
    }

    override fun getBookShelfList(dataList: MutableList<BookDetailListBean>?) {
    }

    override fun showException(msg: String?) {
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    override fun getShelfCategoryList(dataList: MutableList<ShelfCategoryBean>?) {
        // A null or empty list leaves the pager without pages and mTabList null, which also keeps
        // the share icon inactive.
        if (dataList != null && dataList.size > 0) {
            mTabList = dataList
            for ((index, item) in dataList.withIndex()) {
                titles.add(item.cat_name)
                // The fragment type is chosen by comparing the name with localized strings. A
                // category whose name equals string_ebook_teacher_guide gets an appoint fragment,
                // one equal to string_ebook_choice_book_list gets a featured fragment, and any
                // other gets a common one. Each fragment receives the category id and its tab
                // index.
                when (item.cat_name) {
                    getString(R.string.string_ebook_teacher_guide) -> {
                        mFraBookshelfAppoint = FRA_BookShelfAppoint.newInstance(item.id, index)
                        mFragmentList.add(mFraBookshelfAppoint)
                    }
                    getString(R.string.string_ebook_choice_book_list) -> {
                        mFraBookshelfFeature = FRA_BookShelfFeatured.newInstance(item.id, index)
                        mFragmentList.add(mFraBookshelfFeature)
                    }
                    else -> {
                        mFraBookshelfCommon = FRA_BookShelfCommon.newInstance(item.id, index)
                        mFragmentList.add(mFraBookshelfCommon)
                    }
                }
            }

            // Titles and fragments are passed in the same order, so tab i shows page i.
            tab_layout.setViewPager(viewpager, titles.toTypedArray(), this, mFragmentList)
            // Keeps one page on each side of the current page alive.
            viewpager.setOffscreenPageLimit(1)
            // On first load mCurrentTab is still 0, so the first category is shown and the tab
            // strip is set to match.
            viewpager.currentItem = mCurrentTab
            tab_layout.currentTab = mCurrentTab
            OverScrollDecoratorHelper.setUpOverScroll(tab_layout)
            // A category with is_new equal to 1 gets a dot on its tab. Any other value clears the
            // tab's marker.
            for ((index, item) in dataList.withIndex()) {
                if (item.is_new == 1) {
                    tab_layout.showDot(index)
                } else {
                    tab_layout.hideMsg(index)
                }
            }

            viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Keeps mCurrentTab current so the share icon acts on the page the user is looking
                // at.
                override fun onPageSelected(position: Int) {
                    mCurrentTab = position
                }
            })
        }
    }

}
