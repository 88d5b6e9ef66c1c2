/*
 * Shows a teacher's self-narration catalog inside ACT_TeacherDetail as three lists (trial, newest,
 * all) and drives the activity's bottom pay bar for buying it or adding it to the cart. The
 * presenter's getTeacherSelfVideo result arrives in getTeacherSelfVideo, and each list in turn is
 * converted into VoiceBean rows through the shared mVoiceList buffer and pushed into its own
 * adapter. Teacher data (mTeacherInfoBean) first comes from the intro fragment on first
 * visibility, then from getTeacherIntroduction refreshes; it sets the pay bar and fills price and
 * teacher fields on every row. Row taps either open the player with a built playlist or offer the
 * purchase dialog, and EventBus string events trigger a full refresh.
 */
package com.meltarel.naochanle_android.ui.read.teacher

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_VideoList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CartNumBean
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.PayReqEntity
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.TeacherArticalBean
import com.meltarel.naochanle_android.bean.TeacherArticalEntity
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.TeacherSelfBean
import com.meltarel.naochanle_android.bean.VideoSourceBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.db.bean.TeacherBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.dialog.DIA_DoubleAlert
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.contract.TeacherContract
import com.meltarel.naochanle_android.mvp.model.CartModel
import com.meltarel.naochanle_android.mvp.model.TeacherModel
import com.meltarel.naochanle_android.mvp.presenter.TeacherPresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.DP2PX
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.fra_common_directory.*

import org.json.JSONException
import org.json.JSONObject

/**
 * 老师自述
 */
class FRA_TeacherSelf : BaseMvpFragment<TeacherPresenter, TeacherModel>(), TeacherContract.View {

    /**
     * Host activity, assigned in startViewEvents only when the fragment is attached; the pay bar,
     * teacher id and source are all read through it.
     */
    var actInstance: ACT_TeacherDetail? = null
    private var mTeacherInfoBean: TeacherBean? = null //老师信息，用于设置UI
    /**
     * Assigned in startViewEvents; clickItemHandle pauses it, so a tap before that assignment
     * would throw the lateinit access error.
     */
    lateinit var playService: AudioService
    //试听
    var mAdapterAudition: ADA_VideoList? = null
    //最新音频
    var mAdapterNewest: ADA_VideoList? = null
    //全部音频
    var mAdapterAll: ADA_VideoList? = null
    /**
     * Scratch buffer shared by all three lists: dealVoiceList clears and refills it on every call,
     * so each list must be handed to its adapter before the next list is converted.
     */
    var mVoiceList = arrayListOf<VoiceBean>()
    /**
     * Cart button mode: false means a tap adds the teacher to the cart, true means a tap opens the
     * shopping cart.
     */
    var isJoinCart = false  //添加好购物车

    override fun startViewEvents() {
        if (activity != null) {
            actInstance = activity as ACT_TeacherDetail
        }
        // A color value of 0 is fully transparent ARGB, so the activity's floating title text is
        // hidden while this fragment sets up.
        actInstance?.tvTitleSus?.setTextColor(0)
        playService = AppCache.getPlayService()

        mAdapterAudition = ADA_VideoList(mContext)
        mAdapterNewest = ADA_VideoList(mContext)
        mAdapterAll = ADA_VideoList(mContext)

        // Must run after the adapters exist, because listeners are attached with safe calls and a
        // null adapter would silently get none.
        initListener()
    }

    /**
     * Receives every String posted on the bus, on the main thread; only these two actions reload
     * the teacher intro and the lists, both without the loading view.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar" || action == "refresh_teacher_book_detail") {
            mMvpPresenter.getTeacherIntroduction(actInstance?.mTeacherId, false)
            requestSelfList(false)
        }
    }

    /**
     * Takes the teacher from the intro fragment's already-loaded data so rows built by the
     * following request carry price and teacher fields; if that data isn't loaded yet the bar
     * stays untouched and the rows get null teacher fields.
     */
    override fun onFirstUserVisible() {
        mTeacherInfoBean = actInstance?.mFragmentTeacherIntro?.mDataBean?.teacher
        mTeacherInfoBean?.let { toggleBottomPayBar(it) }
        //是否展示请求时loading
        requestSelfList(true)
    }

