/*
 * Shows a course's media catalogue in three stacked lists (trial, newest and all), each built from
 * the detail bean held by the hosting ACT_CommonKnowDetailNew. onFirstUserVisible creates the
 * three adapters, fills each list through the shared mVoiceList buffer, wires the click and
 * audio-loading listeners and sends a CatalogView analytics event. A tap goes through
 * clickItemHandle, which either starts audio through the shared AudioService, opens the video
 * player, or offers purchase through showBuyDialog. EventBus string actions keep each list's
 * highlighted state in step with playback and can trigger a full rebuild of the lists.
 */
package com.meltarel.naochanle_android.ui.know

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
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.know.ADA_CommonAuditionList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.know.MediaDataBean
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.dialog.DIA_DoubleAlert
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.model.AuditionModel
import com.meltarel.naochanle_android.mvp.presenter.AuditionPresenter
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
 * Fragment that owns the catalogue lists; its host activity must be ACT_CommonKnowDetailNew
 * because startViewEvents casts to it and every list reads that activity's mDataBean.
 */
class FRA_KnowDetailDirectory : BaseMvpFragment<AuditionPresenter,AuditionModel>(){

    /**
     * Tags recorded in mCurrentlyClickedList, telling onPlayingListClear which of the three lists
     * started the current playback.
     */
    companion object {
        private const val AUDITION = 1001//试听
        private const val NEWEST = 1002//最新
        private const val ALL = 1003//全部
    }

    /**
     * Set in startViewEvents and read by every list builder, the analytics code and the purchase
     * flow; each of these goes through a safe call, so they do nothing when it is null.
     */
    var actInstance: ACT_CommonKnowDetailNew?= null

    /**
     * The three adapters stay null until onFirstUserVisible creates them, and that method replaces
     * them with new instances each time it runs.
     */
    var mAdapterAudition: ADA_CommonAuditionList?= null
    var mAdapterNewest: ADA_CommonAuditionList?= null
    var mAdapterAll: ADA_CommonAuditionList?= null
    /**
     * Taken from AppCache when the fragment is constructed, so every method here works with the
     * same service instance.
     */
    var playService: AudioService = AppCache.getPlayService()
    /**
     * Scratch buffer shared by the three list builders: dealVoiceList clears and refills it, and
     * the caller reads it straight away, so each builder must finish reading before the next one
     * runs.
     */
    var mVoiceList=ArrayList<VoiceBean>()

    /**
     * Holds 0 until the first tap; while it is 0, play and pause events fall into the else branch
     * and no list is refreshed.
     */
    var mCurrentlyClickedList:Int=0

