/*
 * Shows one book's detail page and lets the user add it to the cart or buy it directly. The id
 * from the launch extras is passed to the presenter's getTeacherBookDetail. The result comes back
 * in getTeacherBookDetail, which binds it to the layout and keeps it in mDataBean. Both buttons
 * read mDataBean, so they do nothing until the first load succeeds. Adding to the cart goes
 * through a separate CartModel, updates the badge and posts the returned count on EventBus, while
 * certain string events on the bus reload the detail without the loading view.
 */
package com.meltarel.naochanle_android.ui.read.teacher

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import butterknife.OnClick

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_BookShelf
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CartNumBean
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.order.ShopCartBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.databinding.ActTeacherBookDetailBinding
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.BookContract
import com.meltarel.naochanle_android.mvp.model.BookModel
import com.meltarel.naochanle_android.mvp.model.CartModel
import com.meltarel.naochanle_android.mvp.presenter.BookPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.StringUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_teacher_book_detail.*

class ACT_TeacherBookDetail : BaseDataBindingActivity<BookPresenter, BookModel, ActTeacherBookDetailBinding>(), BookContract.View {
    var mAdapter: ADA_BookShelf? = null
    // Latest loaded detail, replaced on every reload; while it is null the add-to-cart and buy
    // actions do nothing.
    var mDataBean: TeacherBookDetailBean? = null
    // Filled from the "teacher_id" extra and sent as the detail request id; it stays empty if the
    // extra is missing, which makes add-to-cart return early.
    var mId = ""
    // Add-to-cart calls this model directly with its own listener instead of going through the
    // presenter.
    var cartModel: CartModel = CartModel()
    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {
    }

    override fun getBookShelfList(dataList: MutableList<TeacherIntroEntity.TeacherBookBean>?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_teacher_book_detail
    }