    /**
     * Later visibility only re-fetches the intro; the result reaches getTeacherIntroduction, which
     * updates the pay bar while visible.
     */
    override fun onUserVisible() {
        mMvpPresenter.getTeacherIntroduction(actInstance?.mTeacherId, false)
    }

    /**
     * 请求试听/最新/全部课程列表
     */
    private fun requestSelfList(isShowLoading: Boolean) {
        mMvpPresenter.getTeacherSelfVideo(actInstance?.mTeacherId, isShowLoading)
    }

    /**
     * 初始化試聽数据
     */
    private fun initAuditionList(tlist: MutableList<VideoSourceBean>?) {
        tv_free_title.text = getString(R.string.string_media_type_look)
        tv_empty_audition.text = getString(R.string.string_media_empty_look)
        // The layout manager refuses vertical scrolling and nested scrolling is off, so this list
        // never scrolls by itself.
        RecyclerViewHelper.initNormalRecyclerView(rv_audition, mAdapterAudition, object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        rv_audition.setFocusableInTouchMode(false)
        rv_audition.setNestedScrollingEnabled(false)

        // Converts the trial list into mVoiceList; a null or empty list leaves it empty and
        // reveals the empty-trial text instead.
        dealVoiceList(tlist)
        if (mVoiceList.size > 0) {
            mAdapterAudition?.update(mVoiceList, true)
        } else {
            tv_empty_audition.visibility = View.VISIBLE
        }
    }

    /**
     * 初始化最新数据
     */
    private fun initNewestList(nlist: MutableList<VideoSourceBean>?) {
        RecyclerViewHelper.initNormalRecyclerView(rv_newest, mAdapterNewest, object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        rv_newest.setFocusableInTouchMode(false)
        rv_newest.setNestedScrollingEnabled(false)

        // Same conversion for the newest list; when empty the whole newest section is removed
        // rather than showing an empty message.
        dealVoiceList(nlist)
        if (mVoiceList.size > 0) {
            mAdapterNewest?.update(mVoiceList, true)
        } else {
            all_newest.visibility = View.GONE
        }
    }

    /**
     * 初始化数据
     */
    private fun initAllList(vlist: MutableList<VideoSourceBean>?) {
        RecyclerViewHelper.initNormalRecyclerView(rv_all, mAdapterAll, object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        rv_all.setFocusableInTouchMode(false)
        rv_all.setNestedScrollingEnabled(false)

        // For the full list an empty result replaces the content with the common error page
        // carrying the empty-content message.
        dealVoiceList(vlist)
        if (mVoiceList.size > 0) {
            mAdapterAll?.update(mVoiceList, true)
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
        }
    }

    private fun initListener() {
        // All three adapters route taps to clickItemHandle together with their own adapter, so the
        // tapped row is read from the list it came from.
        mAdapterAudition?.onItemClickListener = object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                clickItemHandle(holder, position, mAdapterAudition)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        }

        mAdapterNewest?.onItemClickListener = object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                clickItemHandle(holder, position, mAdapterNewest)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        }

        mAdapterAll?.onItemClickListener = object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                clickItemHandle(holder, position, mAdapterAll)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        }

        (activity as ACT_TeacherDetail).llPayBar.findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            if (mTeacherInfoBean != null) {
                mTeacherInfoBean?.let { y ->
                    IntentUtils.buildPayRequest(mContext,
                            y.goods_type, y.product_type, y.teacher_id,
                            y.teacher_name + "的自述",
                            y.teacher_name + "的自述",
                            y.self_price, y.self_price, y.teacher_des, y.teacher_avatar, getString(R.string.string_source_teacher_community_readme))
                }
            }
        }

