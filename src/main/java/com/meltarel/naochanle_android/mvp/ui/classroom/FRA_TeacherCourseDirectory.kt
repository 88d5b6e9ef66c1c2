/*
 * Shows a course's media in three stacked lists (trial, newest and all), built from the data bean
 * held by the hosting course-detail activity. Tapping an item plays audio through the app-wide
 * AudioService, opens the video player, or offers a purchase dialog, depending on its media type,
 * purchase state and trial flag. EventBus actions keep the playing mark on only the list that was
 * last tapped, and can also rebuild everything. startViewEvents must run before
 * onFirstUserVisible, because every builder reads actInstance. Each init method fills the shared
 * mVoiceList through dealVoiceList and reads it before the next init method clears it, so these
 * calls must stay in sequence.
 */
package com.meltarel.naochanle_android.mvp.ui.classroom

import android.content.DialogInterface
import android.os.Handler
import android.text.TextUtils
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
import com.meltarel.naochanle_android.adapter.know.ADA_CommonAuditionList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.know.MediaDataBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.dialog.DIA_DoubleAlert
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.TeacherCourseModel
import com.meltarel.naochanle_android.mvp.presenter.TeacherCoursePresenter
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
 * 课程目录：试听列表
 * 最新列表
 * 全部列表
 */
class FRA_TeacherCourseDirectory : BaseMvpFragment<TeacherCoursePresenter, TeacherCourseModel>() {

    /**
     * One adapter per list, all of the same type. onFirstUserVisible recreates them each time it
     * runs, so any listeners must be attached again after that.
     */
    var mAdapterAudition: ADA_CommonAuditionList? = null
    var mAdapterNewest: ADA_CommonAuditionList? = null
    var mAdapterAll: ADA_CommonAuditionList? = null
    /**
     * Read from AppCache once, when the fragment is constructed. The same service is shared with
     * other screens, so the load listener set in initListener is cleared again in onDestroy.
     */
    var playService: AudioService = AppCache.getPlayService()
    /**
     * Scratch list that dealVoiceList clears and refills for each source list. It only holds the
     * beans of the list most recently processed.
     */
    var mVoiceList = ArrayList<VoiceBean>()

    /**
     *  获取需要加载更多的列表
     */
    override fun getLoadingTargetView(): View? {
        // Returns null until the fragment's view exists.
        return view?.findViewById(R.id.rv_all)
    }

    /**
     * Only used here to clear pending callbacks in onDestroy.
     */
    var handler = Handler()

    /**
     * Set in startViewEvents by an unchecked cast, so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    var actInstance: ACT_TeacherCourseDetailNew? = null
    /**
     * Holds AUDITION, NEWEST or ALL for the list last tapped. It starts at 0, so before any tap
     * the when below matches no branch and no list is refreshed.
     */
    var mCurrentlyClickedList: Int = 0

    /**
     * Runs on the main thread for every String event. Only the play/pause actions and
     * "refresh_media_list" do anything; other strings are just logged.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPlayingListClear(action: String) {
        Elog.e("TAG", "PLAYER=" + action)

        // For example, after a tap in the newest list, "play_music" refreshes the check state of
        // mAdapterNewest and clears it in the other two, so only one list shows an item as
        // playing.
        if (action == "pause_music" || action == "play_music") {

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

        // Rebuilds all three adapters and lists, attaches listeners again and sends the
        // CatalogView analytics event again.
        if (action == "refresh_media_list") {
            onFirstUserVisible()
        }
    }

    override fun getContentViewLayoutID() = R.layout.fra_common_directory

    /**
     * Makes the base class register this fragment with EventBus, which is how onPlayingListClear
     * receives actions.
     */
    override fun isBindEventBusHere() = true

    override fun startViewEvents() {
        // Must run before onFirstUserVisible or onUserVisible, which read the course data through
        // this reference.
        actInstance = activity as ACT_TeacherCourseDetailNew
    }

    override fun showBusinessError(error: ErrorBean?) {}

    override fun onUserInvisible() {}

