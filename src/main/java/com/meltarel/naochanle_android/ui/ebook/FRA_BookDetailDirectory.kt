/*
 * Shows a book's directory as three lists (audition, newest and all chapters), built from the data
 * bean of the hosting ACT_EBookDetail, and sends taps on those lists to the shared audio service.
 * On first visibility it creates the three adapters, fills each list through dealVoiceList, wires
 * the click and load listeners, and tracks a CatalogView analytics event. An event-bus subscriber
 * keeps the check state of the three lists in line with play and pause actions, using
 * mCurrentlyClickedList to pick which list is refreshed and which are reset.
 * mAuditionInterfaceState works as a tap gate: an accepted tap closes it, and it reopens when
 * loading finishes or times out, or when a tap ends early. Tapping a chapter that is neither
 * bought nor a trial opens a purchase dialog, which tracks the click and builds a pay request.
 */
package com.meltarel.naochanle_android.ui.ebook

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.bookshelf.ADA_BookAuditionList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.dialog.DIA_DoubleAlert
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.AuditionModel
import com.meltarel.naochanle_android.mvp.presenter.AuditionPresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.ToastUtil
import com.bralarix.framework.library.netstatus.NetUtils
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Must be hosted by ACT_EBookDetail, because startViewEvents casts the activity to that type
 * without a check.
 */
class FRA_BookDetailDirectory : BaseMvpFragment<AuditionPresenter?, AuditionModel?>() {

    companion object {
        /**
         * These codes are stored in mCurrentlyClickedList to mark the list tapped last; they only
         * need to differ from each other and from the initial 0.
         */
        private const val AUDITION = 1001
        private const val NEWEST = 1002
        private const val ALL = 1003
    }

    /**
     * Set in startViewEvents; the list setup, the pay bar, the floating player and the analytics
     * all read mDataBean, source and views through it.
     */
    var actInstance: ACT_EBookDetail? = null
    var mAdapterAudition: ADA_BookAuditionList? = null
    var mAdapterNewest: ADA_BookAuditionList? = null
    var mAdapterAll: ADA_BookAuditionList? = null
    /**
     * A scratch list shared by all three init methods: dealVoiceList clears and refills it on each
     * call, so after setup its contents come from the last non-null list it was given.
     */
    var mVoiceList = arrayListOf<VoiceBean>()
    /**
     * Stays 0 until the first accepted tap, so before that the subscriber's when falls to the
     * empty else and changes no list.
     */
    var mCurrentlyClickedList = 0  // 当前点击的列表
    /**
     * Taken from AppCache once, when the fragment is constructed, and used for playback,
     * check-state refreshes and load callbacks.
     */
    var playService: AudioService = AppCache.getPlayService()
    /**
     * In this class the handler is only touched in onDestroy, where its pending callbacks and
     * messages are dropped.
     */
    var handler: Handler = Handler()
    /**
     * True means a tap is accepted; an accepted tap sets it false until a load callback or an
     * early return in clickItemHandle sets it true again.
     */
    var mAuditionInterfaceState = true     //试听点击事件状态标识符