        (activity as ACT_TeacherDetail).llPayBar.findViewById<TextView>(R.id.tv_look).setOnClickListener {
            // The look button opens pay confirmation with a freshly constructed, unfilled
            // PayReqEntity.
            val entity = PayReqEntity()
            IntentUtils.intentPayConfirm(mContext, entity, getString(R.string.string_source_teacher_community_readme))
        }
        (activity as ACT_TeacherDetail).llPayBar.findViewById<RelativeLayout>(R.id.arl_shopping_cart).setOnClickListener {
            // Not yet in cart: logged-in users add one unit through CartModel, others are sent to
            // login; already in cart: open the cart.
            if (!isJoinCart) {
                if (MyApplication.isLogin) {
                    mTeacherInfoBean?.let {
                        // On success the returned cart count updates the button; business errors
                        // and exceptions are only shown as toasts and isJoinCart stays false.
                        CartModel().addCart(it.teacher_id, it.product_type, 1,
                                object : BaseMvpListener<CartNumBean>() {
                                    override fun onSuccess(event_tag: Int, data: CartNumBean?) {
                                        data?.let {
                                            setBtnIsJoined(true, data.cart_num)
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
                    IntentUtils.intentToLogin(mContext, getString(R.string.string_source_teacher_community_readme))
                }
            } else {
                IntentUtils.intentToShopCart(mContext)
            }
        }
    }

    /**
     * 课程列表item点击事件
     */
    private fun clickItemHandle(holder: RecyclerView.ViewHolder, position: Int, mAdapter: ADA_VideoList?) {
        // Without a network connection the tap only shows a toast and nothing is played.
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
            return
        }
        var playList: List<VoiceBean>? = null
        // The row is read from the adapter that was tapped, so its position matches that adapter's
        // dataList.
        val entity = mAdapter!!.dataList[position] as VoiceBean
        //点击试听课程,将playList设置成试听列表
        if (entity.is_buyed ==0) {
            playList = mAdapterAudition?.dataList
        } else {
            // The !! inside flatMap throws if either adapter's dataList is null.
            playList = listOf<List<VoiceBean>?>(mAdapterAudition?.dataList,mAdapterAll?.dataList).flatMap { it!!.asIterable() }.distinct()
        }
        // Current audio is paused before the video player is opened.
        playService.pause()
        val model: CourseVideoEntity = CourseVideoEntity()
        model.video_id = entity.voice_id
        if (entity.is_buyed == 0) {//未购买
            // Unbought row with a trial URL: the playlist is narrowed to unbought rows whose
            // free_url is non-empty, each flagged is_test = 1 on the shared row objects; unbought
            // rows without a trial URL offer the purchase dialog instead.
            if(!TextUtils.isEmpty(entity.free_url)){ //播放试听
                val tempList = arrayListOf<VoiceBean>()
                for (pl in playList!!) {
                    if(pl.is_buyed==0) {
                        val test_url = pl.free_url
                        if (test_url.length > 0) {
                            pl.is_test = 1 //标记为试听
                            tempList.add(pl)
                        }
                    }
                }

                //播放试听
                IntentUtils.intentToPlayVideo(activity, entity.voice_id, model, tempList, false,2, actInstance?.source, entity.jump_type,entity.media_id)
            }else{
                showBuyDialog()
            }
        } else {//已购买
            // Bought rows play file_url; an empty URL shows a coming-soon toast and stops before
            // the player is opened.
            model.video_url = entity.file_url
            val tempList = arrayListOf<VoiceBean>()
            tempList.addAll(playList!!)
            //判断videourl是否存在，不存在提示即将上新
            if (TextUtils.isEmpty(model.video_url)) {
                CommonUtils.makeEventToast(MyApplication.getContext(), "即将上新",false)
                return
            }
            IntentUtils.intentToPlayVideo(activity, entity.voice_id, model, tempList, false,2, actInstance?.source, entity.jump_type,entity.media_id)
        }
    }

    private fun showBuyDialog() {
        // Confirming the dialog builds the same pay request as the buy button but with the
        // self-buy source string; the click is then reported to the analytics helper.
        DIA_DoubleAlert.showDialog(activity,
                getString(R.string.string_confirm_buy_course_video),
                getString(R.string.string_buy_right_now)) { dialog, which ->
            if (mTeacherInfoBean != null) {
                mTeacherInfoBean?.let { y ->
                    IntentUtils.buildPayRequest(mContext,
                            y.goods_type,
                            y.product_type,
                            y.teacher_id,
                            y.teacher_name + "的自述",
                            y.teacher_name + "的自述",
                            y.self_price, y.self_price, y.teacher_des, y.teacher_avatar, getString(R.string.string_source_teacher_self_buy))
                }
            }
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }
    }

    /**
     * Syncs the cart button's selected state and the count badge visibility with isJoined, and
     * always rewrites the badge text, capped so 99 and above read "99+", e.g. 120 → "99+", 5 →
     * "5"; actInstance must be set.
     */
    internal fun setBtnIsJoined(isJoined: Boolean, cartNum: Int) {
        isJoinCart = isJoined
        if (isJoined) {
            (actInstance as ACT_TeacherDetail).llPayBar.findViewById<TextView>(R.id.tv_add_cart).isSelected = true
            (actInstance as ACT_TeacherDetail).llPayBar.findViewById<TextView>(R.id.tv_cart_num).visibility = View.VISIBLE
        } else {
            (actInstance as ACT_TeacherDetail).llPayBar.findViewById<TextView>(R.id.tv_add_cart).isSelected = false
            (actInstance as ACT_TeacherDetail).llPayBar.findViewById<TextView>(R.id.tv_cart_num).visibility = View.GONE

        }
        (actInstance as ACT_TeacherDetail).llPayBar.findViewById<TextView>(R.id.tv_cart_num).text = if (cartNum >= 99) "99+" else cartNum.toString()

    }

    /**
     * 处理返回的视频列表数据
     */
    private fun dealVoiceList(videos: MutableList<VideoSourceBean>?) {
        // Clearing first means a null or empty input leaves the buffer empty, which the init
        // methods treat as an empty list.
        mVoiceList.clear()
        videos?.let {
            val len = videos.size
            if (len > 0) {
                for (i in 0..len - 1) {
                    val video: VideoSourceBean = videos[i]
                    val item: VoiceBean = VoiceBean()
                    item.voice_id = video.self_id
                    item.title = video.self_title
                    item.file_url = video.default_url
                    item.free_url = video.free_video
                    item.duration = video.audio_min
                    item.txt = video.txt
                    item.is_test = 0
                    item.media_type = video.type
                    item.is_buyed = video.is_buyed
                    item.is_new = video.is_new
                    item.preview = video.mark_pic
                    item.introduce = video.description
                    item.category_name = video.self_title
                    item.course_id = video.course_id
                    item.course_name = video.course_title
                    // The free/pay label depends only on whether free_video is non-empty, e.g. ""
                    // gives the pay label.
                    item.course_type = if (video.free_video.isNotEmpty()) mContext.getString(R.string.string_source_free) else mContext.getString(R.string.string_source_pay)
                    item.coursetype = video.coursetype
                    // is_test and jump_type are reset to 0 on each conversion; clickItemHandle
                    // sets is_test to 1 only on rows it sends as trial playback.
                    item.jump_type = 0

                    // Teacher-level fields are copied from mTeacherInfoBean as it is at conversion
                    // time; product_type is assigned only when the teacher is known, otherwise it
                    // keeps VoiceBean's own default.
                    item.goods_type = mTeacherInfoBean?.goods_type
                    if (mTeacherInfoBean != null) {
                        item.product_type = mTeacherInfoBean?.product_type!!
                    }
                    item.present_price = mTeacherInfoBean?.self_price
                    item.shop_img = mTeacherInfoBean?.teacher_avatar
                    item.desc = mTeacherInfoBean?.teacher_des
                    item.teacher_name = mTeacherInfoBean?.teacher_name

                    mVoiceList.add(item)
                }
            }
        }
    }

    /**
     * 根据老师信息，切换底部支付按钮
     */
    private fun toggleBottomPayBar(teacherBean: TeacherBean) {
        // Any exception here, such as a null actInstance reaching !! or a failed layout-params
        // cast, is caught and only printed, leaving the bar partly updated.
        try {
            // Buy label is HTML: the buy text, two non-breaking spaces, then the price and
            // currency unit in small type.
            actInstance?.llPayBar!!.findViewById<TextView>(R.id.tv_buy).text = TextHelper.fromHtml(resources.getString(R.string.string_buy) + "&nbsp;&nbsp;<small>" + teacherBean.self_price + getString(R.string.string_vertual_bi) + "</small>")
            // Bought teachers hide the pay bar; otherwise it is shown with the VIP free-look
            // label.
            if (teacherBean.is_buyed == 1) { //已经购买
                actInstance?.llPayBar!!.visibility = View.GONE
            } else { //没有购买
                actInstance?.llPayBar!!.visibility = View.VISIBLE
                actInstance?.llPayBar!!.findViewById<TextView>(R.id.tv_look).text = getString(R.string.string_vip_free_look)
            }
            setBtnIsJoined(teacherBean.is_add_cart == 1, teacherBean.cart_num)
            // The cast requires rv_all's parent to be a LinearLayout; the bottom margin is 60dp
            // while the pay bar is shown and 0 once bought.
            var layoutParams: LinearLayout.LayoutParams = (rv_all.layoutParams as LinearLayout.LayoutParams)
            layoutParams.bottomMargin =DP2PX.dip2px(mContext, if (teacherBean.is_buyed == 1) 0f else 60f)
            rv_all.layoutParams = layoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Business errors and exceptions both replace the content with the same network-broken error
     * page.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.net_broken), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.net_broken), "", "", null)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_directory
    }

    /**
     * The loading and error views are placed over the full list.
     */
    override fun getLoadingTargetView(): View {
        return rv_all
    }

    /**
     * Contract callbacks this screen never asks for are left empty.
     */
    override fun getTeacherHot(dataList: MutableList<TeacherBean>?) {
    }

    override fun getTeacher(dataList: MutableList<TeacherBean>?) {
    }

    /**
     * Always stores the latest teacher, but only redraws the pay bar while the fragment is visible
     * to the user; a null teacher leaves everything unchanged.
     */
    override fun getTeacherIntroduction(dataBean: TeacherIntroEntity?) {
        dataBean?.teacher?.let {
            mTeacherInfoBean = it
            Elog.e("TAG", "isVisible" + "=" + userVisibleHint)
            if (userVisibleHint) {
                toggleBottomPayBar(it)
            }
        }
    }

    override fun getTeacherSelfVideo(data: TeacherSelfBean?) {
        data?.let {
            // Order matters because all three conversions share mVoiceList; a null result skips
            // the lists but the analytics event below is still sent.
            initAuditionList(data.tlist) //试听数据
            initNewestList(data.nlist) //最新数据
            initAllList(data.vlist) //所有数据
        }

        //神策数据统计
        try {
            val json = JSONObject()
            json.put("source", actInstance?.source)
            json.put("teacher_name", mTeacherInfoBean?.teacher_name)
            // The event is labelled free only when the activity's source equals the free-today
            // source string; every other source, including null, is labelled pay.
            json.put("teacher_life_type", if (actInstance?.source == getString(R.string.string_source_free_today)) getString(R.string.string_source_free) else getString(R.string.string_source_pay))
            SensorsDataAPI.sharedInstance().track("TeacherLifeCatalogView", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun getTeacherArticals(dataList: MutableList<TeacherArticalEntity>?) {
    }

    override fun getTeacherArticalsDetail(dataBean: TeacherArticalBean?) {
    }

    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {
    }

    override fun getTeacherBookList(dataList: MutableList<TeacherBookDetailBean>?) {
    }

    /**
     * Returning true has the base fragment register for EventBus, which refreshBottomPayBar needs
     * in order to receive events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun getShareImage(dataBean: ShareBean?) {
    }

    /**
     * Nothing is paused or released when the fragment becomes hidden.
     */
    override fun onUserInvisible() {
    }
}
