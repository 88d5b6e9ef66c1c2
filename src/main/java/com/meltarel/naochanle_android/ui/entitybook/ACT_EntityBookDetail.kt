/*
 * Shows a physical book's detail screen as a tabbed pager: a summary tab followed by one directory
 * tab per book type. The opening extras supply the shelf id and title. startViewEvents asks the
 * presenter for the book detail, and that callback stores the product and requests its type list
 * by product id. The type-list callback then builds titles and fragments side by side and wires
 * them into the pager and tab strip, while the remaining presenter callbacks do nothing.
 */
package com.meltarel.naochanle_android.ui.entitybook

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import butterknife.BindView

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_CommonViewPage
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean
import com.meltarel.naochanle_android.bean.know.KnowBean
import com.meltarel.naochanle_android.bean.product.ProductBean
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean
import com.meltarel.naochanle_android.databinding.ActEntityBookDetailBinding
import com.meltarel.naochanle_android.db.bean.BookListBean
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.EntityBookContract
import com.meltarel.naochanle_android.mvp.model.EntityBookModel
import com.meltarel.naochanle_android.mvp.presenter.EntityBookPresenter
import com.meltarel.naochanle_android.util.ScrollviewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.widgets.SlidingViewPager
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean

import kotlinx.android.synthetic.main.act_entity_book_detail.*

/**
 * 实体书详情
 */
class ACT_EntityBookDetail : BaseDataBindingActivity<EntityBookPresenter, EntityBookModel, ActEntityBookDetailBinding>(), EntityBookContract.View {

    // Shelf id from the extras; it is passed to the first presenter request and may be null.
    var mShelfId: String? = null
    var mTitle: String = ""
    // Set by the detail callback; its id drives the second request, for the book types.
    var mProductBean: ProductBean? = null

    @BindView(R.id.iv_head_cover)
    lateinit var ivHeadCover: ImageView// 顶部插画
    @BindView(R.id.pay_bar)
    lateinit var payBar: LinearLayout

    @BindView(R.id.viewpager)
    lateinit var viewPager: SlidingViewPager
    // Only the most recently created directory fragment stays in this field; every one of them is
    // kept in mFragmentList.
    lateinit var mFragmentSummary: FRA_EntityBookSummary
    lateinit var mFragmentDirectory: FRA_EntityBookDirectory

    var mFragmentList: ArrayList<BaseFragment> = arrayListOf()

    protected override fun getContentViewLayoutID(): Int =
            R.layout.act_entity_book_detail

    protected override fun getLoadingTargetView(): View? =
            null

    override fun getBundleExtras(extras: Bundle?) {
        mShelfId = extras?.getString("shelf_id", "")
        // The !! means extras must be non-null here, otherwise this line throws; a missing key
        // still yields the empty default.
        mTitle = extras?.getString("topic_title", "")!!
    }

    override fun startViewEvents() {

        StatusBarHelper.setStatusBar(this, false, true)
        findViewById<TextView>(R.id.tv_title_sus).text = mTitle
        // The title text is set but starts transparent, so it is not visible when the screen
        // opens.
        findViewById<TextView>(R.id.tv_title_sus).setTextColor(Color.TRANSPARENT)
        findViewById<TextView>(R.id.tv_pay_note).text = getString(R.string.string_move_to_bookroom)

        mMvpPresenter.getEntityBookDetail(mShelfId, false)

        ScrollviewHelper.scrollToTitleBarChangeByTabLayout(app_bar_layout, all_title_bar, iv_back_sus,
                iv_right_sus, tv_title_sus, title_divider, tab_divider, mContext)
    }

    fun refreshAudioFloating(lRecyclerView: LRecyclerView) {
        // When the pay bar is hidden the floating audio view is shown without reserving room for
        // it; any other visibility passes true.
        if (payBar.visibility == View.GONE) {
            showAudioFloating(lRecyclerView, false)
        } else {
            showAudioFloating(lRecyclerView, true)
        }
    }

    // Applies the same pay-bar rule as the overload above, for pages that scroll with a
    // NestedScrollView.
    fun refreshAudioFloating(scrollView: NestedScrollView) {
        if (payBar.visibility == View.GONE) {
            showAudioFloating(scrollView, false)
        } else {
            showAudioFloating(scrollView, true)
        }
    }

    override fun getEntityBookDetail(data: ProductBean?) {
        mProductBean = data
        mMvpPresenter.getEntityBookType(mProductBean?.id, false)
    }

    // This and the other empty overrides below accept presenter callbacks without acting on them.
    override fun getTopInfo(dataBean: TopInfoBean?) {

    }

    override fun getEntityBookList(dataList: MutableList<KnowBean>?) {

    }

    override fun getEntityBookType(dataList: MutableList<ProductBean>?) {
        // Titles and fragments are appended in lockstep, so tab i always shows fragment i.
        titles.add("简介")
        mFragmentSummary = FRA_EntityBookSummary()
        mFragmentList.add(mFragmentSummary)
        var index = 0
        if (dataList != null && dataList.isNotEmpty()) {
            for (bean in dataList) {
                index++
                titles.add(bean.title)
                // Directory indexes start at 1, matching pager positions. For two types A and B,
                // the titles become [简介, A, B] and the pages become [summary, dir(A,1), dir(B,2)].
                mFragmentDirectory = FRA_EntityBookDirectory.newInstance(bean.id, index)
                mFragmentList.add(mFragmentDirectory)
            }
        }

        val supportFragmentManager = supportFragmentManager
        mPagerAdapter = ADA_CommonViewPage(supportFragmentManager, titles.toTypedArray(), mFragmentList, viewpager)
        viewpager.adapter = mPagerAdapter
        tab_layout.setViewPager(viewpager)
        viewpager.offscreenPageLimit = 1
        // The pager and tabs open on position 1, the first directory tab, rather than on the
        // summary.
        viewpager.currentItem = 1
        tab_layout.currentTab = 1
    }

    override fun doPlaceOrder(result: String?) {

    }

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun showException(msg: String?) {

    }

    override fun getBookLists(dataList: MutableList<BookListBean>?) {

    }

    override fun getEntityBookDetailList(dataList: MutableList<BookDetailListBean>?) {

    }

    // These initializers run at construction, so the lists exist before any callback fills them.
    var titles: MutableList<String> = mutableListOf()
    var mPagerAdapter: ADA_CommonViewPage? = null
}
