/*
 * Shows one entity book's paged directory list inside ACT_EntityBookDetail and lets the user place
 * an order through a dialog. When the fragment first becomes visible it asks the MVP presenter for
 * page 1. getEntityBookDetailList feeds each page into the adapter, and pulling to load more
 * advances mCurrentPage; the error callbacks move it back. Both the activity's pay bar and the
 * adapter's per-item order listener store physicalId and physicalType, then either send the user
 * to login or build DIA_PlaceOrder. The dialog submits a PlaceOrderRequestBean through the MVP
 * presenter, and sends verification codes through a separate LoginPersenterImpl.
 */
package com.meltarel.naochanle_android.ui.entitybook

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.bookshelf.ADA_EntityBookDirectory
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.UserEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailListBean
import com.meltarel.naochanle_android.bean.bookshelf.PlaceOrderRequestBean
import com.meltarel.naochanle_android.bean.know.KnowBean
import com.meltarel.naochanle_android.bean.product.ProductBean
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean
import com.meltarel.naochanle_android.db.bean.BookListBean
import com.meltarel.naochanle_android.dialog.DIA_PlaceOrder
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.EntityBookContract
import com.meltarel.naochanle_android.mvp.model.EntityBookModel
import com.meltarel.naochanle_android.mvp.presenter.EntityBookPresenter
import com.meltarel.naochanle_android.presenter.Impl.LoginPersenterImpl
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.TimeCount
import com.meltarel.naochanle_android.util.VerifyInputUtils
import com.meltarel.naochanle_android.view.ILoginView
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.ToastUtil
import com.bralarix.framework.library.netstatus.NetUtils

/**
 * Acts as the view for both the entity book contract and the login view, so it must override
 * callbacks from both; the ones this screen does not use are left empty.
 */
class FRA_EntityBookDirectory : BaseMvpFragment<EntityBookPresenter, EntityBookModel>(), EntityBookContract.View, ILoginView {
    override fun xiAoMiLogin(dataBean: UserEntity) {
        TODO("Not yet implemented")
    }

    /**
     * The server result string is ignored, and the user only sees a short success toast.
     */
    override fun doPlaceOrder(result: String) {
        ToastUtil.makeShortText("提交成功")
    }

    override fun login(dataBean: UserEntity) {
    }

    override fun checkThirdLogin(userEntity: UserEntity) {
    }

    private var isRefreshing = false
    /**
     * Page counter sent with every list request; load-more raises it before requesting, and
     * onLoadMoreFailed lowers it again.
     */
    private var mCurrentPage = 1 //加载第一页
    /**
     * Stays true while a load-more request is pending, so that onLoadMoreFailed rolls back the
     * page only for that case and not for the first-page request.
     */
    private var isLoadingMore = false
    private val countDownInterval = 1000 //验证码时间间隔
    /**
     * Both values are in milliseconds, so the TimeCount built in initDiaLogShow counts 60 ticks of
     * one second each.
     */
    private val msgTime = 60000 //验证码时间长度1分钟
    private var mPresenter:LoginPersenterImpl?=null

    override fun getEntityBookList(dataList: MutableList<KnowBean>) {
    }
    /**
     * A null list is skipped entirely, and refreshComplete is not called. An empty first page
     * shows the empty-content page and returns before refreshComplete. A non-empty page goes to
     * the adapter, while an empty later page marks the list as having no more. For example, if
     * page 3 returns 0 items, setNoMore(true) runs and then refreshComplete(1).
     */
    override fun getEntityBookDetailList(dataList: MutableList<BookDetailListBean>?) {
        isLoadingMore = false
        dataList?.let {
            if (mCurrentPage == 1 && dataList.size == 0) {  //首页没内容，则显示为空页面
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
                return
            }

            val resultSize = dataList.size
            if (resultSize > 0) {
                mAdapter?.update(dataList,isRefreshing)
                // Checks that the view exists first, because requireView throws when the fragment
                // has no view.
                if (view?.findViewById<LRecyclerView>(R.id.lrecyclerview)!=null) {
                    //设置AudioView
                    actInstance?.refreshAudioFloating(this.requireView().findViewById<LRecyclerView>(R.id.lrecyclerview))
                }
            }else{
              view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.setNoMore(true)
            }
            view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
        }
    }

    override fun getTopInfo(dataBean: TopInfoBean?) {
    }

    override fun getBookLists(dataList: MutableList<BookListBean>) {
    }

    override fun getEntityBookType(dataList: MutableList<ProductBean>?) {
    }