    // Ignores the argument and always asks the base class to register this activity, which
    // refreshBottomPayBar needs to receive its events.
    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return super.isBindEventBusHere(true)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        // Either action string reloads the detail with loading set to false, so cart count, stock
        // and state refresh without covering the page.
        if (action == "refresh_bottom_paybar" || action == "refresh_teacher_book_detail") {
            mMvpPresenter.getTeacherBookDetail(mId, false)
        }
    }

    @OnClick(R.id.tv_shopping_cart, R.id.tv_buy, R.id.arl_shopping_cart)
    fun onClick(view: View) {
        when (view.id) {
            R.id.arl_shopping_cart -> {
                // 点击购物车
                IntentUtils.intentToShopCart(mContext)
            }
            R.id.tv_shopping_cart -> {
                // Returns quietly when no id was passed or when the tap follows the previous one
                // too quickly.
                if (TextUtils.isEmpty(mId) || NoFastClickUtils.isFastClick()) {
                    return
                }
                if (MyApplication.isLogin) {
                    mDataBean?.let {
                        // Always adds a quantity of 1, keyed by the loaded bean's id and
                        // product_type.
                        cartModel.addCart(it.id, it.product_type, 1, object : BaseMvpListener<CartNumBean>() {
                            override fun onSuccess(event_tag: Int, data: CartNumBean?) {
                                data?.let {
                                    // When isSufficient is false the badge is left as it was and
                                    // only the range toast is shown.
                                    if (it.isSufficient) {
                                        setBtnIsJoined(it.cart_num > 0, it.cart_num)
                                        // Posts the returned CartNumBean so other EventBus
                                        // subscribers can update their cart counts.
                                        EventBus.getDefault().post(it)
                                        CommonUtils.makeShortToast("加入成功")
                                    } else {
                                        CommonUtils.makeShortToast("数量超出范围~")
                                    }
                                }
                            }

                            override fun onBusinessError(error: ErrorBean?) {
                                CommonUtils.makeShortToast(error?.msg)
                            }

                            override fun onException(msg: String?) {
                                CommonUtils.makeShortToast(msg)
                            }
                        })
                    }
                } else {
                    // Not logged in: opens login, passing this page's source string.
                    IntentUtils.intentToLogin(mContext, getString(R.string.string_source_teacher_book_detail))
                }
            }

            R.id.tv_buy -> {
                mDataBean?.let {
                    // Only the buy action checks stock; zero or negative stock shows a toast and
                    // stops here.
                    if (it.stock <= 0) {
                        CommonUtils.makeShortToast("暂无库存")
                        return
                    }
                    val present_price = it.present_price
                    // Parsed once and used for both formatted amounts, because exactly one copy is
                    // bought.
                    val subPrice = present_price.toDouble()
                    var listGoods: MutableList<ShopCartBean> = ArrayList()

                    listGoods?.run {
                        // Builds a single order line with quantity 1, copying the book fields from
                        // the loaded bean.
                        var item = ShopCartBean()
                        item.goods_number = 1
                        item.goods_id = it.id
                        item.goods_type = it.goods_type
                        item.product_type = it.product_type
                        item.title = it.title
                        item.desc = it.desc
                        item.price = it.present_price
                        item.cover_img = it.cover_img
                        item.stock = it.stock
                        item.type = 1
                        item.knowledge_index = it.knowledge_index
                        item.easy_index = it.easy_index
                        // Strips the display labels so only the values go into the order. For
                        // example, "出版时间：2020" becomes "2020".
                        item.press = it.press.replace("出版社：", "")
                        item.publication_time = it.publication_time.replace("出版时间：", "")

                        add(item)
                        IntentUtils.buildCartPayRequestMultiGoods(mContext, this, "1", StringUtil.getFormatMoney(subPrice), StringUtil.getFormatMoney(subPrice), 1, getString(R.string.string_source_teacher_book_detail))

                    }
                }
            }
        }
    }

    override fun getLoadingTargetView(): View? {
        return findViewById<CoordinatorLayout>(R.id.cl_layout)
    }

    override fun getBundleExtras(extras: Bundle) {
        mId = extras.getString("teacher_id", "")
    }

    override fun startViewEvents() {
        StatusBarHelper.setStatusTextColor(false, this)
        tv_title.text = MyApplication.getContext().getString(R.string.string_title_teacher_des)
        mMvpPresenter.getTeacherBookDetail(mId, true)
    }

    // The badge is hidden when isJoined is false. Its text caps at "99+": a count of 120 shows
    // "99+" and 5 shows "5".
    private fun setBtnIsJoined(isJoined: Boolean, cartNum: Int) {
        tv_shopping_cart.isSelected = isJoined
        tv_goods_num.visibility = if (isJoined) View.VISIBLE else View.GONE
        tv_goods_num.text = if (cartNum >= 99) "99+" else cartNum.toString() + ""

    }

    // Both failure callbacks ignore the error details and show the same network error page.
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    // Runs for the first load and for every EventBus reload, so each view it touches is set again
    // from the new bean.
    override fun getTeacherBookDetail(dataBean: TeacherBookDetailBean?) {
        dataBean!!.let {
            viewDataBinding.bean = it
            mDataBean = it
            setBtnIsJoined(it.cart_num > 0, it.cart_num)
            // Buy label is the buy string, two non-breaking spaces, then the price and currency
            // suffix in small text, rendered from HTML.
            tv_buy.text = TextHelper.fromHtml(resources.getString(R.string.string_buy) + "&nbsp;&nbsp;<small>" + it.present_price + getString(R.string.string_vertual_bi) + "</small>")
            // Only type 1 shows iv_sign_book; any other type hides it.
            if (it.type == 1) {
                iv_sign_book.visibility = View.VISIBLE
            } else {
                iv_sign_book.visibility = View.GONE
            }
            var star_know = it.knowledge_index
            // Redraws both star rows from the knowledge and ease indices.
            ll_star_know.let { showStar(star_know, it) }
            var sstar_easy = it.easy_index
            ll_star_easy.let { showStar(sstar_easy, it) }
            // State 1 shows the stock count and enables the buttons, and 2 shows the sold-out
            // image and disables them. Any other value hides both views and leaves the buttons'
            // enabled state as it was.
            when (it.state) {
                1 -> {
                    ll_stock.visibility = View.VISIBLE
                    iv_sell_out.visibility = View.GONE
                    tv_stock.text = it.stock.toString() + ""
                    tv_add_card.isEnabled = true
                    tv_add_card.isSelected = true
                    tv_buy.isEnabled = true
                }
                2 -> {
                    ll_stock.visibility = View.GONE
                    iv_sell_out.visibility = View.VISIBLE
                    tv_add_card.isEnabled = false
                    tv_add_card.isSelected = false
                    tv_buy.isEnabled = false
                }
                else -> {
                    ll_stock.visibility = View.GONE
                    iv_sell_out.visibility = View.GONE
                }
            }
        }
    }

    // Clears the row first so stars don't pile up on reload; zero or negative leaves it empty. For
    // example, 3 adds three ic_star images, each with a top margin of 3 and the second and third
    // with a left margin of 6, in raw pixels.
    private fun showStar(star_know: Int, llStar: LinearLayout) {
        llStar.removeAllViews()
        if (star_know > 0) {
            var i = 0
            while (i < star_know) {
                var iv = ImageView(this)
                iv.setImageResource(R.drawable.ic_star)
                var lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                if (i != 0) {
                    lp.leftMargin = 6
                }
                lp.topMargin = 3
                iv.layoutParams = lp
                llStar.addView(iv)
                i++
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showAudioFloating(findViewById<NestedScrollView>(R.id.scrollView), true)
    }

    override fun getBookDetail(dataBean: BookDetailEntity?) {
    }
}