    /**
     * Runs on the main thread for every String posted on the event bus. Play and pause actions
     * move the check state to the list tapped last; "refresh_media_list" rebuilds the whole
     * directory; any other string is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPlayingListClear(action: String) {

        Elog.e("TAG", "PLAYER=${action}")

        if (action == "pause_music" || action == "play_music") {
            // Example: after a tap in the newest list, mCurrentlyClickedList is 1002, so the
            // newest adapter is refreshed and the audition and all adapters are reset, leaving one
            // list showing the active item.
            when (mCurrentlyClickedList) {
                AUDITION -> {
                    playService.refreshItemCheckStatus(mAdapterAudition)
                    playService.resetListUnCheckStatus(mAdapterNewest)
                    playService.resetListUnCheckStatus(mAdapterAll)
                }
                NEWEST -> {
                    playService.refreshItemCheckStatus(mAdapterNewest)
                    playService.resetListUnCheckStatus(mAdapterAudition)
                    playService.resetListUnCheckStatus(mAdapterAll)
                }
                ALL -> {
                    playService.refreshItemCheckStatus(mAdapterAll)
                    playService.resetListUnCheckStatus(mAdapterNewest)
                    playService.resetListUnCheckStatus(mAdapterAudition)
                }
                else -> {
                }
            }
        }

        if (action == "refresh_media_list") {
            // A rebuild creates three new adapters and registers the listeners again, and the
            // adapters built before are no longer referenced.
            onFirstUserVisible()
        }
    }

    override fun isBindEventBusHere(): Boolean {
        // Returning true subscribes this fragment to the event bus, which onPlayingListClear needs
        // to receive actions.
        return true
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_directory
    }

    override fun startViewEvents() {
        // The init methods called from onFirstUserVisible read actInstance, so it has to be set
        // before they run; a host of another type throws ClassCastException here.
        actInstance = activity as ACT_EBookDetail
    }

    override fun getLoadingTargetView(): View? {
        // Returns the all-chapters RecyclerView, the same list whose empty state is shown through
        // showCommomErrorPage in initAllList.
        return view?.findViewById(R.id.rv_all)
    }

    /**
     * Business errors are ignored here, so nothing about the view changes.
     */
    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun onUserVisible() {
        // Any value other than 1 shows the pay bar, and that includes a null data bean, because
        // null != 1 is true.
        if (actInstance?.mDataBean?.is_buyed != 1) {
            actInstance?.allPayBar?.visibility = View.VISIBLE
        }
        // The !! throws if the fragment's view or its scrollview is missing when it becomes
        // visible again.
        actInstance?.refreshAudioFloating(view?.findViewById<NestedScrollView>(R.id.scrollview)!!)
    }

