/*
 * Shows a teacher's catalog as three stacked lists (audition, newest and all), built from the host
 * ACT_ReadmeDetail's mDataBean and played through the shared AudioService. On first visibility it
 * creates three ADA_VideoList adapters and fills each one from its own source list through the
 * reused mVoiceList buffer. It then attaches click and audio-loading listeners. A click records
 * which list was touched in mCurrentlyClickedList and opens the video player with a queue of free
 * previews or purchased items; an item with nothing to play offers a purchase dialog instead.
 * Later EventBus play and pause strings use that record to mark the playing row in one adapter and
 * clear marks in the other two.
 */
package com.meltarel.naochanle_android.mvp.ui.home.readme

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_VideoList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.VideoSourceBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.dialog.DIA_DoubleAlert
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.ReadmeModel
import com.meltarel.naochanle_android.mvp.presenter.ReadmePresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.netstatus.NetUtils
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class FRA_ReadmeDirectory : BaseMvpFragment<ReadmePresenter, ReadmeModel>(){
    /**
     * Tags stored in mCurrentlyClickedList. They only need to be distinct and non-zero, because 0
     * stands for no click yet.
     */
    companion object {
        private const val AUDITION: Int = 1001
        private const val NEWEST: Int = 1002
        private const val ALL: Int = 1003
    }

    /**
     * Set in startViewEvents. It supplies mDataBean, source, allPayBar and the floating audio
     * control.
     */
    var actInstance: ACT_ReadmeDetail? = null
    var mAdapterAudition: ADA_VideoList? = null
    var mAdapterNewest: ADA_VideoList?  = null
    var mAdapterAll: ADA_VideoList? = null
    /**
     * Stays 0 until the first item click. The when in onPlayingListClear has no branch for 0, so
     * play and pause events change no marks before then.
     */
    var mCurrentlyClickedList = 0
    /**
     * Scratch buffer that dealVoiceList refills for each section in turn. Each init method reads
     * it right after filling it.
     */
    var mVoiceList = ArrayList<VoiceBean>()
    /**
     * Read from AppCache once, when the fragment is constructed, so the service must already be
     * cached by then.
     */
    var playService: AudioService = AppCache.getPlayService()
    /**
     * Its only use is having its queue cleared in onDestroy.
     */
    var handler = Handler()


    /**
     * Loading and error pages cover the "all" list, which is where initAllList shows its
     * empty-content page.
     */
    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.rv_all)
    }

    /**
     * Runs on the main thread because it updates adapters. The event payload is a plain action
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPlayingListClear(action: String) {
        Elog.e("TAG", "PLAYER=$action")
        // The last clicked list gets its playing row refreshed and the other two are reset, so at
        // most that one list shows a selected row.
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
        // Rebuilds everything by rerunning onFirstUserVisible, which creates new adapters and
        // registers the listeners again.
        if (action == "refresh_media_list") {
            onFirstUserVisible()
        }
    }

    override fun startViewEvents() {
        // The cast requires this fragment to be hosted by ACT_ReadmeDetail.
        actInstance = activity as ACT_ReadmeDetail
    }

    /**
     * Adapters must be created before the init methods and initListener use them. A rerun from
     * refresh_media_list replaces all three.
     */
    override fun onFirstUserVisible() {
        mAdapterAudition = ADA_VideoList(mContext)
        mAdapterNewest = ADA_VideoList(mContext)
        mAdapterAll = ADA_VideoList(mContext)
        initAuditionList()
        initNewestList()
        initAllList()
        initListener()
        // The pay bar stays hidden only when data is loaded and is_buyed is 1. A null mDataBean
        // also shows the bar.
        if (actInstance?.mDataBean != null && actInstance?.mDataBean?.is_buyed == 1) {
            //已购买的就不要显示第一个页面addBar()
        } else {
            actInstance?.allPayBar?.visibility = View.VISIBLE
        }
        // The !! requires the layout to contain the scrollview id.
        actInstance?.refreshAudioFloating(view?.findViewById<NestedScrollView>(R.id.scrollview)!!)
        // The analytics event is sent only when detail data exists. teacher_life_type gets the
        // free label when source equals the free-today string, otherwise the pay label.
        actInstance?.mDataBean?.let {
            try {
                val json = JSONObject().apply {
                    put("source", actInstance?.source)
                    put("teacher_name",it.teacher_name)
                    put("teacher_life_type", if (actInstance?.source == getString(R.string.string_source_free_today))
                        getString(R.string.string_source_free) else getString(R.string.string_source_pay))
                }
                SensorsDataAPI.sharedInstance().track("TeacherLifeCatalogView",json)
            }catch (e:JSONException){
                e.printStackTrace()
            }
        }
    }

    /**
     * Later visits only update the pay bar and the floating audio control; the lists are not
     * rebuilt.
     */
    override fun onUserVisible() {
        if (actInstance?.mDataBean != null && actInstance?.mDataBean?.is_buyed == 1) {//已购买的就不要显示第一个页面addBar()
        } else {
            actInstance?.allPayBar?.visibility = View.VISIBLE
        }
        actInstance?.refreshAudioFloating(view?.findViewById<NestedScrollView>(R.id.scrollview)!!)
    }

    override fun onUserInvisible() {
    }

    /**
     * The section title and empty text are replaced, and the divider hidden, only when the host
     * and its detail data exist.
     */
    private fun initAuditionList() {
        if (actInstance != null && actInstance?.mDataBean != null) {
            view?.findViewById<TextView>(R.id.tv_free_title)!!.setText(getString(R.string.string_media_type_look))
            view?.findViewById<TextView>(R.id.tv_empty_audition)!!.setText(getString(R.string.string_media_empty_look))
            view?.findViewById<View>(R.id.v_newest_divider)!!.visibility = View.GONE
        }
        RecyclerViewHelper.initNormalRecyclerView(view?.findViewById(R.id.rv_audition), mAdapterAudition, object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {    //列表本身不滚动，由外层 ScrollView 滚动
                return false
            }
        })
        view?.findViewById<RecyclerView>(R.id.rv_audition)!!.isFocusableInTouchMode = false
        view?.findViewById<RecyclerView>(R.id.rv_audition)!!.isNestedScrollingEnabled = false

        // tlist feeds this section. A null or empty tlist leaves the buffer empty, and the empty
        // hint is shown instead.
        val list = actInstance?.mDataBean?.tlist
        dealVoiceList(list)
        if (mVoiceList.size > 0) {
            mAdapterAudition?.update(mVoiceList, true)
            // The play service applies check status right after the adapter is filled.
            playService.refreshItemCheckStatus(mAdapterAudition)
        } else {
            view?.findViewById<TextView>(R.id.tv_empty_audition)!!.visibility = View.VISIBLE
        }
    }

    private fun initNewestList() {
        RecyclerViewHelper.initNormalRecyclerView(view?.findViewById(R.id.rv_newest), mAdapterNewest, object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {    //列表本身不滚动，由外层 ScrollView 滚动
                return false
            }
        })
        view?.findViewById<RecyclerView>(R.id.rv_newest)!!.isFocusableInTouchMode = false
        view?.findViewById<RecyclerView>(R.id.rv_newest)!!.isNestedScrollingEnabled = false

        // nlist feeds this section. When it is empty the whole newest block is hidden rather than
        // showing a hint.
        val list = actInstance?.mDataBean?.nlist
        dealVoiceList(list)
        if (mVoiceList.size > 0) {
            mAdapterNewest?.update(mVoiceList, true)
            playService.refreshItemCheckStatus(mAdapterNewest)
        } else {
            view?.findViewById<AutoLinearLayout>(R.id.all_newest)!!.visibility = View.GONE
        }
    }

    private fun initAllList() {
        RecyclerViewHelper.initNormalRecyclerView(view?.findViewById(R.id.rv_all), mAdapterAll, object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {    //列表本身不滚动，由外层 ScrollView 滚动
                return false
            }
        })
        view?.findViewById<RecyclerView>(R.id.rv_all)!!.isFocusableInTouchMode = false
        view?.findViewById<RecyclerView>(R.id.rv_all)!!.isNestedScrollingEnabled = false

        // vlist feeds this section. When it is empty a common error page with the building message
        // is drawn over rv_all.
        val list = actInstance?.mDataBean?.vlist
        dealVoiceList(list)
        if (mVoiceList.size > 0) {
            mAdapterAll?.update(mVoiceList, true)
            playService.refreshItemCheckStatus(mAdapterAll)
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
        }
    }

    /**
     * Each listener tags its list before handling the click, so later play and pause events know
     * which adapter holds the chosen item. Long clicks return false and are not consumed.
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
        // One load listener on the shared service, cleared in onDestroy. Each callback posts to
        // the UI thread through activity, and the work is skipped when the fragment is detached
        // and activity is null.
        playService.setOnLoadListener(object : OnLoadAudioListener {
            override fun onLoading() {
                activity?.runOnUiThread {
                    showDialogLoading(MyApplication.getContext().getString(R.string.loading), 3,
                            ContextCompat.getColor(MyApplication.getContext(), R.color.color_ffffff))
                    Elog.e("status", "showDialogLoading")
                    // Loading passes false to stopCountTime; finishing and timing out pass true.
                    playService.stopCountTime(false)
                }
            }

            override fun loadingFinished() {
                activity?.runOnUiThread {
                    dismissDialogLoad()
                    Elog.e("status", "dismissDialogLoad")
                    playService.stopCountTime(true)
                    // After loading ends, only the audition adapter has its check status
                    // refreshed.
                    playService.refreshItemCheckStatus(mAdapterAudition)
                }
            }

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
     * Nothing is launched while offline; a toast is shown instead.
     */
    private fun clickItemHandle(holder: RecyclerView.ViewHolder?, position: Int, mAdapter: ADA_VideoList?) {
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
            return
        }
        // position indexes the clicked adapter's own data. The !! requires the adapter passed in
        // from initListener.
        val data: VoiceBean = mAdapter!!.getDataList()[position]
        val list: List<VoiceBean>?
        if (data.is_buyed == 0) {
            list = mAdapterAudition?.dataList
        } else {
            list = listOf(mAdapterAudition?.dataList, mAdapterAll?.dataList)
                .flatMap {
                    it!!
                }
                .distinct()
        }
        // Audio is paused before the video player is opened.
        playService.pause()
        val entity = CourseVideoEntity()
        entity.video_id = data.voice_id
        if (data.is_buyed == 0) {
            if (!TextUtils.isEmpty(data.free_url)) {//试看播放
                // Keeps only unpurchased items with a free_url and sets is_test to 1 on each kept
                // item, which changes the objects the adapters hold. For example, [A free, B
                // without url, C bought] gives [A].
                val list1 = list!!.filter {
                    var check = true
                    if (it.is_buyed == 0 && it.free_url.isNotEmpty()) {
                        it.is_test = 1
                    } else {
                        check = false
                    }
                    check
                }
                IntentUtils.intentToPlayVideo(activity, data.voice_id, entity,
                        ArrayList(list1), false, 2, actInstance?.source,
                        16,data.media_id)
            } else {
                // An unpurchased item with no free URL offers a purchase instead of playing.
                showBuyDialog()
            }
        } else {//已购买
            entity.video_url = data.file_url
            val arrayList = ArrayList<VoiceBean>()
            arrayList.addAll(list!!)
            // A purchased item without file_url shows a toast and opens nothing.
            if (TextUtils.isEmpty(entity.video_url)) {
                CommonUtils.makeEventToast(MyApplication.getContext(), "即将上新", false)
                return
            }
            IntentUtils.intentToPlayVideo(activity, data.voice_id, entity,
                    arrayList, false, 2, actInstance?.source, 16,data.media_id)
        }
    }

    /**
     * The pay request is built only on the dialog's confirm action and only when mDataBean exists.
     * The teacher name plus a suffix fills both name fields, and present_price fills both price
     * fields.
     */
    private fun showBuyDialog(){
        DIA_DoubleAlert.showDialog(activity, getString(R.string.string_confirm_buy_course_video),
                getString(R.string.string_buy_right_now)) { _, _ ->
            val mDataBean = actInstance?.mDataBean
            mDataBean?.let {
                IntentUtils.buildPayRequest(mContext, it.goods_type, it.product_type, it.teacher_id, it.teacher_name + "的自述",
                        it.teacher_name + "的自述", it.present_price, it.present_price, it.identity, it.shop_img,
                        getString(R.string.string_source_teacher_self_buy))
            }
        }
    }

    /**
     * Maps source entries into the shared buffer after clearing it, so a null list leaves it
     * empty. Each item starts with is_test and jump_type set to 0. course_type is the free label
     * when free_video is non-empty. The goods fields come from the host's mDataBean, and the !! on
     * product_type requires that value whenever the list is non-empty.
     */
    private fun dealVoiceList(it: List<VideoSourceBean>?) {
        mVoiceList.clear()
        it?.let {list->
            list.forEach {
                mVoiceList.add(VoiceBean().apply {
                    voice_id = it.self_id
                    title = it.self_title
                    file_url = it.default_url
                    free_url = it.free_video
                    duration = it.audio_min
                    txt = it.txt
                    is_test = 0
                    media_type = it.type
                    is_buyed = it.is_buyed
                    is_new = it.is_new
                    preview = it.mark_pic
                    introduce = it.description
                    category_name = it.self_title
                    course_id = it.course_id
                    course_name = it.course_title
                    course_type = if (it.free_video.isNotEmpty()) mContext.getString(R.string.string_source_free) else mContext.getString(R.string.string_source_pay)
                    coursetype = it.coursetype
                    jump_type = 0
                    goods_type = actInstance?.mDataBean?.goods_type
                    product_type = actInstance?.mDataBean?.product_type!!
                    present_price = actInstance?.mDataBean?.present_price
                    shop_img = actInstance?.mDataBean?.shop_img
                    desc = actInstance?.mDataBean?.identity
                    teacher_name = actInstance?.mDataBean?.teacher_name
                })
            }
        }
    }



    /**
     * Business errors are not shown by this page.
     */
    override fun showBusinessError(error: ErrorBean?) {

    }

    /**
     * Clears the handler and detaches the load listener so the shared service stops calling into
     * this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        playService.setOnLoadListener(null)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_directory
    }

    /**
     * Returning true lets onPlayingListClear receive EventBus posts.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }
}
