/*
 * Shows a course's media catalog as three stacked lists: trial items, newest items and all items.
 * The data comes from the host activity's course detail bean. onFirstUserVisible builds one
 * adapter per list and fills each one by turning the bean's MediaBean lists into VoiceBean rows
 * through dealVoiceList and the shared mVoiceList. Tapping a row records which list it came from
 * in mCurrentlyClickedList, then either queues audio on the shared AudioService or opens the video
 * player. Locked items open a purchase dialog instead. EventBus play and pause events later use
 * mCurrentlyClickedList to mark the playing row in that list and clear the marks in the other two.
 */
package com.meltarel.naochanle_android.mvp.ui.weekcourse

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.know.ADA_CommonAuditionList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseDetailEntity
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.dialog.DIA_DoubleAlert
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.WeekCourseModel
import com.meltarel.naochanle_android.mvp.presenter.WeekCoursePresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.adapter.rv.CommonAdapter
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
 * Must be hosted by ACT_WeekCourseDetail, because startViewEvents casts the activity to that type
 * and every course field is read through it.
 */
class FRA_CourseDirectory : BaseMvpFragment<WeekCoursePresenter, WeekCourseModel>() {
    companion object {
        /**
         * Codes kept in mCurrentlyClickedList to say which list the last tap came from. The
         * initial value 0 matches none of them, so play and pause events change no list until a
         * row has been tapped.
         */
        private const val AUDITION = 1001
        private const val NEWEST = 1002
        private const val ALL = 1003
    }

    /**
     * Set in startViewEvents. When it or its mDataBean is null, every list conversion gets null
     * input and all three lists come out empty.
     */
    var actInstance:ACT_WeekCourseDetail? = null
    var mAdapterAudition: ADA_CommonAuditionList? = null
    var mAdapterNewest: ADA_CommonAuditionList? = null
    var mAdapterAll: ADA_CommonAuditionList? = null
    /**当前点击哪个列表 */
    var mCurrentlyClickedList: Int = 0
    /**
     * Scratch list shared by all three init methods. dealVoiceList clears it on each call, so each
     * adapter is updated right after its own conversion and before the next list is built.
     */
    var mVoiceList = ArrayList<VoiceBean>()
    /**
     * Taken once from AppCache when the fragment is constructed. The same service instance plays
     * audio for all three adapters and receives this fragment's load listener.
     */
    var playService: AudioService = AppCache.getPlayService()
    /**
     * Nothing is posted here; it is only cleared in onDestroy.
     */
    var handler: Handler = Handler()


