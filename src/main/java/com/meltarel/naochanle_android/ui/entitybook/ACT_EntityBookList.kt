/*
 * Reads a title, source and jump type from the launch extras, then asks the presenter for header
 * info and a list of book pages, whose results come back through getTopInfo and getEntityBookList.
 * The header feeds the layout's data-binding variable, the pages fill a view pager that the tab
 * bar tracks, and an empty list or any failure shows the common error page instead. The intro link
 * opens the product info screen with the same title, source and jump type.
 */
package com.meltarel.naochanle_android.ui.entitybook

import android.os.Bundle
import android.view.View

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.bookshelf.ADA_EntityBookPage
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean
import com.meltarel.naochanle_android.bean.know.KnowBean
import com.meltarel.naochanle_android.bean.product.ProductBean
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean
import com.meltarel.naochanle_android.databinding.ActEntityBookListBinding
import com.meltarel.naochanle_android.db.bean.BookListBean
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.EntityBookContract
import com.meltarel.naochanle_android.mvp.model.EntityBookModel
import com.meltarel.naochanle_android.mvp.presenter.EntityBookPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.bean.ErrorBean

/**
 * 实物绘本列表：顶部插画和简介入口，下面每本一张卡片，标签栏与卡片联动
 */
class ACT_EntityBookList : BaseDataBindingActivity<EntityBookPresenter, EntityBookModel, ActEntityBookListBinding>(), EntityBookContract.View {

    private var title: String = ""
    private var source: String? = null
    /**
     * Stays 0 when extras are null or carry no jump_type; it goes to the presenter and to the
     * intro link as a string, so 0 becomes "0".
     */
    private var jumpType = 0
    private var mAdapter: ADA_EntityBookPage? = null

    override fun getContentViewLayoutID(): Int = R.layout.act_entity_book_list

    override fun getLoadingTargetView(): View? = findViewById(R.id.arl_content)

    override fun getBundleExtras(extras: Bundle?) {
        title = extras?.getString("title", "") ?: ""
        source = extras?.getString("source")
        jumpType = extras?.getInt("jump_type") ?: 0
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(title)
        // The label is the title with a fixed suffix appended, so an empty title shows the suffix
        // alone.
        viewDataBinding.tvIntro.text = title + "简介"
        viewDataBinding.tvIntro.setOnClickListener {
            IntentUtils.intentToProductInfo(mContext, ProductBean(), jumpType.toString(), title, source)
        }
        mMvpPresenter.getTopInfo(jumpType.toString())
        mMvpPresenter.getEntityBookList("", true)
    }

    override fun getTopInfo(topInfoBean: TopInfoBean?) {
        viewDataBinding.bean = topInfoBean
    }

    override fun getEntityBookList(knowBeanList: MutableList<KnowBean>?) {
        // Null and empty lists both end here, before the pager is touched.
        if (knowBeanList == null || knowBeanList.isEmpty()) {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
            return
        }
        // Each non-empty result builds a fresh adapter, and the adapter is set on the pager before
        // the tab bar is linked so the tab bar finds pages to build tabs from.
        mAdapter = ADA_EntityBookPage(this, knowBeanList)
        viewDataBinding.vpEntityBookPage.adapter = mAdapter
        viewDataBinding.tabLayout.setViewPager(viewDataBinding.vpEntityBookPage)
    }

    /**
     * Both failure paths ignore the error details and show the same network-error page.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun getEntityBookType(productTypes: MutableList<ProductBean>?) {
    }

    override fun getEntityBookDetail(product: ProductBean?) {
    }

    override fun doPlaceOrder(status: String?) {
    }

    override fun getEntityBookDetailList(detailListBeans: MutableList<BookDetailListBean>?) {
    }

    override fun getBookLists(bookListBeans: MutableList<BookListBean>?) {
    }
}
