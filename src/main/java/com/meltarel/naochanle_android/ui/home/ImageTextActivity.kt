/*
 * Shows one article (title, description and an HTML body in a web view) and gates the body behind
 * purchase or VIP status, with add-to-cart, buy and VIP actions. onCreate reads intent extras into
 * fields through init, wires the click handlers, draws the cart badge from those extras, and then
 * requests the article, whose response goes to bindUI. The activity stays registered with EventBus
 * while it exists. It requests the article again on "refresh_bottom_paybar" or
 * "refresh_teacher_book_detail" string events, including the one addCar posts itself after a
 * successful add. init must run first, because the later steps read the fields it fills.
 */
package com.meltarel.naochanle_android.ui.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.Worlidxq.Beanvote
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.AddCartRequestEntity
import com.meltarel.naochanle_android.bean.ArticleBean
import com.meltarel.naochanle_android.bean.CartNumBean
import com.meltarel.naochanle_android.dialog.CallBack
import com.meltarel.naochanle_android.dialog.ReminderDialog
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.ui.vipcard.ACT_VipCardNew
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.ui.order.ACT_ShopCart
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.WebViewHelper
import com.bralarix.framework.library.audioplay.base.BaseMediaAppCompatActivity
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class ImageTextActivity : BaseMediaAppCompatActivity() {

    /**
     * True once the item is in the cart; it decides whether the cart button adds the item or opens
     * the cart screen.
     */
    var isJoinCart = false
    /**
     * Taken from the "is_buy" extra; a value of 1 unlocks the full text whatever the server flags
     * say.
     */
    var mIsBuy: Int = 0
    var cart_nums: Int = 0
    var is_add_carts: Int = 0
    var id: String = ""
    var name: String = ""
    var description: String = ""
    var present_price: String = ""
    /**
     * Goods id used for the cart request, both pay requests and the course_id field of the article
     * request.
     */
    var courseIdCar: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so string events reach refreshBottomPayBar only
        // while this activity exists.
        EventBus.getDefault().register(this)
        setContentView(R.layout.activity_image_text)
        init()
        initChick()
        // Shows the badge from the intent extras before any server data arrives; this needs init
        // to have set cart_nums and is_add_carts.
        setBtnIsJoined(is_add_carts == 1, cart_nums)
        requestData()
    }

    /**
     * A null result leaves every view unchanged. The body is unlocked when any of mIsBuy, is_buy
     * or is_vip equals 1.
     */
    fun bindUI(result: ArticleBean?) {
        if (result != null) {
            findViewById<TextView>(R.id.tv_title_A).text = result.title
            findViewById<TextView>(R.id.tv_title).text = result.title
            findViewById<TextView>(R.id.tv_dec).text = result.description.toString()
            val webview = findViewById<MyWebView>(R.id.webView)
            WebViewHelper.initNoSlidingWebView(webview,result.content)

        }
        if (result != null) {
            // Both branches act only on API 23 and above, where View.setOnScrollChangeListener
            // exists; on older devices neither unlocking nor the scroll cap is applied.
            if (mIsBuy == 1 || result.is_buy == 1 || result.is_vip == 1) {
                //权限处理，允许查看文字
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Clears any earlier scroll cap, scrolls to the web view's layout height and
                    // hides the VIP prompt and the bottom bar.
                    findViewById<View>(R.id.scrollView).setOnScrollChangeListener(null)
                    val layoutParams: ViewGroup.LayoutParams = findViewById<MyWebView>(R.id.webView).getLayoutParams()
                    findViewById<View>(R.id.scrollView).scrollTo(0, layoutParams.height)
                    findViewById<View>(R.id.al_promptvip).visibility = View.GONE
                    findViewById<View>(R.id.all_botton).visibility = View.GONE

                }
            } else {
                //权限处理，不允许查看文字
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Locked: once scroll y passes 1300 px, it shows the VIP prompt, caps the web
                    // view at 1300 and scrolls back to 1300. The prompt hides only below 1000, so
                    // at 1200 a prompt already shown stays visible.
                    findViewById<View>(R.id.scrollView).setOnScrollChangeListener { view, i, i2, i3, i4 ->
                        if (i2 > 1300) {
                            findViewById<View>(R.id.al_promptvip).visibility = View.VISIBLE
                            findViewById<View>(R.id.webView).getLayoutParams().height = 1300
                            findViewById<View>(R.id.scrollView).scrollTo(0, 1300)
                        } else if (i2 < 1000) {
                            findViewById<View>(R.id.al_promptvip).visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Badge rule: a count of 0 or less hides the badge; 5 shows "5"; 120 and 99 both show "99+".
     */
    private fun setBtnIsJoined(isJoined: Boolean, cart_num: Int) {
        isJoinCart = isJoined
        findViewById<TextView>(R.id.tv_shopping_cart_word).isSelected = isJoined
        findViewById<TextView>(R.id.tv_goods_num_word).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_goods_num_word).visibility =
            when (cart_num > 0) {
                true -> View.VISIBLE
                false -> View.GONE
            }

        findViewById<TextView>(R.id.tv_goods_num_word).text =
            if (cart_num >= 99) "99+" else cart_num.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Not logged in leads to the login screen. If the item is not yet in the cart, it posts one
     * unit of goods type 32 with courseIdCar. Otherwise it opens the shop cart screen.
     */
    fun addCar() {
        if (!MyApplication.isLogin) {
            IntentUtils.intentToLogin(this, getString(R.string.string_source_word_detail))
        } else {
            if (!isJoinCart) {
                val entity = AddCartRequestEntity()
                entity.setGoods_id(courseIdCar)
                entity.setGoods_type(32)
                entity.setGoods_num(1)
                val body: String =
                    Gson().toJson(entity)
                RequestManagerNew.getInstance()
                    .requestPostByAsyn(API.getInstance().URL_SHOP_CART, body, object :
                        ReqCallBackNew<CartNumBean>() {
                        override fun onFailure(result: String) {
                            var e = ErrorBean()
                            e.setMsg(result)
                        }
                        override fun onReqSuccess(result: CartNumBean?) {
                            if (result != null) {
                                // When isSufficient is false, it shows a quantity-out-of-range
                                // toast and leaves the button state unchanged.
                                if (!result.isSufficient) {
                                    CommonUtils.makeShortToast("数量超出范围~")
                                } else {
                                    // The badge takes the server's cart_num. The posted event also
                                    // reaches this activity's own refreshBottomPayBar, which
                                    // reloads the article.
                                    setBtnIsJoined(result.cart_num > 0, result.cart_num)
                                    EventBus.getDefault().post("refresh_teacher_book_detail")
                                    CommonUtils.makeShortToast("加入成功")
                                }
                            }
                        }
                        override fun onReqFailed(error: ErrorBean) {
                        }
                    })
            } else {
                // Rapid repeated taps are ignored, so the cart screen opens only once.
                if (!NoFastClickUtils.isFastClick()) {
                    if (!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(
                            this,
                            MyApplication.getContext().getString(R.string.string_mine_cart)
                        )
                    } else {
                        val intent = Intent()
                        intent.setClass(this, ACT_ShopCart::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 收到刷新事件时重新请求数据
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        // Any other string event is ignored.
        if (action == "refresh_bottom_paybar" || action == "refresh_teacher_book_detail") {
            requestData()
        }
    }

    fun init() {
        // The four string extras use !!, so a missing one throws a NullPointerException during
        // onCreate. The int extras default to 0.
        courseIdCar= intent.getStringExtra("courseIdCar")!!
        id= intent.getStringExtra("course_id")!!
        name= intent.getStringExtra("name")!!
        present_price= intent.getStringExtra("present_price")!!
        mIsBuy= intent.getIntExtra("is_buy", 0)
        // Button label is "购买" followed by the price and "币"; for example, "30" gives "购买30币".
        findViewById<Button>(R.id.tv_goumai).text = "购买" + present_price+"币"
        cart_nums= intent.getIntExtra("cart_num", 0)
        is_add_carts= intent.getIntExtra("is_add_cart", 0)
    }

    /**
     * Sends content_id (the course_id extra), content_type (default 0) and course_id
     * (courseIdCar); a successful response, null included, goes to bindUI.
     */
    private fun requestData(){
        var map = HashMap<String,Any>()
        map["content_id"]= intent.getStringExtra("course_id")!!
        map["content_type"]= intent.getIntExtra("content_type", 0)
        map["course_id"]= courseIdCar
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_TEACHER_COURSE_DATE_ARTICLE,map,object : ReqCallBackNew<ArticleBean>(){
            override fun onFailure(result: String) {
                var e = ErrorBean()
                e.setMsg(result)
            }
            override fun onReqFailed(error: ErrorBean) {
            }
            override fun onReqSuccess(result: ArticleBean?) {
                bindUI(result)
            }
        })

    }

    fun initChick(){
        (findViewById<TextView>(R.id.tv_shopping_cart_word)).setOnClickListener{
            addCar()
        }
        (findViewById<Button>(R.id.tv_goumai)).setOnClickListener {
            // Pay request for goods type 32 and courseIdCar. It passes present_price in both price
            // slots and the description extra in two places.
            IntentUtils.buildPayRequest(this,"worldview",
                32,courseIdCar, name, intent.getStringExtra("description"),
                present_price,present_price, intent.getStringExtra("description"),intent.getStringExtra("imageCover"),
                getString(R.string.string_source_word_shelf_detail))
        }
        (findViewById<Button>(R.id.tv_viplook)).setOnClickListener {
            // Opens the VIP card screen and closes this one, so the user does not return to the
            // locked article.
            IntentUtils.intentTo(this, ACT_VipCardNew::class.java)
            finish()
        }
        (findViewById<TextView>(R.id.tv_VIP)).setOnClickListener {
            // Shows the price in a reminder dialog. On success it builds a pay request from the
            // "worldview", "number" and "id" extras instead of the fields the buy button uses.
            ReminderDialog(this,intent.getStringExtra("present_price"), object : CallBack {
                override fun success() {
                    IntentUtils.buildPayRequest(this@ImageTextActivity,intent?.getStringExtra("worldview"), intent.getIntExtra("number",0),
                        intent.getStringExtra("id"), intent.getStringExtra("name"), intent.getStringExtra("description"),
                        intent.getStringExtra("present_price"), intent.getStringExtra("present_price"), intent.getStringExtra("description"),
                        intent.getStringExtra("imageCover"),
                        getString(R.string.string_source_word_shelf_detail))
                }

                override fun fail(msg: String?) {

                }

                override fun success(beanvote: Beanvote?) {
                }
            }).show()
        }
        (findViewById<ImageView>(R.id.iv_xiangzuo)).setOnClickListener {
            // The back arrow closes the activity; onDestroy then unregisters it from EventBus.
            finish()
        }
    }

}