    override fun getEntityBookDetail(data: ProductBean) {

    }

    var mAdapter: ADA_EntityBookDirectory?=null
    var actInstance: ACT_EntityBookDetail? =null
    /**
     * Holds the id passed in the arguments under BOOK_ID; requestData sends it to the presenter as
     * the list's id.
     */
    var mBookTypeId=""
    var mPosition=1
    var mDialogPlaceOrder: DIA_PlaceOrder? = null
    var wvPhysicalDesc: WebView? = null
    var tvBuyDesc: TextView? = null
    var etInputName: EditText? = null
    var etPhoneNumber: EditText? = null
    var etCode: EditText? = null
    var rbGetCode: RadioButton? = null
    var llGetCode: LinearLayout? = null
    private var timer: TimeCount? = null

    companion object {
        /**
         * Bundle keys written by newInstance and read back in startViewEvents.
         */
        private var BOOK_ID = "physicalId"
        private var POSITION = "position"

        /**
         * Builds the fragment with the book id and position stored in its arguments;
         * startViewEvents depends on both being present.
         */
        fun newInstance(physicalId: String, position: Int): FRA_EntityBookDirectory {
            val fragment = FRA_EntityBookDirectory()
            val args = Bundle()
            args.putString(BOOK_ID, physicalId)
            args.putInt(POSITION, position)
            fragment.setArguments(args)
            return fragment
        }
    }
    override fun getContentViewLayoutID(): Int = R.layout.fra_common_directory_pagination

    override fun isBindEventBusHere(): Boolean = false

    override fun getLoadingTargetView(): View? = this.view?.findViewById(R.id.lrecyclerview)