    /**
     * Adapters are created before the init methods and initListener, because those methods pass
     * them to the RecyclerViews and attach click listeners to them.
     */
    override fun onFirstUserVisible() {

        mAdapterAudition = ADA_BookAuditionList(mContext)
        mAdapterNewest = ADA_BookAuditionList(mContext)
        mAdapterAll = ADA_BookAuditionList(mContext)
        initAuditionList()
        initNewestList()
        initAllList()
        initListener()
        // Same pay-bar rule as onUserVisible: the bar is shown unless is_buyed is exactly 1.
        if (actInstance?.mDataBean?.is_buyed != 1) {
            actInstance?.allPayBar?.visibility = View.VISIBLE
        }
        actInstance?.refreshAudioFloating(view?.findViewById<NestedScrollView>(R.id.scrollview)!!)
        // The CatalogView event is tracked only when both the host and its data bean are non-null;
        // otherwise the block is skipped without error.
        actInstance?.let {
            it.mDataBean?.let {
                try {
                    var properties = JSONObject()
                    var categoryName = ""
                    // Maps product_type to a category label. Example: 7 and 13 share one label,
                    // and a type not listed, such as 2, falls to the fixed fallback label.
                    when (it.product_type) {
                        1 -> {
                            categoryName = MyApplication.getContext()
                                .getString(R.string.string_title_know_book_shelf)
                        }
                        4 -> {
                            categoryName = MyApplication.getContext()
                                .getString(R.string.string_title_top_booklist)
                        }
                        5 -> {
                            categoryName = MyApplication.getContext()
                                .getString(R.string.string_title_teacher_classroom)
                        }
                        28 -> {
                            categoryName = MyApplication.getContext()
                                .getString(R.string.string_title_week_course)
                        }
                        7, 13 -> {
                            categoryName = MyApplication.getContext()
                                .getString(R.string.string_title_china_teacher)
                        }
                        15 -> {
                            categoryName = MyApplication.getContext()
                                .getString(R.string.string_title_global_time)
                        }
                        16 -> {
                            categoryName = MyApplication.getContext()
                                .getString(R.string.string_title_china_know)
                        }
                        17 -> {
                            categoryName = MyApplication.getContext()
                                .getString(R.string.string_title_know_word)
                        }
                        18 -> {
                            categoryName = MyApplication.getContext()
                                .getString(R.string.string_title_know_question)
                        }
                        19 -> {
                            categoryName = MyApplication.getContext()
                                .getString(R.string.string_title_hunmen_star)
                        }
                        20 -> {
                            categoryName = MyApplication.getContext()
                                .getString(R.string.string_title_countrie_know)
                        }
                        else -> {
                            categoryName = "无"
                        }
                    }
                    properties.put(
                        "category_name", categoryName
                    )
                    properties.put("source", actInstance?.source)
                    properties.put("course_id", it.book_id)
                    properties.put("course_name", it.name)
                    // The course is labelled free only when source equals the free-today string;
                    // every other source, null included, is labelled pay.
                    properties.put(
                        "course_type",
                        if (actInstance?.source == getString(R.string.string_source_free_today)) getString(
                            R.string.string_source_free
                        ) else getString(R.string.string_source_pay)
                    )
                    // If a put throws JSONException, the stack trace is printed and the event is
                    // not tracked, but the list setup above has already finished.
                    SensorsDataAPI.sharedInstance().track("CatalogView", properties)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The header texts and dividers are set only when host and data bean exist; the RecyclerView
     * is set up either way.
     */
    private fun initAuditionList() {
        if (actInstance != null && actInstance?.mDataBean != null) {
            view?.findViewById<TextView>(R.id.tv_free_title)!!
                .setText(getString(R.string.string_media_type_audition))
            view?.findViewById<TextView>(R.id.tv_empty_audition)!!
                .setText(getString(R.string.string_media_empty_audition))
            view?.findViewById<View>(R.id.v_newest_divider)!!.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.v_all_divider)!!.visibility = View.VISIBLE
        }
        // The layout manager refuses vertical scrolling, so the rows are laid out inside the outer
        // NestedScrollView and scroll with it.
        RecyclerViewHelper.initNormalRecyclerView(
            view?.findViewById(R.id.rv_audition),
            mAdapterAudition,
            object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
        // Turning off nested scrolling and touch focus leaves all scrolling to the parent scroll
        // view.
        view?.findViewById<RecyclerView>(R.id.rv_audition)!!.isFocusableInTouchMode = false
        view?.findViewById<RecyclerView>(R.id.rv_audition)!!.isNestedScrollingEnabled = false
        // Fills mVoiceList from tlist; an empty result shows the empty-audition hint instead of
        // filling the adapter.
        dealVoiceList(actInstance?.mDataBean?.tlist)
        if (mVoiceList.size > 0) {
            mAdapterAudition?.update(mVoiceList, true)
            playService.refreshItemCheckStatus(mAdapterAudition)
        } else {
            view?.findViewById<TextView>(R.id.tv_empty_audition)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Same setup as the audition list, but an empty result hides the whole newest section (GONE)
     * instead of showing a hint.
     */
    private fun initNewestList() {
        RecyclerViewHelper.initNormalRecyclerView(
            view?.findViewById(R.id.rv_newest),
            mAdapterNewest,
            object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
        view?.findViewById<RecyclerView>(R.id.rv_newest)!!.isFocusableInTouchMode = false
        view?.findViewById<RecyclerView>(R.id.rv_newest)!!.isNestedScrollingEnabled = false
        dealVoiceList(actInstance?.mDataBean?.nlist)
        if (mVoiceList.size > 0) {
            mAdapterNewest?.update(mVoiceList, true)
            playService.refreshItemCheckStatus(mAdapterNewest)
        } else {
            view?.findViewById<AutoLinearLayout>(R.id.all_newest)!!.visibility = View.GONE
        }
    }

    /**
     * Same setup for the all-chapters list; an empty result shows the common error page with the
     * content-building message.
     */
    private fun initAllList() {
        RecyclerViewHelper.initNormalRecyclerView(
            view?.findViewById(R.id.rv_all),
            mAdapterAll,
            object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            })
        view?.findViewById<RecyclerView>(R.id.rv_all)!!.isFocusableInTouchMode = false
        view?.findViewById<RecyclerView>(R.id.rv_all)!!.isNestedScrollingEnabled = false
        dealVoiceList(actInstance?.mDataBean?.vlist)
        if (mVoiceList.size > 0) {
            mAdapterAll?.update(mVoiceList, true)
            playService.refreshItemCheckStatus(mAdapterAll)
        } else {
            showCommomErrorPage(
                0,
                MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null
            )
        }
    }


    /**
     * Nothing is released or paused when the fragment leaves the screen.
     */
    override fun onUserInvisible() {
    }

    /**
     * All three adapters share one tap gate, so a tap in any list blocks taps in the other two
     * until loading ends.
     */
    private fun initListener() {
        mAdapterAudition?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, holder: RecyclerView.ViewHolder, position: Int) {
                // A second tap while the first one is still loading is dropped silently.
                if (mAuditionInterfaceState) {
                    mAuditionInterfaceState = false
                    mCurrentlyClickedList = AUDITION
                    clickItemHandle(position, mAdapterAudition)
                }
            }
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
        mAdapterNewest?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, holder: RecyclerView.ViewHolder, position: Int) {
                if (mAuditionInterfaceState) {
                    mAuditionInterfaceState = false
                    mCurrentlyClickedList = NEWEST
                    clickItemHandle(position, mAdapterNewest)
                }
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
        mAdapterAll?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(v: View?, holder: RecyclerView.ViewHolder, position: Int) {
                if (mAuditionInterfaceState) {
                    mAuditionInterfaceState = false
                    mCurrentlyClickedList = ALL
                    clickItemHandle(position, mAdapterAll)
                }
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })

        // The service holds a single load listener, which onDestroy sets back to null.
        playService.setOnLoadListener(object : OnLoadAudioListener {
            override fun onLoading() {
                // Callbacks hop to the UI thread; if the fragment is detached and activity is
                // null, nothing runs, and that includes reopening the tap gate.
                activity?.runOnUiThread {
                    showDialogLoading(
                        MyApplication.getContext().getString(R.string.loading),
                        3,
                        ContextCompat.getColor(MyApplication.getContext(), R.color.color_ffffff)
                    )
                    Elog.e("status", "showDialogLoading")
                    playService.stopCountTime(false)
                }
            }

            override fun loadingFinished() {
                activity?.runOnUiThread {
                    dismissDialogLoad()
                    Elog.e("status", "dismissDialogLoad")
                    playService.stopCountTime(true)
                    // After a load completes, the audition adapter's check state is refreshed and
                    // the gate is reopened so the next tap is accepted.
                    playService.refreshItemCheckStatus(mAdapterAudition)
                    mAuditionInterfaceState = true
                }
            }

            override fun loadingTimeOut() {
                activity?.runOnUiThread {
                    // A timeout is handled the same way as a finished load, so the dialog closes
                    // and the gate reopens.
                    dismissDialogLoad()
                    playService.stopCountTime(true)
                    playService.refreshItemCheckStatus(mAdapterAudition)
                    mAuditionInterfaceState = true
                }
            }
        })

    }

    /**
     * Decides what a tap plays. Offline taps only show a toast. Unbought trial chapters play their
     * preview with a queue of trial items only. Unbought non-trial chapters open the buy dialog.
     * All other chapters play in full unless they are pre-online.
     */
    private fun clickItemHandle(position: Int, mAdapter: ADA_BookAuditionList?) {
        if (!NetUtils.isNetworkConnected(mContext)) { //网络不可用的时候的提示
            CommonUtils.makeEventToast(
                MyApplication.getContext(),
                MyApplication.getContext().getString(R.string.net_broken), false
            )
            // The gate has to reopen here, since no load will start and no load callback will
            // reset it.
            mAuditionInterfaceState = true
            return
        }
        // The position comes from the adapter's own click callback; the !! throws if that
        // adapter's dataList is null.
        val bean = mAdapter?.dataList!![position]
        //未购买且播放的是试听章节
        var list = if (bean.is_buyed == 0) {
            // For an unbought chapter, the candidate queue is only the audition list's data.
            val temp = mAdapterAudition?.dataList
            temp
        } else {
            // For a bought chapter, the audition and all-chapters data are concatenated; the !!
            // throws if either adapter's dataList is null.
            val temp =
                listOf(mAdapterAudition?.dataList, mAdapterAll?.dataList)
            val remodData = arrayListOf<VoiceBean>()
            temp.forEach {
                remodData.addAll(it!!)
            }
            // distinct returns a new list without entries equal under VoiceBean.equals, keeping
            // the first one, and that result becomes list.
            remodData.distinct()
        }
        var mediaList = ArrayList<VoiceBean>()
        list?.run {
            // Only beans with media_type 1 are kept; dealVoiceList sets media_type to 1 on each
            // bean it prepares.
            mediaList.addAll(filter {
                it.media_type == 1//过滤音频媒体资源
            })
        }
        // Example: is_buyed 0 with is_test 1 takes this branch, is_buyed 0 with is_test 0 opens
        // the buy dialog, and any other is_buyed value, such as 1, plays the full chapter.
        if (bean.is_buyed == 0 && bean.is_test == 1) {    //播放试听内容
            // file_url is replaced with free_url on the bean itself, so the service receives the
            // preview address for this chapter.
            bean.file_url = bean.free_url
            //未购买，且播放的是体验的章节，mediaList过滤出试听的章节
            var freeList = arrayListOf<VoiceBean>()
            mediaList.let {
                for (voiceBean in mediaList) {
                    if (voiceBean.is_buyed == 0 && voiceBean.is_test == 1) {
                        freeList.add(voiceBean)
                    }
                }
            }
            // The tapped adapter is passed in, so that list tracks the playing item.
            playService.startPlayingVoice(
                bean,
                freeList,
                mAdapter,
                1,
                actInstance?.source
            )
        } else if (bean.is_buyed == 0 && bean.is_test == 0) {
            // No load starts on this path, so the gate is reopened before the dialog is shown.
            mAuditionInterfaceState = true
            showBuyDialog()
        } else {
            // A pre-online chapter shows a toast, reopens the gate and plays nothing.
            if (bean.pre_online == 1) {
                ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_no_online_source))
                mAuditionInterfaceState = true
                return
            }
            playService.startPlayingVoice(
                bean,
                mediaList,
                mAdapterAudition,
                1,
                actInstance?.source
            )
        }
    }

    /**
     * Shows a two-button alert. On confirm it tracks BuyButtonClick with category, source, course
     * id, name and coin amount, then builds a pay request from the data bean's product fields.
     */
    private fun showBuyDialog() {
        DIA_DoubleAlert.showDialog(activity as Context?, //提示框
            getString(R.string.string_confirm_buy_course_audio),
            getString(R.string.string_buy_right_now),
            DialogInterface.OnClickListener { di, i ->  //购买事件
                actInstance?.let {
                    it.mDataBean?.let {
                        try {
                            var properties = JSONObject()
                            var categoryName = ""
                            // Same product_type-to-label mapping as in onFirstUserVisible and
                            // dealVoiceList, so a new product type has to be added in all three
                            // places.
                            when (it.product_type) {
                                1 -> {
                                    categoryName = MyApplication.getContext()
                                        .getString(R.string.string_title_know_book_shelf)
                                }
                                4 -> {
                                    categoryName = MyApplication.getContext()
                                        .getString(R.string.string_title_top_booklist)
                                }
                                5 -> {
                                    categoryName = MyApplication.getContext()
                                        .getString(R.string.string_title_teacher_classroom)
                                }
                                28 -> {
                                    categoryName = MyApplication.getContext()
                                        .getString(R.string.string_title_week_course)
                                }
                                7, 13 -> {
                                    categoryName = MyApplication.getContext()
                                        .getString(R.string.string_title_china_teacher)
                                }
                                15 -> {
                                    categoryName = MyApplication.getContext()
                                        .getString(R.string.string_title_global_time)
                                }
                                16 -> {
                                    categoryName = MyApplication.getContext()
                                        .getString(R.string.string_title_china_know)
                                }
                                17 -> {
                                    categoryName = MyApplication.getContext()
                                        .getString(R.string.string_title_know_word)
                                }
                                18 -> {
                                    categoryName = MyApplication.getContext()
                                        .getString(R.string.string_title_know_question)
                                }
                                19 -> {
                                    categoryName = MyApplication.getContext()
                                        .getString(R.string.string_title_hunmen_star)
                                }
                                20 -> {
                                    categoryName = MyApplication.getContext()
                                        .getString(R.string.string_title_countrie_know)
                                }
                                else -> {
                                    categoryName = "无"
                                }
                            }
                            properties.put(
                                "category_name", categoryName
                            )
                            properties.put("source", actInstance?.source)
                            properties.put("course_id", it.book_id)
                            properties.put("course_name", it.name)
                            // The coin amount reported is the bean's present_price.
                            properties.put("coin_amount", it.present_price)
                            SensorsDataAPI.sharedInstance().track("BuyButtonClick", properties)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // The pay request is built outside the try, so it still runs when the
                        // analytics JSON throws; the name is passed for two parameters.
                        IntentUtils.buildPayRequest(
                            mContext,
                            it.goods_type,
                            it.product_type,
                            it.book_id,
                            it.name,
                            it.name,
                            it.present_price,
                            it.selling_price,
                            it.introduce,
                            it.shop_img,
                            getString(R.string.string_source_book_shelf_detail)
                        )
                    }
                }
                // Placed outside the let blocks, so the dialog click is recorded even when the
                // host or its data bean is null.
                SensorsDataAutoTrackHelper.trackDialog(di, i)

            })
    }

    /**
     * Changes each bean in place rather than copying it, so the changes are visible wherever that
     * bean is held. A null list returns without clearing mVoiceList.
     */
    private fun dealVoiceList(mVlist: List<VoiceBean>?) {
        if (mVlist != null) {
            mVoiceList?.clear()
            for (bean in mVlist!!) {
                // Forced to 1 so that the audio filter in clickItemHandle keeps the bean.
                bean.media_type = 1
                // Same category mapping as the analytics code; an unknown or null product_type
                // gets the fixed fallback label.
                bean.category_name = when (actInstance?.mDataBean?.product_type) {
                    1 -> {
                        MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                    }
                    4 -> {
                        MyApplication.getContext().getString(R.string.string_title_top_booklist)
                    }
                    5 -> {
                        MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                    }
                    7, 13 -> {
                        MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    }
                    15 -> {
                        MyApplication.getContext().getString(R.string.string_title_global_time)
                    }
                    16 -> {
                        MyApplication.getContext().getString(R.string.string_title_china_know)
                    }
                    17 -> {
                        MyApplication.getContext().getString(R.string.string_title_know_word)
                    }
                    18 -> {
                        MyApplication.getContext().getString(R.string.string_title_know_question)
                    }
                    19 -> {
                        MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    }
                    20 -> {
                        MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    }
                    28 -> {
                        MyApplication.getContext().getString(R.string.string_title_week_course)
                    }
                    else -> {
                        "无"
                    }
                }
                // Trial beans get the free label and all others the pay label, so that each bean
                // carries its own course type.
                bean.course_type = mContext.getString(
                    if (bean.is_test == 1)
                        R.string.string_source_free else R.string.string_source_pay
                )
                bean.jump_type = 13
                // The icon shown for the bean is its voice background picture.
                bean.icon = bean.voice_background_pic
                bean.voice_background_color = bean.voice_background_color
                bean.goods_type = actInstance?.mDataBean?.goods_type
                // This !! cannot throw in the shown calls, because a non-null list here comes from
                // a non-null mDataBean.
                bean.product_type = actInstance?.mDataBean?.product_type!!
                bean.present_price = actInstance?.mDataBean?.present_price
                bean.shop_img = actInstance?.mDataBean?.shop_img
                bean.desc = bean.desc
                // Example: a non-trial bean with complete_duration 600 gets duration 600, while a
                // trial bean keeps its own duration.
                bean.duration =
                    if (bean.is_test == 1) bean.duration else bean.complete_duration
                mVoiceList?.add(bean)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the handler and detaches the load listener, so the service no longer calls back
        // into this destroyed fragment.
        handler.removeCallbacksAndMessages(null)
        playService.setOnLoadListener(null)
    }
}