    /**
     * Adapters are created before the init methods because those pass them to RecyclerViewHelper.
     * initListener comes last so the click listeners attach to these new instances.
     */
    override fun onFirstUserVisible() {
        mAdapterAudition = ADA_CommonAuditionList(mContext)
        mAdapterNewest = ADA_CommonAuditionList(mContext)
        mAdapterAll = ADA_CommonAuditionList(mContext)
        initAuditionList()
        initNewestList()
        initAllList()
        initListener()

        // 如果没有购买过，则显示付费购买
        if (actInstance?.mDataBean?.courseData?.is_buyed == 1) {
        } else {
            // The pay bar shows for any is_buyed value other than 1, including when the activity
            // or its course data is null.
            actInstance?.allPayBar?.visibility = View.VISIBLE
        }

        // The !! throws NullPointerException if the view is gone or the layout lacks scrollview.
        actInstance?.refreshAudioFloating(view?.findViewById<NestedScrollView>(R.id.scrollview)!!)

        //保存发射参数名
        try {
            // Builds the CatalogView analytics event. It is sent only when courseData is non-null,
            // because everything sits inside let.
            val jsonObject = JSONObject()
            val courseData = actInstance?.mDataBean?.courseData
            courseData?.let {
                //处理category_name
                val category_name = when (it.product_type) {
                    // Maps product_type to a category title; 7 and 13 share one title. Any
                    // unlisted type, for example 2, falls through to "无".
                    4 -> {
                        MyApplication.getContext().getString(R.string.string_title_top_booklist)
                    }
                    5 -> {
                        MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                    }
                    1 -> {
                        MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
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
                    else -> "无"
                }
                jsonObject.put("category_name",category_name)
                // 3  来源类型名称

                val source = actInstance?.source
                jsonObject.put("source",source)
                //1  所属 内容的 course_id
                val course_id = it.course_id
                jsonObject.put("course_id",course_id)
                //2  所属 内容的 course_name
                val course_name = it.title
                jsonObject.put("course_name",course_name)
                //3  所属 内容的 course_type   免费 收费
                val course_type = if(source == getString(R.string.string_source_free_today)){
                    // Free only when the activity's source equals the "free today" source string;
                    // any other source, null included, counts as paid.
                    getString(R.string.string_source_free)
                }else{
                    getString(R.string.string_source_pay)
                }
                jsonObject.put("course_type",course_type)
                SensorsDataAPI.sharedInstance().track("CatalogView",jsonObject)
            }

        } catch (e: JSONException) {
            // A JSON failure only prints the trace, and the analytics event is then not sent.
            e.printStackTrace()
        }

    }

    /**
     * Runs on later visits. It repeats the pay-bar and floating-player refresh but does not
     * rebuild the lists.
     */
    override fun onUserVisible() {
        // 如果没有购买过，则显示付费购买
        if (actInstance?.mDataBean?.courseData?.is_buyed == 1) {
        } else {
            actInstance?.allPayBar?.visibility = View.VISIBLE
        }

        actInstance?.refreshAudioFloating(view?.findViewById<NestedScrollView>(R.id.scrollview)!!)
    }
    //试听、最新、全部列表Id
    companion object {
        /**
         * Non-zero values, so none of them match mCurrentlyClickedList's initial 0.
         */
        private const val AUDITION = 1001
        private const val NEWEST = 1002
        private const val ALL = 1003
    }


    /**
     * Builds the trial list. media_type 2 switches the title and empty text to the video wording
     * and hides the newest divider.
     */
    private fun initAuditionList() {

        //课程类型试听和视频的不同文案显示
        actInstance?.mDataBean?.let {
            view?.findViewById<TextView>(R.id.tv_free_title)?.text = getString(if (it.courseData.media_type == 2)
                R.string.string_media_type_look else R.string.string_media_type_audition)
            view?.findViewById<TextView>(R.id.tv_empty_audition)?.text = getString(if (it.courseData.media_type == 2)
                R.string.string_media_empty_look else R.string.string_media_empty_audition)
            view?.findViewById<View>(R.id.v_newest_divider)?.visibility = if (it.courseData.media_type == 2) View.GONE else View.VISIBLE
        }
        RecyclerViewHelper.initNormalRecyclerView(
                view?.findViewById(R.id.rv_audition),
                mAdapterAudition,
                object : LinearLayoutManager(mContext) {
                    // Vertical scrolling is turned off here and nested scrolling below, so only
                    // the outer NestedScrollView scrolls and the list lays out at full height.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                })
        view?.findViewById<RecyclerView>(R.id.rv_audition)?.isFocusableInTouchMode = false
        view?.findViewById<RecyclerView>(R.id.rv_audition)?.isNestedScrollingEnabled = false

        //试听列表
        dealVoiceList(actInstance?.mDataBean?.tlist)
        // An empty trial list leaves its adapter untouched and shows the empty-state text instead.
        if (mVoiceList.size > 0) {
            mAdapterAudition?.update(mVoiceList, true)
            playService.refreshItemCheckStatus(mAdapterAudition)
        }else{
            view?.findViewById<TextView>(R.id.tv_empty_audition)?.visibility = View.VISIBLE
        }
    }

    /**
     * Same setup as the trial list, fed from nlist. When nlist is empty the whole newest section
     * is hidden.
     */
    private fun initNewestList() {
        RecyclerViewHelper.initNormalRecyclerView(view?.findViewById(R.id.rv_newest), mAdapterNewest, object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        view?.findViewById<RecyclerView>(R.id.rv_newest)?.isFocusableInTouchMode = false
        view?.findViewById<RecyclerView>(R.id.rv_newest)?.isNestedScrollingEnabled = false

        //最新列表
        dealVoiceList(actInstance?.mDataBean?.nlist)
        if (mVoiceList.size > 0) {
            mAdapterNewest?.update(mVoiceList, true)
            playService.refreshItemCheckStatus(mAdapterNewest)
        }else{
            view?.findViewById<AutoLinearLayout>(R.id.all_newest)?.visibility = View.GONE
        }
    }

    /**
     * Fed from mediaData. An empty result shows the base class's error page with the "content
     * building" message instead of updating the adapter.
     */
    private fun initAllList() {
        RecyclerViewHelper.initNormalRecyclerView(view?.findViewById(R.id.rv_all), mAdapterAll, object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        view?.findViewById<RecyclerView>(R.id.rv_all)?.isFocusableInTouchMode = false
        view?.findViewById<RecyclerView>(R.id.rv_all)?.isNestedScrollingEnabled = false

        //全部列表
        dealVoiceList(actInstance?.mDataBean?.mediaData)
        if (mVoiceList.size > 0) {
            mAdapterAll?.update(mVoiceList, true)
            playService.refreshItemCheckStatus(mAdapterAll)
        }else{
            this.showCommomErrorPage(0,
                        MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
        }
    }

    /**
     * The three item listeners differ only in the list id they record, which onPlayingListClear
     * later uses to pick the list to refresh.
     */
    private fun initListener() {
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

        // These callbacks are wrapped in runOnUiThread, so they can arrive from any thread. They
        // are ignored once the fragment has no activity.
        playService.setOnLoadListener(object : OnLoadAudioListener {
            override fun onLoading() {
                activity?.let { it.runOnUiThread {
                    showDialogLoading(MyApplication.getContext().getString(R.string.loading), 3,
                            ContextCompat.getColor(MyApplication.getContext(), R.color.color_ffffff))
                    Elog.e("status", "showDialogLoading")
                    // Loading shows a white loading dialog and calls stopCountTime(false);
                    // finishing or timing out dismisses it and calls stopCountTime(true).
                    playService.stopCountTime(false)
                } }
            }

            override fun loadingFinished() {
                activity?.let {
                    it.runOnUiThread {
                        dismissDialogLoad()
                        Elog.e("status", "dismissDialogLoad")
                        playService.stopCountTime(true)
                        // After loading, only the trial adapter's check state is refreshed,
                        // whichever list started playback.
                        playService.refreshItemCheckStatus(mAdapterAudition)
                    }
                }
            }

            override fun loadingTimeOut() {
                activity?.let {
                    it.runOnUiThread {
                        dismissDialogLoad()
                        playService.stopCountTime(true)
                        playService.refreshItemCheckStatus(mAdapterAudition)
                    }
                }
            }
        })
    }

    /**
     * @param mAdapter 传入的adapter
     */
    @Suppress("UNCHECKED_CAST")
    private fun clickItemHandle(holder: RecyclerView.ViewHolder, position: Int, mAdapter: ADA_CommonAuditionList?) {
        // Offline taps only show a toast. The fast-click guard then drops repeated taps before any
        // state changes.
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
            return
        }
        if (NoFastClickUtils.isFastClick()) {
            return
        }
        // position indexes the tapped adapter's own dataList; the !! throws if that adapter or its
        // list is null.
        val bean = mAdapter?.dataList!![position]
        // Users who have not bought the item can only queue trial items. Buyers get the trial list
        // followed by the all list, with duplicates removed by VoiceBean equality. The newest list
        // is never part of the playlist.
        val playList = if (bean.is_buyed == 0) {
            mAdapterAudition?.dataList //如果是未购买用户,只能听试听的
        } else {
            listOf(mAdapterAudition?.dataList,mAdapterAll?.dataList).flatMap {
                // Throws NullPointerException if either adapter's dataList is null.
                it!!.asIterable()
            }.distinct()
        }
        // media_type 1 is treated as audio. Every other value, not just 2, takes the video branch.
        if (bean.media_type == 1) {
            // Overwrites jump_type on the adapter's own bean. The !! throws if the activity or its
            // jump_type is null.
            bean.jump_type = actInstance?.jump_type!!
            val curPlaylist = ArrayList<VoiceBean>()
            // Keeps audio items that are already online (pre_online 0). Videos and pending items
            // are dropped before playback.
            playList?.filterTo(curPlaylist) {
                it.media_type == 1 && it.pre_online == 0
            }
            // Three cases follow. Not bought and a trial item plays the trial. Not bought and not
            // a trial opens the buy dialog. Anything else, such as a bought item, plays the full
            // file unless it is still pending.
            if (bean.is_buyed == 0 && bean.is_test == 1) {
                // Replaces the bean's file_url with its trial URL in place, so the adapter item
                // now points at the trial audio.
                bean.file_url = bean.free_url
                val testPlaylist = ArrayList<VoiceBean>()
                for (it in curPlaylist) {
                    if (it.is_buyed == 0 && it.is_test == 1) {
                        testPlaylist.add(it)
                    }
                }
                // The queue is narrowed to unbought trial items. For example, in a bought/unbought
                // mix only the unbought trial beans remain.
                playService.startPlayingVoice(bean, testPlaylist, mAdapter as CommonAdapter<VoiceBean>?,
                        1, actInstance?.source ?: null)
            } else if (bean.is_buyed == 0 && bean.is_test == 0) {
                showBuyDialog(true)
            } else {
                if (bean.pre_online == 1) {
                    ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_no_online_source))
                } else {
                    playService.startPlayingVoice(
                            bean,
                            curPlaylist,
                            mAdapter as CommonAdapter<VoiceBean>?,
                            1,
                            actInstance?.source ?: null
                    )
                }
            }
        } else { //视频
            // Any audio playing through the shared service is paused before the video player
            // opens.
            playService.pause()
            val curPlaylist = ArrayList<VoiceBean>()
            playList?.filterTo(curPlaylist) {
                it.media_type == 2 && it.pre_online == 0
            }
            val entity = CourseVideoEntity()
            // voice_id holds the media's video_id, copied there by dealVoiceList.
            entity.video_id = bean.voice_id
            if (bean.is_buyed == 0 && bean.is_test == 1) {
                val testPlaylist = ArrayList<VoiceBean>()
                for (it in curPlaylist) {
                    if (it.is_buyed == 0 && it.is_test == 1) {
                        testPlaylist.add(it)
                    }
                }
                // The trial launch leaves video_url unset and passes the activity's jump_type,
                // which the !! requires to be non-null.
                IntentUtils.intentToPlayVideo(getActivity(), bean.course_id, entity, testPlaylist, false, 1, actInstance?.source, actInstance?.jump_type!!, bean.media_id)
            } else if (bean.is_buyed == 0 && bean.is_test == 0) {
                showBuyDialog(false)
            } else {
                if (bean.pre_online == 1) {
                    ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_no_online_source))
                } else {
                    entity.video_url = bean.file_url
                    // A full-video launch always uses jump_type 2, both on the entity and as the
                    // argument.
                    entity.jump_type = 2
                    IntentUtils.intentToPlayVideo(getActivity(), bean.course_id, entity, curPlaylist, false, 1, actInstance?.source, 2, bean.media_id)
                }
            }
        }
    }

    /**
     * 弹出购买课程的确认框
     */
    private fun showBuyDialog(isAudio: Boolean) {
        // On confirm this sends BuyButtonClick and then starts the pay request, both only when
        // courseData is non-null. isAudio only selects the dialog's wording.
        DIA_DoubleAlert.showDialog(activity, if (isAudio) getString(R.string.string_confirm_buy_course_audio) else getString(R.string.string_confirm_buy_course_video), getString(R.string.string_buy_right_now), DialogInterface.OnClickListener { dialog, which ->
            actInstance?.mDataBean?.courseData?.let {
                //保存发射参数名
                try {
                    val jsonObject = JSONObject()
                    //处理category_name
                    val category_name = when (it.product_type) {
                        4 -> {
                            MyApplication.getContext().getString(R.string.string_title_top_booklist)
                        }
                        5 -> {
                            MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                        }
                        1 -> {
                            MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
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
                        else -> "无"
                    }
                    jsonObject.put("category_name",category_name)
                    // 3  来源类型名称
                    val source = actInstance?.source
                    jsonObject.put("source",source)
                    //1  所属 内容的 course_id
                    val course_id = it.course_id
                    jsonObject.put("course_id",course_id)
                    //2  所属 内容的 course_name
                    val course_name = it.title
                    jsonObject.put("course_name",course_name)

                    // 购买按钮的 coin_amount
                    val coin_amount = it.present_price
                    // The coin amount reported is the course's present_price.
                    jsonObject.put("coin_amount",coin_amount)
                    SensorsDataAPI.sharedInstance().track("BuyButtonClick",jsonObject)

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The course title is passed for two consecutive parameters, and the source is
                // always the teacher-classroom-detail string.
                IntentUtils.buildPayRequest(mContext,
                        it.goods_type,
                        it.product_type,
                        it.course_id,
                        it.title,
                        it.title,
                        it.present_price,
                        it.selling_price,
                        it.desc,
                        it.shop_img,
                        getString(R.string.string_source_teacher_classroom_detail))
            }
                    // Dialog click tracking runs on every confirm, even when courseData is null
                    // and nothing else happens.
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which)
        })
    }

    /**
     * Clearing first means a null or empty input leaves mVoiceList empty, which each init method
     * treats as its empty state.
     */
    private fun dealVoiceList(mediaList: List<MediaDataBean>?) {
        mVoiceList.clear()
        if (mediaList == null) {
            return
        }
        val size = mediaList.size
        if (size <= 0) {
            return
        }

        for (i in 0 until size) {
            val data = mediaList[i]

            val bean = VoiceBean()
            // Maps each MediaDataBean to a VoiceBean: video fields become voice fields, and vtype
            // becomes is_test.
            bean.voice_id = data.video_id
            bean.title = data.video_title
            bean.file_url = data.video_url
            bean.free_url = data.auditions_url
            bean.duration = data.video_duration
            bean.txt = data.txt
            bean.sourcetype = data.sourcetype
            bean.is_test = data.vtype
            bean.media_type = data.media_type
            bean.introduce = data.introduce
            bean.preview = data.preview
            bean.is_buyed = data.is_buyed
            bean.media_id = data.media_id
            bean.pre_online = data.pre_online
            bean.is_new = data.is_new
            //加上对试听列表的名字、课程id、名字、课程类型处理
            bean.category_name = when (actInstance?.mDataBean?.courseData?.product_type) {
                // Same product_type-to-title mapping as in the analytics code, evaluated again for
                // every item.
                4 -> {
                    MyApplication.getContext().getString(R.string.string_title_top_booklist)
                }
                5 -> {
                    MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                }
                1 -> {
                    MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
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
                else -> "无"
            }
            bean.course_id = data.course_id
            bean.course_name = data.course_title
            // vtype 1 is labelled free; any other value is labelled paid.
            bean.course_type = if (data.vtype == 1) mContext.getString(R.string.string_source_free) else mContext.getString(R.string.string_source_pay)
            bean.coursetype = data.coursetype
            // Starts at 0; clickItemHandle replaces it with the activity's jump_type for audio
            // items when tapped.
            bean.jump_type = 0
            bean.icon = data.voice_background_pic
            bean.voice_background_color = data.voice_background_color
            bean.goods_type = actInstance?.mDataBean?.courseData?.goods_type
            // The !! throws if courseData or its product_type is null, which aborts building the
            // whole list.
            bean.product_type = actInstance?.mDataBean?.courseData?.product_type!!
            //加上购买本课程所需的一些请求参数
            bean.present_price = actInstance?.mDataBean?.courseData?.present_price
            bean.shop_img = actInstance?.mDataBean?.courseData?.shop_img
            bean.desc = actInstance?.mDataBean?.courseData?.desc

            if (bean.is_test == 1) {
                bean.duration = data.auditions_duration
            } else {
                bean.duration = data.video_duration
            }
            // This block decides the final duration. For example, a bought item gets
            // video_duration. An unbought item with auditions_duration "120" gets "120", and one
            // with an empty auditions_duration gets video_duration.
            if (bean.is_buyed == 1) { //已购买的
                bean.duration = data.video_duration
            } else {
                bean.duration = if (!TextUtils.isEmpty(data.auditions_duration)) data.auditions_duration else data.video_duration
            }

            mVoiceList.add(bean)
        }
    }

    /**
     * Pending handler callbacks are dropped and the shared service's load listener is cleared, so
     * loading callbacks no longer reach this destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        //结束handle的任务，防止handler耗时操作Activity销毁后还没释放
        handler.removeCallbacksAndMessages(null)
        playService.setOnLoadListener(null)
    }
}