    var handler=Handler()

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_directory
    }

    /**
     * Names rv_all as the loading target, so the empty-content page from initAllList is shown over
     * the all list.
     */
    override fun getLoadingTargetView(): View? {
        return view?.findViewById<RecyclerView>(R.id.rv_all)
    }

    /**
     * Runs on the main thread for string events. Either play event refreshes the list that was
     * tapped last and resets the other two, so only one list shows the active item.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPlayingListClear(action:String){
        Elog.e("TAG", "PLAYER=$action")
        if("pause_music" == action||"play_music" == action) {
            when(mCurrentlyClickedList){
                AUDITION->{
                    playService.refreshItemCheckStatus(mAdapterAudition as CommonAdapter<VoiceBean>?)
                    playService.resetListUnCheckStatus(mAdapterNewest as CommonAdapter<VoiceBean>?)
                    playService.resetListUnCheckStatus(mAdapterAll as CommonAdapter<VoiceBean>?)
                }
                NEWEST->{
                    playService.refreshItemCheckStatus(mAdapterNewest as CommonAdapter<VoiceBean>?)
                    playService.resetListUnCheckStatus(mAdapterAudition as CommonAdapter<VoiceBean>?)
                    playService.resetListUnCheckStatus(mAdapterAll as CommonAdapter<VoiceBean>?)
                }
                ALL->{
                    playService.refreshItemCheckStatus(mAdapterAll as CommonAdapter<VoiceBean>?)
                    playService.resetListUnCheckStatus(mAdapterNewest as CommonAdapter<VoiceBean>?)
                    playService.resetListUnCheckStatus(mAdapterAudition as CommonAdapter<VoiceBean>?)
                }
                else->{}
            }
        }
        // A refresh request rebuilds everything through onFirstUserVisible: new adapters,
        // reconverted lists and re-attached listeners.
        if ("refresh_media_list" == action){
            onFirstUserVisible()
        }

    }

    /**
     * Returning true registers the fragment with EventBus, which onPlayingListClear needs in order
     * to receive events.
     */
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun startViewEvents() {
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        actInstance =  activity as ACT_CommonKnowDetailNew

    }

    override fun onUserInvisible() {
    }

    /**
     * Runs on first display and again on every refresh_media_list event. The adapters must exist
     * before the init methods run, because those methods cast them and bind them to the
     * RecyclerViews.
     */
    override fun onFirstUserVisible() {
        mAdapterAudition = ADA_CommonAuditionList(mContext)
        mAdapterNewest = ADA_CommonAuditionList(mContext)
        mAdapterAll = ADA_CommonAuditionList(mContext)

        initAuditionList()
        initNewestList()
        initAllList()
        initListener()

        //如果购买相应课程，底部的支付不显示
        val baught=actInstance?.mDataBean?.is_buyed==1
        if (!baught) {
            actInstance?.allPayBar?.visibility=View.VISIBLE
        }

        // Hands the page's scroll container to the activity's audio floating view; onUserVisible
        // repeats this call each time the page returns.
        actInstance?.refreshAudioFloating(requireView().findViewById<NestedScrollView>(R.id.scrollview))


        //sensors
        actInstance?.let {
            it.mDataBean?.let {
                try {
                    val mView = JSONObject()
                    // Maps product_type to a category label: 7 and 13 share one label, and any
                    // type not listed (for example 2) is recorded as "无".
                    mView.put("category_name",when (it.product_type) {
                        1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                        4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                        5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                        7,13 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                        15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                        16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                        17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                        18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                        19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                        20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                        28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                        else -> "无"
                    })
                    mView.put("source", actInstance?.source)
                    mView.put("course_id", it.id)
                    mView.put("course_name", it.title)
                    // Records the course as free only when the activity's source equals the
                    // free-today string; any other source, null included, is recorded as paid.
                    mView.put("course_type",  if(actInstance?.source==getString(R.string.string_source_free_today))
                        getString(R.string.string_source_free)
                    else
                        getString(R.string.string_source_pay))
                    SensorsDataAPI.sharedInstance().track("CatalogView", mView)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Runs on each later return to the page and repeats the pay-bar and floating-view steps,
     * without rebuilding the lists.
     */
    override fun onUserVisible() {
        val baught=actInstance?.mDataBean?.is_buyed==1
        if (!baught) {
            actInstance?.allPayBar?.visibility=View.VISIBLE
        }

        actInstance?.refreshAudioFloating(requireView().findViewById<NestedScrollView>(R.id.scrollview))
    }

    override fun showBusinessError(error: ErrorBean?) {
    }

    /**
     * Builds the trial list from mDataBean.tlist. When media_type is 2, it uses the viewing
     * wording instead of the listening wording and hides the newest and all dividers.
     */
    private fun initAuditionList(){
        actInstance?.mDataBean?.apply {
            requireView().findViewById<TextView>(R.id.tv_free_title).text=getString(if(media_type==2)R.string.string_media_type_look else R.string.string_media_type_audition)
            requireView().findViewById<TextView>(R.id.tv_empty_audition).text=getString(if(media_type==2)R.string.string_media_empty_look else R.string.string_media_empty_audition)
            requireView().findViewById<View>(R.id.v_newest_divider).visibility=if(media_type==2) View.GONE else View.VISIBLE
            requireView().findViewById<View>(R.id.v_all_divider).visibility=if(media_type==2) View.GONE else View.VISIBLE
        }
        // The layout manager refuses vertical scrolling and nested scrolling is turned off below,
        // so the enclosing NestedScrollView scrolls all three lists together.
        RecyclerViewHelper.initNormalRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_audition),mAdapterAudition as MultiItemTypeAdapter<VoiceBean?>,object :
            LinearLayoutManager(mContext){
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_audition).isFocusableInTouchMode=false
        requireView().findViewById<RecyclerView>(R.id.rv_audition).isNestedScrollingEnabled=false

        // Must run after the adapter is bound and before the size check below, which reads the
        // buffer this call has just refilled.
        dealVoiceList(actInstance?.mDataBean?.tlist)

        // An empty trial list keeps its section on screen and shows the empty-state text instead.
        if (mVoiceList.size>0){
            mAdapterAudition?.update(mVoiceList,true)
            playService.refreshItemCheckStatus(mAdapterAudition as CommonAdapter<VoiceBean>?)
        }else{
            requireView().findViewById<TextView>(R.id.tv_empty_audition).visibility=View.VISIBLE
        }
    }

    /**
     * Builds the newest list from nlist; if that list is empty, the whole newest block is hidden
     * rather than left showing an empty list.
     */
    private fun initNewestList(){
        RecyclerViewHelper.initNormalRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_newest),mAdapterNewest as MultiItemTypeAdapter<VoiceBean?>,object :
            LinearLayoutManager(mContext){
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_newest).isFocusableInTouchMode=false
        requireView().findViewById<RecyclerView>(R.id.rv_newest).isNestedScrollingEnabled=false

        dealVoiceList(actInstance?.mDataBean?.nlist)

        if (mVoiceList.size>0){
            mAdapterNewest?.update(mVoiceList,true)
            playService.refreshItemCheckStatus(mAdapterNewest as CommonAdapter<VoiceBean>?)
        }else{
            requireView().findViewById<AutoLinearLayout>(R.id.all_newest).visibility=View.GONE
        }
    }

    /**
     * Builds the full list from mediaData and also turns off auto-measure on its layout manager,
     * which the other two lists do not do.
     */
    private fun initAllList(){
        RecyclerViewHelper.initNormalRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_all),mAdapterAll as MultiItemTypeAdapter<VoiceBean?>,object :
            LinearLayoutManager(mContext){
            override fun canScrollVertically(): Boolean {
                return false
            }
        })

        requireView().findViewById<RecyclerView>(R.id.rv_all).isFocusableInTouchMode=false
        requireView().findViewById<RecyclerView>(R.id.rv_all).isNestedScrollingEnabled=false
        requireView().findViewById<RecyclerView>(R.id.rv_all).layoutManager?.setAutoMeasureEnabled(false)

        dealVoiceList(actInstance?.mDataBean?.mediaData)

        if (mVoiceList.size>0){
            mAdapterAll?.update(mVoiceList,true)
            playService.refreshItemCheckStatus(mAdapterAll as CommonAdapter<VoiceBean>?)
        }else{
            // With no media at all, the shared error page is shown over rv_all (the loading
            // target) with the content-under-construction text.
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
        }
    }

    /**
     * Each list's click listener first records its tag so later play and pause events highlight
     * the right list. Long clicks return false and do nothing.
     */
    private fun initListener(){
        mAdapterAudition?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(
                view: View?,
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                mCurrentlyClickedList= AUDITION
                clickItemHandle(holder,position,mAdapterAudition)
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return false
            }
        })

        mAdapterNewest?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(
                view: View?,
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                mCurrentlyClickedList= NEWEST
                clickItemHandle(holder,position,mAdapterNewest)
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return false
            }
        })

        mAdapterAll?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(
                view: View?,
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                mCurrentlyClickedList= ALL
                clickItemHandle(holder,position,mAdapterAll)
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return false
            }
        })

        // The load callbacks run their UI work through runOnUiThread; if the fragment is no longer
        // attached to an activity, activity is null and the callback does nothing. Loading shows a
        // dialog and calls stopCountTime(false); finishing or timing out dismisses the dialog and
        // calls stopCountTime(true).
        playService.setOnLoadListener(object: OnLoadAudioListener {
            override fun onLoading() {
                activity?.runOnUiThread {

                    showDialogLoading(MyApplication.getContext().getString(R.string.loading),3, ContextCompat.getColor(MyApplication.getContext(), R.color.color_ffffff))
                    Elog.e("status","showDialogLoading")

                    playService.stopCountTime(false)
                }
            }

            override fun loadingFinished() {
                activity?.runOnUiThread {
                    dismissDialogLoad()
                    Elog.e("status","dismissDialogLoad")
                    playService.stopCountTime(true)
                    // After loading, only the trial adapter is refreshed here; the other lists are
                    // refreshed through the play and pause events.
                    playService.refreshItemCheckStatus(mAdapterAudition as CommonAdapter<VoiceBean>?)
                }

            }

            override fun loadingTimeOut() {
                activity?.runOnUiThread {
                    dismissDialogLoad()
                    playService.stopCountTime(true)
                    playService.refreshItemCheckStatus(mAdapterAudition as CommonAdapter<VoiceBean>?)
                }

            }

        })
    }


    /**
     * Handles a tap in any of the three lists. The tap is dropped without playing when there is no
     * network (a toast is shown) or when it comes too fast after the last one. Otherwise it builds
     * the playlist the item should play within and sends audio to the service and video to the
     * player screen.
     */
    private fun clickItemHandle(
        holder: RecyclerView.ViewHolder,
        position: Int,
        mAdapter: ADA_CommonAuditionList?
    ){
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeEventToast(
                MyApplication.getContext(),
                MyApplication.getContext().getString(R.string.net_broken),
                false
            )
            return
        }

        if (NoFastClickUtils.isFastClick()) {

            return
        }

        // position indexes the adapter that was tapped, which is passed in, so the item comes from
        // the same list the user touched.
        val voicetitle: VoiceBean =
            mAdapter?.dataList!![position]

        var currentlyList:List<VoiceBean>?=null
        // An unbought item plays only within the trial list. A bought item plays within the trial
        // and all lists joined and passed through distinct(), for example trial [A,B] and all
        // [B,C,D] give [A,B,C,D] when the two B entries are equal.
        currentlyList=if(voicetitle.is_buyed==0){//未购买
            mAdapterAudition?.dataList//获取试听列表
        }else{//已购买
            listOf(mAdapterAudition?.dataList,mAdapterAll?.dataList).flatMap { it!! }.distinct()//合并试听列表和全部列表
        }
        if (voicetitle.media_type==1){//音频
            // This local list hides the field of the same name, so building the audio playlist
            // leaves the shared buffer untouched.
            val mVoiceList=ArrayList<VoiceBean>()
            // Keeps only audio entries that are online (pre_online 0), so video items and
            // unreleased items never enter the audio queue.
            currentlyList?.filter {
                it.media_type==1  && it.pre_online==0
            }?.forEach {
                mVoiceList.add(it)
            }
            // For an unbought trial track, file_url is replaced with free_url before playback, and
            // the queue is narrowed to unbought trial tracks. For example, from [trial1, paid2,
            // trial3] the queue is [trial1, trial3].
            if (voicetitle.is_buyed==0&&voicetitle.is_test==1) {
                voicetitle.file_url = voicetitle.free_url

                val auditionList=ArrayList<VoiceBean>()
                mVoiceList.filter {
                    it.is_buyed==0 && it.is_test==1
                }.forEach {
                    auditionList.add(it)
                }
                playService.startPlayingVoice(voicetitle,auditionList,mAdapter as CommonAdapter<VoiceBean>,1,actInstance?.source)
            }else if(voicetitle.is_buyed==0 && voicetitle.is_test==0){//需要弹框购买
                showBuyDialog(true)
            }else{
                // Bought items that are not yet online stop here with a toast; the playlist filter
                // above has already left them out of the queue.
                if (voicetitle.pre_online==1){//资源未上线
                    ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_no_online_source))
                    return
                }
                playService.startPlayingVoice(voicetitle,mVoiceList,mAdapter as CommonAdapter<VoiceBean>,1,actInstance?.source)
            }

        }else{//视频
            // Audio is paused before the video player opens, so the two do not play at the same
            // time.
            playService.pause()
            val mVideoList=ArrayList<VoiceBean>()
            currentlyList?.filter {
                it.media_type==2 && it.pre_online==0
            }?.forEach {
                mVideoList.add(it)
            }
            val mv = CourseVideoEntity()

            mv.video_id = voicetitle.voice_id

            // A trial video opens with only the unbought trial videos as its playlist and without
            // setting video_url. The bought path below sets video_url from file_url.
            if (voicetitle.is_buyed==0&&voicetitle.is_test==1) {
                val mAuditionVideoList=ArrayList<VoiceBean>()

                mVideoList.filter {
                    it.is_buyed==0 && it.is_test==1
                }.forEach {
                    mAuditionVideoList.add(it)
                }
                IntentUtils.intentToPlayVideo(activity, voicetitle.course_id, mv,mAuditionVideoList, false,1,actInstance?.source,voicetitle.jump_type,voicetitle.media_id)
            }else if(voicetitle.is_buyed==0 && voicetitle.is_test==0){//需要弹框购买
                showBuyDialog(false)
            }else{
                if (voicetitle.pre_online==1){//资源未上线
                    ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_no_online_source))
                    return
                }
                mv.video_url=voicetitle.file_url
                IntentUtils.intentToPlayVideo(activity, voicetitle.course_id, mv,mVideoList, false,1,actInstance?.source,voicetitle.jump_type,voicetitle.media_id)
            }

        }
    }

    /**
     * Shows a two-button alert whose message depends on isAudio. Confirming first sends a
     * BuyButtonClick event that includes present_price, then starts payment using fields of the
     * activity's detail bean.
     */
    private fun showBuyDialog(isAudio:Boolean){
        DIA_DoubleAlert.showDialog(activity, if(isAudio)getString(R.string.string_confirm_buy_course_audio) else getString(R.string.string_confirm_buy_course_video), getString(R.string.string_buy_right_now), DialogInterface.OnClickListener { _, _ ->
            //sensors
            actInstance?.let {
                it.mDataBean?.let {
                    try {
                        val mView = JSONObject()
                        mView.put("category_name",when (it.product_type) {
                            1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                            4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                            5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                            7,13 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                            15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                            16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                            17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                            18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                            19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                            20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                            28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                            else -> "无"
                        })
                        mView.put("source", actInstance?.source)
                        mView.put("course_id", it.id)
                        mView.put("course_name", it.title)
                        mView.put("coin_amount", it.present_price)
                        SensorsDataAPI.sharedInstance().track("BuyButtonClick", mView)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            actInstance?.mDataBean?.apply {
                IntentUtils.buildPayRequest(
                    mContext, goods_type, product_type,
                    id, title, title,
                    present_price, present_price,
                    desc, shop_img,
                    when (product_type) {
                        15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                        16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                        17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                        18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                        19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                        20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                        else -> "无"
                    } + "详情页")
            }
        })
    }

    /**
     * Clears the shared buffer, then turns each MediaDataBean into a VoiceBean, copying media
     * fields from the item and course-level fields (goods_type, price, image, description) from
     * the activity's detail bean. A null list leaves the buffer empty.
     */
    private fun dealVoiceList(list:List<MediaDataBean>?){
        mVoiceList.clear()

        list?.forEach {
            val mVoiceBean= VoiceBean()
            mVoiceBean.voice_id=it.video_id
            mVoiceBean.title=it.video_title
            mVoiceBean.file_url=it.video_url
            mVoiceBean.free_url=it.auditions_url
            mVoiceBean.duration=it.video_duration
            mVoiceBean.txt=it.txt
            mVoiceBean.sourcetype=it.sourcetype
            // vtype becomes is_test, the trial flag that clickItemHandle and the course_type label
            // below both test against 1.
            mVoiceBean.is_test=it.vtype
            mVoiceBean.media_type=it.media_type
            mVoiceBean.introduce=it.introduce
            mVoiceBean.preview=it.preview
            mVoiceBean.is_buyed=it.is_buyed
            mVoiceBean.media_id=it.media_id
            mVoiceBean.jump_type=it.jump_type
            mVoiceBean.course_id=it.course_id
            mVoiceBean.pre_online=it.pre_online
            mVoiceBean.is_new=it.is_new
            mVoiceBean.category_name=when (actInstance?.mDataBean?.product_type) {
                1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                7, 13 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                17 -> MyApplication.getContext().getString(R.string.string_title_know_word)
                18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                else -> "无"
            }
            mVoiceBean.course_id=it.course_id
            mVoiceBean.course_name=it.course_title
            mVoiceBean.course_type= mContext.getString(if(it.vtype==1)R.string.string_source_free else R.string.string_source_pay)
            mVoiceBean.coursetype=it.coursetype
            mVoiceBean.jump_type=it.jump_type
            mVoiceBean.icon=it.voice_background_pic
            mVoiceBean.voice_background_color=it.voice_background_color
            mVoiceBean.goods_type=actInstance?.mDataBean?.goods_type
            mVoiceBean.product_type=actInstance?.mDataBean?.product_type!!
            mVoiceBean.present_price=actInstance?.mDataBean?.present_price
            mVoiceBean.shop_img=actInstance?.mDataBean?.shop_img
            mVoiceBean.desc=actInstance?.mDataBean?.desc
            if (mVoiceBean.is_test==1){
                mVoiceBean.duration = it.auditions_duration
            }else{
                mVoiceBean.duration = it.video_duration
            }

            // The duration this last step sets is the one the item keeps. A bought item shows the
            // full video_duration; an unbought item shows auditions_duration, or video_duration
            // when that is empty. For example, unbought with auditions_duration "" gives
            // video_duration.
            if (mVoiceBean.is_buyed==1){
                mVoiceBean.duration = it.video_duration
            }else{
                mVoiceBean.duration = if(TextUtils.isEmpty(it.auditions_duration)) it.video_duration else it.auditions_duration
            }
            mVoiceList.add(mVoiceBean)
        }
    }

    /**
     * Clears the service's load listener, because the service comes from AppCache and would
     * otherwise keep calling back into this fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        playService.setOnLoadListener(null)
    }

}
