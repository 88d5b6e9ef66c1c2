/*
 * Shows the shopping cart: it loads items through the presenter, lists them in the adapter, and
 * lets the user check items, change quantities, delete items, clear invalid goods, and then either
 * settle or batch-delete. When a list arrives, getCartList fills mNormalGoods with the selectable
 * (status 1) items, hands the list to the adapter and calls refreshCurrentPrice, which rebuilds
 * mCheckedGoods and the total from each item's isCheck flag. A quantity edit records
 * mCurrentUpdateId and etInputNum, and the new count is sent on done, on the plus or minus
 * buttons, on a touch of the parent layout or when the keyboard closes. The updateCartNum response
 * writes the count into the matching item and clears the pending id, and errors clear it too. The
 * tag on tv_right (0 or 1) switches tv_do_settle between settling and deleting.
 */
package com.meltarel.naochanle_android.ui.order

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.order.ADA_ShopCart
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CartNumBean
import com.meltarel.naochanle_android.bean.order.ShopCartBean
import com.meltarel.naochanle_android.databinding.ActShopCartBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.CartContract
import com.meltarel.naochanle_android.mvp.model.CartModel
import com.meltarel.naochanle_android.mvp.presenter.CartPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.TouchHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.DIA_DoubleConfirm
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.StringUtil
import com.bralarix.framework.library.common.utils.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * 购物车
 */