    /**
     * Returns null while the fragment has no view yet.
     */
    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.rv_all)
    }


    /**
     * Runs on the main thread for string actions posted on EventBus. Registration depends on
     * isBindEventBusHere returning true.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPlayingListClear(action: String) {
        Elog.e("TAG", "PLAYER=" + action)
        // For example, after a tap in the newest list (NEWEST), a play event refreshes the check
        // marks in mAdapterNewest and clears them in the trial and all adapters.
        if ("pause_music" == action || "play_music" == action) {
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
            }
        }
        // Rebuilds the adapters, lists and listeners from the activity's current course bean.
        if ("refresh_media_list" == action) {
            onFirstUserVisible()
        }
    }

    override fun startViewEvents() {
        // Throws ClassCastException if the host is any other activity type.
        actInstance = activity as ACT_WeekCourseDetail
    }

    override fun onFirstUserVisible() {
        // New adapters are created on every call, including refreshes. The old ones are dropped,
        // and initListener then attaches click listeners to the new instances.
        mAdapterAudition = ADA_CommonAuditionList(mContext)
        mAdapterNewest = ADA_CommonAuditionList(mContext)
        mAdapterAll = ADA_CommonAuditionList(mContext)
        // Each init method calls dealVoiceList and then reads mVoiceList straight away, so these
        // calls must stay one after another and must not overlap.
        initAuditionList()
        initNewestList()
        initAllList()
        initListener()

        // The pay bar is shown unless is_buyed is exactly 1. This includes the case where the bean
        // is null.
        if (actInstance?.mDataBean?.is_buyed!=1){
            actInstance?.allPayBar?.visibility = View.VISIBLE
        }
        actInstance?.refreshAudioFloating(requireView().findViewById(R.id.scrollview))

        // Reports a catalog view analytics event. This runs only when the course bean exists.
        actInstance?.mDataBean?.apply {
            try {
                val properties=JSONObject()
                properties.put("category_name",
                        when(product_type){
                            1->//整本书
                                MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                            4->//排行榜
                                MyApplication.getContext().getString(R.string.string_title_top_booklist)
                            5-> //名师课堂---学习路径
                                MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                            7,13-> //中国老师 自建老师 --学习路径
                                MyApplication.getContext().getString(R.string.string_title_china_teacher)
                            15-> //环球时代
                                MyApplication.getContext().getString(R.string.string_title_global_time)
                            16-> //中国知
                                MyApplication.getContext().getString(R.string.string_title_china_know)
                            17-> //趣味词源
                                MyApplication.getContext().getString(R.string.string_title_know_word)
                            18-> //十万个为什么
                                MyApplication.getContext().getString(R.string.string_title_know_question)
                            19-> //军门巨星 小时代 各国知
                                MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                            20-> //各国知 小时代  军门巨星
                                MyApplication.getContext().getString(R.string.string_title_countrie_know)
                            28-> // 跨界战神
                                MyApplication.getContext().getString(R.string.string_title_week_course)
                            else -> "无"
                        }
                )
                properties.put("source", actInstance?.source)
                properties.put("course_id", id)
                properties.put("course_name", title)
                //课程type
                properties.put("course_type",
                        if (actInstance?.source == getString(R.string.string_source_free_today))
                            getString(R.string.string_source_free)
                        else
                            getString(R.string.string_source_pay)
                )

                // If building the JSON throws, the exception is printed and the event is not sent.
                SensorsDataAPI.sharedInstance().track("CatalogView", properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs on later visits: it repeats the pay bar and floating audio steps without rebuilding any
     * list.
     */
    override fun onUserVisible() {
        if (actInstance?.mDataBean?.is_buyed != 1) {
            actInstance?.allPayBar?.visibility = View.VISIBLE
        }
        actInstance?.refreshAudioFloating(requireView().findViewById(R.id.scrollview))
    }

    override fun onUserInvisible() {

    }

    private fun initAuditionList() {
        requireView().findViewById<TextView>(R.id.tv_free_title).text = getString(R.string.string_media_type_look)
        requireView().findViewById<TextView>(R.id.tv_empty_audition).text = getString(R.string.string_media_empty_look)
        val rvAudition = requireView().findViewById<RecyclerView>(R.id.rv_audition)
        // The layout manager never scrolls vertically, and nested scrolling is off, so the outer
        // scroll view scrolls all three lists together.
        RecyclerViewHelper.initNormalRecyclerView(rvAudition, mAdapterAudition,
                object : LinearLayoutManager(mContext) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
        requireView().findViewById<RecyclerView>(R.id.rv_audition).isFocusableInTouchMode = false
        requireView().findViewById<RecyclerView>(R.id.rv_audition).isNestedScrollingEnabled = false
        // The trial section is built from tlist.
        val list = actInstance?.mDataBean?.tlist
        dealVoiceList(list)
        if (mVoiceList.size > 0) {
            mAdapterAudition?.update(mVoiceList, true)
            playService.refreshItemCheckStatus(mAdapterAudition)
        } else {
            requireView().findViewById<TextView>(R.id.tv_empty_audition).visibility = View.VISIBLE
        }
    }

    private fun initNewestList() {
        val rvList = requireView().findViewById<RecyclerView>(R.id.rv_newest)
        RecyclerViewHelper.initNormalRecyclerView(rvList, mAdapterNewest,
                object : LinearLayoutManager(mContext) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
        requireView().findViewById<RecyclerView>(R.id.rv_newest).isFocusableInTouchMode = false
        requireView().findViewById<RecyclerView>(R.id.rv_newest).isNestedScrollingEnabled = false
        // The newest section is built from nlist.
        val list = actInstance?.mDataBean?.nlist
        dealVoiceList(list)
        if (mVoiceList.size > 0) {
            mAdapterNewest?.update(mVoiceList, true)
            playService.refreshItemCheckStatus(mAdapterNewest)
        } else {
            // An empty newest list hides its whole section.
            requireView().findViewById<AutoLinearLayout>(R.id.all_newest).visibility = View.GONE
        }
    }

    private fun initAllList() {
        val rvList = requireView().findViewById<RecyclerView>(R.id.rv_all)
        RecyclerViewHelper.initNormalRecyclerView(rvList, mAdapterAll,
                object : LinearLayoutManager(mContext) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
        requireView().findViewById<RecyclerView>(R.id.rv_all).isFocusableInTouchMode = false
        requireView().findViewById<RecyclerView>(R.id.rv_all).isNestedScrollingEnabled = false
        // The all-media section is built from media.
        val list = actInstance?.mDataBean?.media
        dealVoiceList(list)
        if (mVoiceList.size > 0) {
            mAdapterAll?.update(mVoiceList, true)
            playService.refreshItemCheckStatus(mAdapterAll)
        } else showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
    }

    private fun initListener() {
        // Each list's listener records its own code before calling the shared click handler, so
        // the EventBus handler knows which adapter holds the playing row.
        mAdapterAudition?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                mCurrentlyClickedList = AUDITION
                clickItemHandle(holder, position, mAdapterAudition)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })

        mAdapterNewest?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                mCurrentlyClickedList = NEWEST
                clickItemHandle(holder, position, mAdapterNewest)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })

        mAdapterAll?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                mCurrentlyClickedList = ALL
                clickItemHandle(holder, position, mAdapterAll)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })

        // The service holds one listener at a time. This one replaces any earlier one, is set
        // again when the lists are rebuilt, and is cleared in onDestroy.
        playService.setOnLoadListener(object: OnLoadAudioListener {
            override fun onLoading() {
                // The work is posted to the UI thread through the activity. If the fragment is
                // detached, activity is null and nothing runs.
                activity?.runOnUiThread {
                    showDialogLoading(MyApplication.getContext().getString(R.string.loading), 3, ContextCompat.getColor(MyApplication.getContext(), R.color.color_ffffff))
                    Elog.e("status", "showDialogLoading")
                    playService.stopCountTime(false)
                }
            }

            override fun loadingFinished() {
                activity?.runOnUiThread {
                    dismissDialogLoad()
                    Elog.e("status", "dismissDialogLoad")
                    playService.stopCountTime(true)
                    // On both finish and timeout, only the trial adapter's check marks are
                    // refreshed, whichever list was tapped.
                    playService.refreshItemCheckStatus(mAdapterAudition)
                }
            }
            /**超时回调 */
            override fun loadingTimeOut() {
                activity?.runOnUiThread {
                    dismissDialogLoad()
                    playService.stopCountTime(true)
                    playService.refreshItemCheckStatus(mAdapterAudition)
                }
            }
        })
    }

    /**
     * Tap guard order: with no network a toast is shown and nothing else happens, and fast repeat
     * taps are ignored before any row data is read.
     */
    private fun clickItemHandle(holder: RecyclerView.ViewHolder, position: Int, mAdapter: ADA_CommonAuditionList?) {
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
            return
        }
        if (NoFastClickUtils.isFastClick()) { //控制快速点击
            return
        }

        // position indexes the tapped adapter's data list. A null adapter or list throws here.
        val voiceBean = mAdapter?.dataList!![position]
        /*--------Start 每次点击的时候都遍历试听区域和全部区域列表来截取相同媒体类型的列表Start-------------------*/
        val list: List<VoiceBean>? = if (voiceBean.is_buyed==0){//点击的是试听,就传试听的列表
            mAdapterAudition?.dataList
        }else {//购买了,点击试听和全部的,就传两个区域的
            listOf(mAdapterAudition?.dataList, mAdapterAll?.dataList)
                .run {
                    val mergeList=ArrayList<VoiceBean>()
                    forEach {
                        mergeList.addAll(it!!)
                    }
                    // For example, trial [A1, V1] and all [A1, A2] merge to [A1, V1, A1, A2], and
                    // distinct then keeps [A1, V1, A2]. Duplicates are judged by VoiceBean
                    // equality.
                    mergeList.distinct()
                }
        }
        /*--------End 每次点击的时候都遍历试听区域和全部区域列表来截取相同媒体类型的列表End-------------------*/
        if (voiceBean.media_type == 1) {//点击的item是音频
            val currentMediaTypeList = ArrayList<VoiceBean>()
            // Keeps audio rows that are already online. For example, from [A1, V1, A2, A3 with
            // pre_online=1] the queue becomes [A1, A2].
            list?.let { currentMediaTypeList.addAll(it.filter { bean -> bean.media_type == 1 && bean.pre_online==0 }) }//列表筛选出音频
            // A trial audio row plays through its free URL, and its queue holds only trial rows
            // (unbought with is_test 1).
            if (voiceBean.is_buyed == 0 && voiceBean.is_test == 1) {
                // This changes the adapter's own bean, so the row keeps the free URL after this
                // tap.
                voiceBean.file_url= voiceBean.free_url
                //发现试听点击音频,将试听的列表传进去,将普通和免费的地址都取免费的
                val list1 = ArrayList<VoiceBean>()
                for (bean in currentMediaTypeList) {
                    if (bean.is_buyed == 0 && bean.is_test == 1) {
                        list1.add(bean)
                    }
                }
                playService.startPlayingVoice(voiceBean, list1, mAdapter as CommonAdapter<VoiceBean>?, 1, actInstance?.source)
                return
            }
            // An unbought row that is not a trial is locked, so the audio purchase dialog opens
            // instead.
            if (voiceBean.is_buyed == 0 && voiceBean.is_test == 0) {
                showBuyDialog(true)
                return
            }
            // A row not yet online shows a toast, even for bought users.
            if (voiceBean.pre_online==1){//不可点击预上线资源,提示无数据
                ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_no_online_source))
                return
            }
            // A bought audio row plays with the full online audio queue of the same media type.
            playService.startPlayingVoice(voiceBean, currentMediaTypeList, mAdapter as CommonAdapter<VoiceBean>?, 1, actInstance?.source)
        } else {//点击的是视频
            // Audio is paused before the video player opens, so the two do not play at once.
            playService.pause()
            val currentMediaTypeList = ArrayList<VoiceBean>()
            list?.let { currentMediaTypeList.addAll(it.filter { bean -> bean.media_type == 2 && bean.pre_online==0 }) }//列表筛选出视频
            val videoEntity = CourseVideoEntity()
            // The video id is taken from the row's voice_id, which dealVoiceList filled from the
            // media's video_id.
            videoEntity.video_id = voiceBean.voice_id
            if (voiceBean.is_buyed == 0 && voiceBean.is_test == 1) {
                //发现试听点击视频,将试听的列表传进去
                val list1 = ArrayList<VoiceBean>()
                for (bean in currentMediaTypeList) {
                    if (bean.is_buyed == 0 && bean.is_test == 1) {
                        list1.add(bean)
                    }
                }
                // The trial video path passes the row's own jump_type and leaves video_url unset
                // on the entity.
                IntentUtils.intentToPlayVideo(
                    activity,
                    voiceBean.course_id,
                    videoEntity,
                    list1,
                    false,
                    1,
                    actInstance?.source,
                    voiceBean.jump_type,
                    voiceBean.media_id
                )
                return
            }
            if (voiceBean.is_buyed == 0 && voiceBean.is_test == 0) {
                showBuyDialog(false)
                return
            }
            if (voiceBean.pre_online==1){//不可点击预上线资源,提示无数据
                ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_no_online_source))
                return
            }
            // The full video path sets the URL from file_url and takes jump_type from the
            // activity. A null activity jump_type throws.
            videoEntity.video_url = voiceBean.file_url
            IntentUtils.intentToPlayVideo(activity,
                voiceBean.course_id,
                videoEntity,
                currentMediaTypeList,
                false,
                1,
                actInstance?.source,
                actInstance?.jump_type!!,
                voiceBean.media_id
            )
        }
    }

    /**
     * 展示购买的弹窗
     * @param isAudio true:音频 false:视频
     */
    private fun showBuyDialog(isAudio:Boolean){
        // The message text depends on whether the locked row was audio or video.
        val month = if (isAudio){//音频
            getString(R.string.string_confirm_buy_course_audio)
        }else{//视频
            getString(R.string.string_confirm_buy_course_video)
        }
        // Runs when the confirm button is pressed: it first sends the BuyButtonClick event, then
        // starts the pay request. The pay request is not reached only when the course bean is
        // null.
        DIA_DoubleAlert.showDialog(activity, month, getString(R.string.string_buy_right_now)) { _, _ ->
                actInstance?.mDataBean?.run {
                    try {
                        val properties=JSONObject()
                        properties.put("category_name",
                                when(product_type){
                                    1->//整本书
                                        MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                                    4->//排行榜
                                        MyApplication.getContext().getString(R.string.string_title_top_booklist)
                                    5-> //名师课堂---学习路径
                                        MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                                    7,13-> //中国老师 自建老师 --学习路径
                                        MyApplication.getContext().getString(R.string.string_title_china_teacher)
                                    15-> //环球时代
                                        MyApplication.getContext().getString(R.string.string_title_global_time)
                                    16-> //中国知
                                        MyApplication.getContext().getString(R.string.string_title_china_know)
                                    17-> //趣味词源
                                        MyApplication.getContext().getString(R.string.string_title_know_word)
                                    18-> //十万个为什么
                                        MyApplication.getContext().getString(R.string.string_title_know_question)
                                    19-> //军门巨星 小时代 各国知
                                        MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                                    20-> //各国知 小时代  军门巨星
                                        MyApplication.getContext().getString(R.string.string_title_countrie_know)
                                    28-> // 跨界战神
                                        MyApplication.getContext().getString(R.string.string_title_week_course)
                                    else -> "无"
                                }
                        )
                        properties.put("source",actInstance?.source)
                        properties.put("course_id",id)
                        properties.put("course_name", title)
                        // The course price is reported as the coin amount.
                        properties.put("coin_amount", price)

                        SensorsDataAPI.sharedInstance().track("BuyButtonClick", properties)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    //请求支付
                    IntentUtils.buildPayRequest(mContext,
                        goods_type,
                        product_type,
                        id,
                        title,
                        title,
                        price,
                        price,
                        introduce,
                        shop_img,
                        getString(R.string.string_label_act_week_course_detail))
                }
        }
    }
    /**
     * Converts a MediaBean list into VoiceBean rows in mVoiceList, copying each media's fields
     * together with course-level fields from the activity's bean.
     */
    private fun dealVoiceList(it: List<WeekCourseDetailEntity.MediaBean>?) {
        // Cleared first, so null or empty input leaves an empty list, which the callers treat as
        // an empty section.
        mVoiceList.clear()
        if (it != null && it.isNotEmpty()) {
            for (bean in it) {
                val vBean = VoiceBean()
                vBean.voice_id = bean.video_id
                vBean.title = bean.video_title
                vBean.file_url = bean.video_url
                vBean.free_url=bean.auditions_url
                vBean.duration = bean.video_duration
                vBean.txt = bean.content
                // sourcetype is stored as text.
                vBean.sourcetype = bean.sourcetype.toString()
                // vtype becomes is_test, which the click handler checks to choose between trial
                // and locked behaviour.
                vBean.is_test = bean.vtype
                vBean.media_type = bean.media_type
                vBean.introduce=bean.introduce
                vBean.preview=bean.preview
                vBean.icon=bean.icon
                vBean.is_buyed = bean.is_buyed
                vBean.media_id = bean.media_id
                vBean.jump_type = bean.jump_type
                vBean.is_new = bean.is_new
                // Uses the same product_type-to-label mapping as the analytics events, so the rows
                // carry the course category.
                vBean.category_name=when(actInstance?.mDataBean?.product_type){
                    1->//整本书
                        MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                    4->//排行榜
                        MyApplication.getContext().getString(R.string.string_title_top_booklist)
                    5-> //名师课堂---学习路径
                        MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                    7,13-> //中国老师 自建老师 --学习路径
                        MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    15-> //环球时代
                        MyApplication.getContext().getString(R.string.string_title_global_time)
                    16-> //中国知
                        MyApplication.getContext().getString(R.string.string_title_china_know)
                    17-> //趣味词源
                        MyApplication.getContext().getString(R.string.string_title_know_word)
                    18-> //十万个为什么
                        MyApplication.getContext().getString(R.string.string_title_know_question)
                    19-> //军门巨星 小时代 各国知
                        MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    20-> //各国知 小时代  军门巨星
                        MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    28-> // 跨界战神
                        MyApplication.getContext().getString(R.string.string_title_week_course)
                    else -> "无"
                }
                vBean.course_id = bean.course_id

                vBean.course_name=bean.course_title

                // course_type is the free label when vtype is 1 and the paid label otherwise.
                vBean.course_type=if (bean.vtype==1) mContext.getString(R.string.string_source_free) else mContext.getString(R.string.string_source_pay)

                vBean.coursetype = bean.coursetype
                vBean.jump_type = bean.jump_type
                // icon is assigned again here, so its final value is voice_background_pic.
                vBean.icon=bean.voice_background_pic
                vBean.media_id = bean.media_id
                vBean.voice_background_color = bean.voice_background_color
                vBean.goods_type=actInstance?.mDataBean?.goods_type
                vBean.product_type= actInstance?.mDataBean?.product_type!!
                vBean.present_price=actInstance?.mDataBean?.price
                vBean.shop_img=actInstance?.mDataBean?.shop_img
                vBean.desc=actInstance?.mDataBean?.introduce

                // The final duration is set by the next block: bought rows get video_duration, and
                // unbought rows get auditions_duration if it is not empty.
                if (vBean.is_test == 1) {
                    vBean.duration = bean.auditions_duration
                }else{
                    vBean.duration = bean.video_duration
                }
                // For example, an unbought row with auditions_duration "01:30" shows 01:30, while
                // the same row with an empty audition duration shows video_duration.
                if (vBean.is_buyed==1){//已购用户,都显示正式时长
                    vBean.duration = bean.video_duration
                }else{//未购用户
                    vBean.duration = if (!TextUtils.isEmpty(bean.auditions_duration))
                        bean.auditions_duration
                    else
                        bean.video_duration
                }
                mVoiceList.add(vBean)
            }
        }
    }

    /**
     * Clears handler messages and removes the load listener, so the service no longer calls into
     * this fragment once it is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        playService.setOnLoadListener(null)
    }


    override fun getContentViewLayoutID(): Int = R.layout.fra_common_directory

    /**
     * Returning true registers the fragment on EventBus, which is how onPlayingListClear receives
     * its actions.
     */
    override fun isBindEventBusHere(): Boolean = true

    /**
     * Business errors are ignored here.
     */
    override fun showBusinessError(error: ErrorBean?) {}}