    /**
     * Expects the host activity to be ACT_EntityBookDetail (the cast throws otherwise). It also
     * expects a POSITION argument, because the cast to Int fails if it is missing. The adapter has
     * to exist before the item decoration is added, since the decoration reads mAdapter with !!.
     */
    override fun startViewEvents() {
        actInstance=activity as ACT_EntityBookDetail
        mBookTypeId=arguments?.get(BOOK_ID).toString()
        mPosition=arguments?.get(POSITION)as Int
        mPresenter=LoginPersenterImpl(mContext,this)
        mAdapter=ADA_EntityBookDirectory(activity as ACT_EntityBookDetail)
        RecyclerViewHelper.initNotRefreshRecyclerView(this.view?.findViewById(R.id.lrecyclerview), mAdapter, mContext)
        this.requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setHasFixedSize(true)
        this.requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).isFocusableInTouchMode = false
        this.requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).addItemDecoration(LastSpaceItemDecoration())
        initListener()
    }

    /**
     * Adds 10 px of bottom offset only at the position equal to the adapter's dataList size. With
     * 5 data items at positions 0 to 4, only position 5 receives the offset.
     */
    inner class LastSpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                val size = mAdapter?.dataList!!.size
                if (itemPosition == size) {
                        outRect.bottom = 10
                    }
                }

            }

    /**
     * The loading indicator is shown only for the first-page request; load-more passes false.
     */
    private fun requestData(isShowLoading:Boolean) {
        mMvpPresenter.getEntityBookDetailList (mBookTypeId,mCurrentPage,isShowLoading)
    }

    /**
     * These two fields are shared by both order entry points and by the dialog's commit handler,
     * which reads them at submit time. Whichever entry point was tapped last decides what is
     * ordered.
     */
    var physicalId=""//physical_book_id与购买的id
    var physicalType=0
    private fun initListener() {
        //上拉加载回调
        view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.setOnLoadMoreListener {
            // When offline, a toast is shown and mCurrentPage stays the same, so the same page can
            // be retried.
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage++
                isLoadingMore = true
                isRefreshing=false
                requestData(false)
            } else {
                CommonUtils.makeEventToast(BaseApplication.getInstance() as Context,
                        BaseApplication.getInstance().getString(R.string.net_broken), false)
            }
        }


        //底部去下单
        actInstance?.payBar?.setOnClickListener { view ->
            Elog.e("eee","physicalId==="+physicalId)
            // The pay bar always orders the activity's current product with type 2; the !! throws
            // if mProductBean has not been set.
            physicalId = actInstance?.mProductBean!!.id
            physicalType=2
            // A user who is not logged in is sent to login and no dialog opens, so after logging
            // in they must tap again.
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(activity, getString(R.string.string_source_entity_book_detail))
            } else {
                initDiaLogShow()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        //详情去下单
        mAdapter?.setOnPlaceAnOrderListener(object : ADA_EntityBookDirectory.OnPlaceAnOrderListener {
            // Unlike the pay bar, the id and type here come from the tapped list item.
            override fun doPlaceAnOrder(payID: String,type:Int) {
                Elog.e("eee","physicalId==="+physicalId)
                physicalId=payID
                physicalType=type
                if (!MyApplication.isLogin) {
                    IntentUtils.intentToLogin(activity, getString(R.string.string_source_entity_book_detail))
                } else {
                    initDiaLogShow()
                }
            }
        })

    }

    /**
     * Creates a new dialog on every call and re-binds all view fields and the timer to its content
     * view. Any earlier dialog's references are replaced.
     */
    fun initDiaLogShow() {
        mDialogPlaceOrder = DIA_PlaceOrder(activity as ACT_EntityBookDetail)
        val contentView = mDialogPlaceOrder?.getContentView()
        wvPhysicalDesc = contentView?.findViewById(R.id.wv_physical_book_desc)
        tvBuyDesc = contentView?.findViewById(R.id.tv_buy_desc)
        etInputName = contentView?.findViewById(R.id.et_input_name)
        etPhoneNumber = contentView?.findViewById(R.id.et_phone_number)
        etCode = contentView?.findViewById(R.id.et_code)
        rbGetCode = contentView?.findViewById(R.id.rb_get_code)
        llGetCode = contentView?.findViewById(R.id.ll_get_code)
        // The countdown is tied to this dialog's code button and its container.
        timer = TimeCount(msgTime.toLong(), countDownInterval.toLong(), rbGetCode, llGetCode, activity as Activity?)

        // The purchase note is rendered from HTML, and the book description is loaded into the
        // WebView as UTF-8 HTML after ScreenUtil.getNewContent processes it.
        tvBuyDesc?.text= TextHelper.fromHtml(actInstance?.mProductBean?.place_order_desc)
        wvPhysicalDesc?.let {
            SensorsDataAutoTrackHelper.loadDataWithBaseURL(it, null, ScreenUtil.getNewContent(actInstance?.mProductBean?.physical_book_desc), "text/html", "UTF-8", null);
        }

        mDialogPlaceOrder?.getDialog()?.show()
        mDialogPlaceOrder?.setOnClickCommitListener(object : DIA_PlaceOrder.OnClickCommitListener {
            override fun onCommit() {
               //完成点击事件
                if (VerifyInputUtils.doValidatePhoneAndCode(activity, etPhoneNumber, etCode)) {
                    if (NoFastClickUtils.isFastClick()) {
                        return
                    }
                    val requestBean= PlaceOrderRequestBean()
                    requestBean.code=etCode?.text.toString()
                    requestBean.contacts=etInputName?.text.toString()
                    requestBean.phone=etPhoneNumber?.text.toString()
                    requestBean.shelf_id=physicalId
                    // The type is sent as text; for example, the pay bar's 2 becomes "2".
                    requestBean.type=physicalType.toString()
                    mMvpPresenter.doPlaceOrder(requestBean,false)
                }
            }

            override fun onSendCode() {
                //发送code
                if (VerifyInputUtils.doValidatePhone(activity, etPhoneNumber)) {
                    mPresenter?.sendMSGCode(etPhoneNumber?.text.toString())
                }
            }
        })

    }

    /**
     * Starts the resend countdown; the phone argument is not used here.
     */
    override fun sendMSGCode(phone: String?) {
        Elog.e("TAG","sendMSGCode")
        timer?.start()
    }

    override fun onUserInvisible() {
    }

    /**
     * Always resets to page 1 before the first request.
     */
    override fun onFirstUserVisible() {
        mCurrentPage =1
        requestData(true)
    }

    override fun onUserVisible() {
    }

    /**
     * Every kind of error, whether message, network or business, goes through the same page
     * rollback.
     */
    override fun showError(msg: String?) {
        onLoadMoreFailed()
    }

    override fun showNetError() {
        onLoadMoreFailed()
    }

    override fun showBusinessError(error: ErrorBean?) {
        onLoadMoreFailed()
    }

    /**
     * Does something only while a load-more is pending. For example, if page 2 was raised to 3 and
     * the request fails, the counter returns to 2, so the next pull asks for 3 again. A failed
     * first-page request leaves the counter unchanged.
     */
    private fun onLoadMoreFailed() {
        if (isLoadingMore) {
            isLoadingMore = false
            mCurrentPage--
            view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
        }
    }
}