class ACT_ShopCart : BaseDataBindingActivity<CartPresenter, CartModel, ActShopCartBinding>(), CartContract.View, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The quantity field the user last worked with. Its text is what gets sent when the parent
     * layout is touched or the keyboard closes, and it is overwritten with the confirmed count
     * after an update.
     */
    private var etInputNum: EditText? = null
    /**
     * Mirrors the select-all radio button. Each item toggle recomputes it by comparing the checked
     * count with the selectable count.
     */
    private var isCheckAll = false //是否全选
    private var mAdapter: ADA_ShopCart? = null
    // 可选商品集合
    private val mNormalGoods : ArrayList<ShopCartBean> = arrayListOf() //可选商品的集合
    /**
     * Rebuilt from scratch by refreshCurrentPrice and by the settle/delete click, so readers only
     * see the state of the last rebuild.
     */
    private val mCheckedGoods: ArrayList<ShopCartBean> = arrayListOf() //选中的商品

    // 当前需要更新数量的购物车ID
    private var mCurrentUpdateId  = ""
    // 键盘当前是否弹出
    private var mKeyboardShown = false


    /**
     * Loading and error pages are drawn over all_content, including the empty-cart page shown by
     * getCartList.
     */
    override fun getLoadingTargetView(): View {
        return findViewById<AutoRelativeLayout>(R.id.all_content)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_shop_cart
    }

    /**
     * No extras are read; the cart is always loaded in full from the presenter.
     */
    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * Tag 0 on tv_right means normal (settle) mode and tag 1 means manage (delete) mode, and
     * onClick branches on it. The adapter must exist before initListener runs, because that method
     * attaches the action listener to it.
     */
    override fun startViewEvents() {
        setHeaderTitle(getString(R.string.string_title_shop_cart))
        findViewById<TextView>(R.id.tv_right).setText(getString(R.string.string_btn_manage))
        findViewById<TextView>(R.id.tv_right).setTag(0)
        mAdapter = ADA_ShopCart(mContext)
        RecyclerViewHelper.initNormalRecyclerView(findViewById<RecyclerView>(R.id.recyclerview), mAdapter, LinearLayoutManager(mContext))
        initListener()
    }

    /**
     * The cart is reloaded every time the screen comes back to the front, and the select-all
     * button is unchecked.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
        findViewById<RadioButton>(R.id.rb_select_all).setChecked(false)
    }

    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return super.isBindEventBusHere(true)
    }

    /**
     * Receives every String event, but only "refresh_bottom_paybar" reloads the cart. The
     * "refresh_teacher_book_detail" strings this class posts itself are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar") {
            mMvpPresenter.getCartList("", false)
        }

    }


    /**
     * Applies a count posted from elsewhere the same way updateCartNum does, but it neither clears
     * mCurrentUpdateId nor posts a refresh. Only the item whose id equals mCurrentUpdateId
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshCartNum(data: CartNumBean) {
        updateItemGoodsNum(data)
        refreshCurrentPrice()
        if (etInputNum != null) {
            etInputNum!!.setText(data.getCurrent_number())
        }

    }

    /**
     * Same empty first argument and false flag as the initial load, so deletes and clears end with
     * a full reload.
     */
    private fun refreshList() {
        mMvpPresenter.getCartList("",false)
    }


    private fun initListener() {
        OverScrollDecoratorHelper.setUpOverScroll(findViewById<RecyclerView>(R.id.recyclerview), OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        // Makes this activity the global layout listener; onGlobalLayout uses it to notice the
        // keyboard opening and closing.
        findViewById<AutoLinearLayout>(R.id.ll_parent).getViewTreeObserver().addOnGlobalLayoutListener(this)
        // A touch on the parent while a quantity edit is pending moves focus off the EditText and
        // submits its current text. The lambda returns false, so the touch is not consumed.
        findViewById<AutoLinearLayout>(R.id.ll_parent).setOnTouchListener { _, _ ->
            run {
                if (!android.text.TextUtils.isEmpty(mCurrentUpdateId)) {
                    findViewById<AutoLinearLayout>(R.id.ll_parent).setFocusable(true)
                    findViewById<AutoLinearLayout>(R.id.ll_parent).setFocusableInTouchMode(true)
                    findViewById<AutoLinearLayout>(R.id.ll_parent).requestFocus()
                    findViewById<TextView>(R.id.tv_do_settle).setFocusableInTouchMode(true)
                    Elog.e("TAG", "父布局获取焦点")
                    mMvpPresenter.updateCartNum(mCurrentUpdateId, etInputNum?.text.toString(), false)
                }
                false
            }
        }
        mAdapter?.setOnActionListener(object : ADA_ShopCart.OnActionListener {
            // The order matters. refreshCurrentPrice rebuilds mCheckedGoods before the size
            // comparison below. Example: with 3 selectable items and 2 checked, checking the third
            // gives 3 == 3, so select-all turns on.
            override fun onCheckButtonClick(bean: ShopCartBean) {
                bean.isCheck = !bean.isCheck
                mAdapter?.notifyDataSetChanged()
                refreshCurrentPrice()

                isCheckAll = mCheckedGoods.size == mNormalGoods.size
                Elog.e("TAG","mCheckedGoods.size=${mCheckedGoods.size}mNormalGoods.size=${mNormalGoods.size}isCheckAll=$isCheckAll")
                findViewById<RadioButton>(R.id.rb_select_all).setChecked(isCheckAll)
            }

            // Hides the keyboard and sends the typed quantity. The id is stored after the request,
            // and updateItemGoodsNum relies on it to find the item when the response is handled.
            override fun onDoneInput(bean: ShopCartBean, etNum: EditText) {
                etInputNum = etNum
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(currentFocus!!.getWindowToken(), 0)

                }
                mMvpPresenter.updateCartNum(bean.id, etNum.text.toString(), false)
                mCurrentUpdateId = bean.id
            }

            // Focus only records the target; nothing is sent until done, a parent touch or a
            // keyboard close.
            override fun onHasFocus(bean: ShopCartBean, etNum: EditText) {
                etInputNum = etNum
                mCurrentUpdateId = bean.id
            }

            // Items with status 0 are invalid and ignore clicks; for other items only the field is
            // remembered.
            override fun onItemClick(bean: ShopCartBean, etNum: EditText) {//商品失效不可点击
                if (bean.status == 0) {
                    return
                }
                etInputNum = etNum
            }

            // The adapter passes the already-incremented count, and this only sends it and records
            // the target.
            override fun onNumAdd(bean: ShopCartBean, etNum: EditText, num: Int) {
                etInputNum = etNum
                mMvpPresenter.updateCartNum(bean.id, num.toString(), false)
                mCurrentUpdateId = bean.id
            }

            // Same bookkeeping as onNumAdd, with the decremented count from the adapter.
            override fun onNumSub(bean: ShopCartBean, etNum: EditText, num: Int) {
                etInputNum = etNum
                mMvpPresenter.updateCartNum(bean.id, num.toString(), false)
                mCurrentUpdateId = bean.id
            }

            // The request is sent only from the dialog's confirm callback. On success,
            // clearInvalidGoods below shows a toast and reloads.
            override fun clearInvalidGoods(bean: ShopCartBean) {
                DIA_DoubleConfirm.showDialog(mContext, MyApplication.getContext().getString(R.string.string_confirm_clear_invalid_goods)) { p0, p1 ->
                    mMvpPresenter.clearInvalidGoods(bean.id, "1", false)
                    SensorsDataAutoTrackHelper.trackDialog(p0, p1)
                }
            }

            override fun updateGoodsNum(bean: ShopCartBean, goodsNum: String) {
                CommonUtils.makeShortToast("updateGoodsNum");
            }



            // Deletes one item right away with no confirmation; deleteCart below handles the
            // success.
            override fun delete(bean: ShopCartBean) {
                mMvpPresenter.deleteCart(bean.id, false)
            }


        })
    }



    /**
     * Every path tracks the click exactly once: the two early returns track before returning, and
     * all other paths reach the call at the end.
     */
    @OnClick(R.id.rb_select_all, R.id.tv_right, R.id.tv_do_settle)
    fun onClick(view: View) {
        when (view.id) {
            R.id.rb_select_all -> {
                // With nothing selectable, select-all is forced off instead of toggled.
                if (mNormalGoods.size == 0) {
                    CommonUtils.makeShortToast("当前没有可选商品")
                    isCheckAll = false
                    findViewById<RadioButton>(R.id.rb_select_all).setChecked(isCheckAll)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                // Only the status 1 items in mNormalGoods get their flag changed. The total is
                // then recomputed from the flags on the adapter's list.
                isCheckAll = !isCheckAll
                findViewById<RadioButton>(R.id.rb_select_all).setChecked(isCheckAll)
                Elog.e("TAG","isCheckAll=$isCheckAll")
                if (isCheckAll) {
                    for (dataBean in mNormalGoods) {
                        dataBean.isCheck = true
                    }
                } else {
                    for (dataBean in mNormalGoods) {
                        dataBean.isCheck = false
                    }
                }
                mAdapter?.notifyDataSetChanged()
                refreshCurrentPrice()
            }
            // Switches between the two modes by flipping the tag and restyling tv_do_settle as a
            // delete or settlement button.
            R.id.tv_right -> {//管理
                val tag = findViewById<TextView>(R.id.tv_right).getTag()
                if (tag == 0) {//管理
                    TouchHelper.setOnTouchAlphaAnimation(findViewById<TextView>(R.id.tv_right))
                    findViewById<TextView>(R.id.tv_right).setTag(1)
                    findViewById<TextView>(R.id.tv_right).setText(getString(R.string.string_btn_complete))
                    findViewById<TextView>(R.id.tv_do_settle).setText(getString(R.string.string_delete_btn))
                    findViewById<TextView>(R.id.tv_do_settle).setTextColor(ContextCompat.getColor(mContext, R.color.color_f15642))
                    findViewById<TextView>(R.id.tv_do_settle).setBackground(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_shape_stroke_f15642
                        )
                    )
                    // The price row is hidden in delete mode and shown again when returning to tag
                    // 0.
                    findViewById<AutoLinearLayout>(R.id.all_settle_price).setVisibility(View.GONE)

                } else if (tag == 1) {//完成
                    TouchHelper.setOnTouchAlphaAnimation(findViewById<TextView>(R.id.tv_right))
                    findViewById<TextView>(R.id.tv_right).setTag(0)
                    findViewById<TextView>(R.id.tv_right).setText(getString(R.string.string_btn_manage))
                    findViewById<TextView>(R.id.tv_do_settle).setText(getString(R.string.string_btn_settlement))
                    findViewById<TextView>(R.id.tv_do_settle).setTextColor(ContextCompat.getColor(mContext, R.color.color_ffffff))
                    findViewById<TextView>(R.id.tv_do_settle).setBackground(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.bg_shape_085b8d
                        )
                    )
                    findViewById<AutoLinearLayout>(R.id.all_settle_price).setVisibility(View.VISIBLE)
                }
            }
            // Collects checked items from the adapter list, totals price × goods_number and counts
            // units. Example: "12.5" × 2 plus "3" × 1 gives total 28.0 and totalGoodCount 3.
            R.id.tv_do_settle -> {//结算/删除
                mCheckedGoods.clear()  //选中的商品
                var total = 0.toDouble()//总价
                var snapshot = "0" //快照
                var totalGoodCount = 0
                var delete_ids: String = ""
                val size = mAdapter!!.dataList.size
                if (size > 0) {
                    var index = 0
                    // The do-while is guarded by size > 0, and index is incremented before the
                    // read, so entries 0 to size-1 are visited.
                    do {
                        index++
                        val cartBean: ShopCartBean = mAdapter!!.dataList[index - 1] as ShopCartBean
                        if (cartBean.isCheck) {
                            mCheckedGoods.add(cartBean)
                            total += cartBean.price.toDouble() * cartBean.goods_number.toDouble()
                            totalGoodCount += cartBean.goods_number
                            // If any checked item has product_type 13, snapshot becomes "1";
                            // otherwise it stays "0".
                            if (cartBean.product_type == 13) {
                                snapshot = "1" //快照
                            }
                            // Builds "a,b," with a trailing comma, which take(length - 1) strips
                            // before the batch delete request.
                            delete_ids = "${delete_ids}${cartBean.id},"
                        }

                    } while (index < size)
                }

                // An empty selection stops both the settle and the delete path with a toast.
                if (mCheckedGoods.size == 0) {
                    ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_note_didnt_choose_goods))
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                val tag = findViewById<TextView>(R.id.tv_right).getTag()
                if (tag == 0) {//结算
                    // The same formatted total is passed for both money arguments.
                    IntentUtils.buildCartPayRequestMultiGoods(
                        mContext,
                        mCheckedGoods,
                        snapshot,
                        StringUtil.getFormatMoney(total),
                        StringUtil.getFormatMoney(total),
                        totalGoodCount,
                        getString(R.string.string_title_shop_cart)
                    )

                } else if (tag == 1) {
                    //批量删除购物车
                    mMvpPresenter.deleteBatchCart(delete_ids.take(delete_ids.length - 1), false)

                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)

    }

    /**
     * Rebuilds mCheckedGoods from the adapter's list and shows the checked total followed by the
     * R.string.string_vertual_bi text. Every entry is cast to ShopCartBean.
     */
    private fun refreshCurrentPrice() {
        mCheckedGoods.clear()
        val size = mAdapter!!.dataList.size
        var total = 0.toDouble()
        if (size > 0) {
            var index = 0
            do {
                index++
                val cartBean: ShopCartBean = mAdapter!!.dataList[index - 1] as ShopCartBean
                if (cartBean.isCheck) {
                    mCheckedGoods.add(cartBean)
                    total += cartBean.price.toDouble() * cartBean.goods_number.toDouble()
                }
            } while (index < size)
        }
        findViewById<TextView>(R.id.tv_settle_price).setText(
            StringUtil.getFormatMoney(total as Double?) + resources.getString(
                R.string.string_vertual_bi
            )
        )
    }





    /**
     * Keeps only status 1 items. This list is what select-all changes and what the checked count
     * is compared against.
     */
    private fun getNormalGoodsList(dataList:List<ShopCartBean>){
        mNormalGoods.clear()
        val size = dataList.size
        if (size > 0) {
            var index = 0
            do {
                index++
                val cartBean: ShopCartBean = dataList[index - 1] as ShopCartBean
                if (cartBean.status == 1) {
                    mNormalGoods.add(cartBean)
                }
            } while (index < size)
        }

    }


    /**
     * 更新商品数量
     */
    private fun updateItemGoodsNum(dataBean: CartNumBean) {
        // Sets goods_number on every item whose id equals mCurrentUpdateId. current_number is
        // parsed with toInt, which throws NumberFormatException on non-numeric text.
        Log.v("dataBean-----:", dataBean.cart_num.toString())
        val size = mAdapter!!.dataList.size
        if (size > 0) {
            var index = 0
            do {
                index++
                val cartBean: ShopCartBean = mAdapter!!.dataList[index - 1] as ShopCartBean
                if ((cartBean.id == mCurrentUpdateId)) {
                    cartBean.goods_number = dataBean.current_number.toInt()
                }
            } while (index < size)
        }
    }

    /**
     * A null or empty list hides the manage button and shows the empty-cart page. Otherwise only
     * the first status 0 item gets first_failure = 1, because the loop breaks after marking it.
     */
    override fun getCartList(dataList: MutableList<ShopCartBean>?) {
        if (dataList != null && dataList.size > 0) {
            getNormalGoodsList(dataList)
            for(dataBean in dataList){
                if (dataBean.status == 0) {
                    dataBean.first_failure = 1
                    break
                }
            }
            mAdapter?.update(dataList, true)
            refreshCurrentPrice()
        } else {
            findViewById<TextView>(R.id.tv_right).setVisibility(View.GONE)
            showCommomErrorPage(
                R.drawable.ic_shop_cart_empty,
                MyApplication.getContext().getString(R.string.string_empty_cart), "", "", null
            )
        }
    }

    /**
     * Adding to the cart is not used on this screen.
     */
    override fun addCart(result: CartNumBean?) {
    }

    /**
     * After a delete, it notifies other subscribers with the string event and reloads the whole
     * cart.
     */
    override fun deleteCart(result: String?) {
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.delete_success))
        EventBus.getDefault().post("refresh_teacher_book_detail")
        refreshList()
    }

    /**
     * Same handling as a single delete, for the comma-joined id list.
     */
    override fun deleteBatchCart(result: String?) {
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.delete_success))
        EventBus.getDefault().post("refresh_teacher_book_detail")
        refreshList()
    }

    /**
     * The id is cleared last so updateItemGoodsNum can still match the item first. A false
     * isSufficient only adds a toast; the returned count is still applied.
     */
    override fun updateCartNum(dataBean: CartNumBean) {
        updateItemGoodsNum(dataBean)
        refreshCurrentPrice()
        Elog.e("TAG","mCurrentUpdateId=$mCurrentUpdateId")
        EventBus.getDefault().post("refresh_teacher_book_detail")
        if (etInputNum != null) {
            etInputNum!!.setText(dataBean.current_number)
        }
        if (!dataBean.isSufficient) {
            CommonUtils.makeShortToast("数量超出范围~")
        }
        mCurrentUpdateId = "";
    }

    /**
     * Reloads so the removed invalid items and the first_failure marker are recomputed.
     */
    override fun clearInvalidGoods(result: String?) {
        CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.clear_all_success))
        refreshList()
    }

    /**
     * Clears the pending id so a later touch or keyboard close does not resend the failed update.
     */
    override fun showBusinessError(error: ErrorBean?) {
        mCurrentUpdateId = ""
        CommonUtils.makeShortToast("操作失败，请重试")
    }

    /**
     * Same reset as for business errors.
     */
    override fun showException(msg: String?) {
        mCurrentUpdateId = ""
        CommonUtils.makeShortToast("操作失败，请重试")
    }

    override fun onGlobalLayout() {
        val r = Rect()
        //获取当前界面可视部分
        findViewById<AutoLinearLayout>(R.id.ll_parent).getRootView().getWindowVisibleDisplayFrame(r)
        //获取屏幕的高度
        val screenHeight =findViewById<AutoLinearLayout>(R.id.ll_parent).getRootView().getHeight()
        //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
        val heightDifference = findViewById<AutoLinearLayout>(R.id.ll_parent).getRootView().getHeight() - r.bottom
        // The keyboard counts as shown when the hidden part exceeds a quarter of the root height.
        // Example: with a root of 1920 and a visible bottom of 1100, the gap is 820, which is more
        // than 480, so it is shown. A closed keyboard with a 126 navigation bar gives 126, which
        // is less than 480.
        if (heightDifference > screenHeight / 4) {
            //键盘弹出的时候
            Elog.e("hhh", "show------------" + r.bottom + "----" + findViewById<AutoLinearLayout>(R.id.ll_parent).getRootView().getHeight())
            mKeyboardShown = true
        } else if (mKeyboardShown) {
            mKeyboardShown = false
            // This branch runs only when the keyboard closes after having been shown, so the
            // quantity update below fires once per close while a cart ID is pending.
            Elog.e("hhh", "hind------------" + r.bottom + "----" + findViewById<AutoLinearLayout>(R.id.ll_parent).getRootView().getHeight())
            // Submits the pending quantity exactly as a touch on the parent does.
            if (!android.text.TextUtils.isEmpty(mCurrentUpdateId)) {
                findViewById<AutoLinearLayout>(R.id.ll_parent).setFocusable(true)
                findViewById<AutoLinearLayout>(R.id.ll_parent).setFocusableInTouchMode(true)
                findViewById<AutoLinearLayout>(R.id.ll_parent).requestFocus()
                findViewById<TextView>(R.id.tv_do_settle).setFocusableInTouchMode(true)
                Elog.e("TAG", "父布局获取焦点")
                mMvpPresenter.updateCartNum(mCurrentUpdateId, etInputNum?.text.toString(), false)
            }
        }
    }

}
