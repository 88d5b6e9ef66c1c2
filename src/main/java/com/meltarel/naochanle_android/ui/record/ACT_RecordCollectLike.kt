/*
 * Shows a paged list of the user's collected or liked audio and video records, depending on the
 * page type read from the launch extras. The presenter fetches each page from the URL that matches
 * that type and calls back into getCollectLikeRecordList. That callback either shows the empty
 * layout, marks the end of the list, or converts the entities to VoiceBean through dealVoiceList
 * and hands them to the adapter. Pull-to-refresh and load-more share mCurrentPage and
 * isRefreshing, which must be set before each request because the callback reads them. Item clicks
 * route audio to the shared play service or a detail page and video to the video player or a
 * detail page. Play-service loading callbacks and EventBus play/pause events keep the items'
 * playing state in sync.
 */
package com.meltarel.naochanle_android.ui.record

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.know.ADA_MineCommonList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CollectListEntity
import com.meltarel.naochanle_android.bean.ConceptMapListEntity
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.RecordListContract
import com.meltarel.naochanle_android.mvp.model.RecordListModel
import com.meltarel.naochanle_android.mvp.presenter.RecordListPresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.BaseApplication
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.ToastUtil
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 历史记录收藏点赞音视频列表类
 */
class ACT_RecordCollectLike: MvpActivity<RecordListPresenter, RecordListModel>(), RecordListContract.View {

    /**
     * Looks up the list by id on every call, so it returns null if the content view does not
     * contain that id.
     */
    override fun getLoadingTargetView(): View? {
        return findViewById<LRecyclerView>(R.id.lrecyclerview)
    }

    /**
     * 音视频适配器
     */
    private var mAdapterAudition: ADA_MineCommonList? = null
    /**
     * 页面类型：0：收藏，1：点赞
     */
    private var mPageType: Int = 0
    /**
     * Taken from AppCache once when the activity instance is built and used for playback, pausing,
     * the loading listener and refreshing item check states; the listener set on it is cleared in
     * onDestroy.
     */
    public var playService:AudioService=AppCache.getPlayService()
    /**
     * 当前第几页
     */
    private var mCurrentPage: Int = 1
    /**
     * 是否刷新
     */
    private var isRefreshing: Boolean = true

    /**
     * Rebuilt from scratch by dealVoiceList on every response, so it holds only the latest page;
     * it is passed to the adapter's update together with isRefreshing.
     */
    var mVoiceList: ArrayList<VoiceBean> = ArrayList()

    /**
     * Runs on the main thread for String events because isBindEventBusHere returns true; only
     * "pause_music" and "play_music" refresh the items' check state, and any other action is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPlayingListClear(action : String){
        Elog.e("TAG","PLAYER="+action)
        if (action=="pause_music"||action=="play_music"){
            playService.refreshItemCheckStatus(mAdapterAudition as CommonAdapter<VoiceBean>?)
        }
    }

    /**
     * A missing key and null extras both leave the page type at 0, the collect list.
     */
    override fun getBundleExtras(extras: Bundle?) {
      extras?.let {
          mPageType = it.getInt("page_type", 0)
      }
    }

    override fun getContentViewLayoutID()=R.layout.act_record_collect_like

    /**
     * The page type must already be read here because it picks the title, and any value other than
     * 0 or 1 gives an empty title. The adapter must be built before initListener, or the null-safe
     * setOnItemClickListener call would silently attach nothing. The first request shows the
     * loading view.
     */
    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        setHeaderTitle(mContext, when(mPageType){
            0->resources.getString(R.string.string_btn_collect)
            1->resources.getString(R.string.string_btn_like)
            else->""
        })

        mAdapterAudition = ADA_MineCommonList(mContext)
        RecyclerViewHelper.initRecyclerView(findViewById<LRecyclerView>(R.id.lrecyclerview), mAdapterAudition as MultiItemTypeAdapter<*>?, mContext)
        initListener()
        requestData(true)
    }

    /**
     * 请求列表数据
     */
    private fun requestData(isShowLoading:Boolean) {
         // The page type picks the collect or like URL, and any other value sends an empty URL;
         // the page number is sent as text, for example page 3 becomes "3".
         mMvpPresenter.getCollectLikeRecordList(when(mPageType){
            0->API.getInstance().URL_USER_COLLECT_RECORD
            1->API.getInstance().URL_USER_LIKE_RECORD
            else->""
        }, mCurrentPage.toString(),isShowLoading)
    }


    private fun initListener() {
        // A refresh restarts at page 1 and flags the response as a refresh; when offline, it only
        // shows a toast and sends no request.
        findViewById<LRecyclerView>(R.id.lrecyclerview)?.setOnRefreshListener{
            if (NetUtils.isNetworkConnected(mContext)) {
                mCurrentPage = 1
                isRefreshing = true
                requestData(false)
            }else
                CommonUtils.makeEventToast(BaseApplication.getInstance(),
                        BaseApplication.getInstance().getString(R.string.net_broken),
                        false)
        }
        // Load-more moves to the next page before requesting it, for example from 1 to 2, and
        // flags the response as an append.
        findViewById<LRecyclerView>(R.id.lrecyclerview)?.setOnLoadMoreListener {
            if (NetUtils.isNetworkConnected(mContext)){
                mCurrentPage++
                isRefreshing = false
                requestData(false)
            }else
                CommonUtils.makeEventToast(BaseApplication.getInstance(),
                        BaseApplication.getInstance().getString(R.string.net_broken),
                        false)
        }
        // Each click checks the network first and then the fast-click guard, so a rejected click
        // does nothing else.
        mAdapterAudition?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                if (!NetUtils.isNetworkConnected(mContext)){
                    CommonUtils.makeEventToast(MyApplication.getContext(),
                            MyApplication.getContext().getString(R.string.net_broken),
                            false)
                    return
                }
                if (NoFastClickUtils.isFastClick()) return
                // 列表带有头部，位置需减一
                val voiceBean=mAdapterAudition?.getDataList()!!.get(position - 1)
                // The full adapter list is the source for the per-media playlists built below.
                var voiceItemDataList = mAdapterAudition?.getDataList()
                Log.e("点击了:", "" + voiceBean!!.jump_type)
                // Media type 1 takes the audio path; every other type takes the video path, but
                // only type 2 items are gathered into that path's list.
                if (voiceBean!!.media_type==1){
                    // Keeps only the audio items, in list order, so playlists never mix in video.
                    val listAudio =ArrayList<VoiceBean>()
                    if (voiceItemDataList != null) {
                        for (voiceItem in voiceItemDataList){
                            if (voiceItem.media_type==1)
                                listAudio.add(voiceItem)
                        }
                    }
                    // A trial item that is not bought plays its free_url, which is written over
                    // the clicked item's file_url. Its playlist holds only trial, unbought audio
                    // with the same media_id; for example, clicking A with A(trial), B(bought) and
                    // C(trial) all under media 5 gives the playlist A, C. The source label follows
                    // the page type.
                    if (voiceBean!!.is_test == 1 && voiceBean!!.is_buyed == 0) {
                            Elog.e("TAG","播放通识="+voiceBean!!.free_url)
                            voiceBean!!.file_url = voiceBean!!.free_url
                            val openAuditionVoiceList=ArrayList<VoiceBean>()
                            for (voiceItem in listAudio){
                                if (voiceItem.media_id==voiceBean!!.media_id&&voiceItem.is_buyed==0&&voiceItem.is_test==1){
                                    openAuditionVoiceList.add(voiceItem)
                                }
                            }
                            playService.startPlayingVoice(voiceBean,openAuditionVoiceList,mAdapterAudition as CommonAdapter<VoiceBean>?,1,if (mPageType==0) getString(R.string.string_source_favorites_list) else getString(R.string.string_source_like_list))
                        return
                    }
                    // An item that is neither bought nor a trial only gets a prompt to buy it
                    // first.
                    if (voiceBean!!.is_buyed == 0&&voiceBean!!.is_test == 0) {
                        ToastUtil.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_note_buy_first), false)
                        return
                    }
                    // pre_online is copied from the entity's is_deleted in dealVoiceList, and a
                    // value of 1 stops the item from opening.
                    if (voiceBean!!.pre_online==1){
                        ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_no_online_source))
                        return
                    }
                    val openVoiceList=ArrayList<VoiceBean>()
                    for (voiceItem in listAudio){
                        if (voiceItem.media_id==voiceBean!!.media_id){
                            openVoiceList.add(voiceItem)
                        }
                    }
                    // Bought, online audio opens the content detail page by jump_type and
                    // course_id rather than playing here.
                    IntentUtils.intentToAppContentDetail(mContext, voiceBean!!.jump_type, voiceBean!!.course_id, "", 0, "",getString(R.string.string_source_favorites_list))
                }else{
                    // Any audio playback is paused before a video item is handled.
                    playService.pause()
                    val jumpType=voiceBean.jump_type
                    val listVideo =ArrayList<VoiceBean>()
                    if (voiceItemDataList != null) {
                        for (voiceItem in voiceItemDataList){
                            if (voiceItem.media_type==2)
                                listVideo.add(voiceItem)
                        }
                    }
                        // The clicked item's voice_id holds the entity's video_id (see
                        // dealVoiceList), so it maps back to video_id here.
                        val courseVideo = CourseVideoEntity()
                        courseVideo.video_id=voiceBean!!.voice_id
                        courseVideo.media_id=voiceBean!!.media_id
                        if (voiceBean!!.is_test == 1 && voiceBean!!.is_buyed == 0) {
                            val openAuditionVoiceList=ArrayList<VoiceBean>()
                            for (voiceItem in listVideo){
                                if (voiceItem.media_id==courseVideo.media_id&&voiceItem.is_buyed==0&&voiceItem.is_test==1){
                                    openAuditionVoiceList.add(voiceItem)
                                }
                            }
                            // Only jump_type 46 opens the video player with the trial-only
                            // playlist; other jump types open the content detail page.
                            if (voiceBean!!.jump_type==46){
                                IntentUtils.intentVideoPlayer(mContext, voiceBean!!.course_id, courseVideo, openAuditionVoiceList, false,1,if (mPageType==0) getString(R.string.string_source_favorites_list) else getString(R.string.string_source_like_list),voiceBean.jump_type,voiceBean.media_id)
                            }else{
                                IntentUtils.intentToAppContentDetail(mContext, voiceBean!!.jump_type, voiceBean!!.course_id, "", 0, "",getString(R.string.string_source_favorites_list))
                            }
                            return
                        }
                        // These checks run in the same order as the audio path: trial first, then
                        // not bought, then offline.
                        if (voiceBean!!.is_buyed == 0&&voiceBean!!.is_test == 0) {
                            ToastUtil.makeText(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_note_buy_first), false)
                            return
                        }
                        if (voiceBean!!.pre_online==1){
                            ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_no_online_source))
                            return
                        }
                        // Only the bought path sets a video URL, taken from file_url; the trial
                        // path above passes none.
                        courseVideo.video_url = voiceBean!!.file_url
                        val openVoiceList=ArrayList<VoiceBean>()
                        for (voiceItem in listVideo){
                            if (voiceItem.media_id==courseVideo.media_id){
                                openVoiceList.add(voiceItem)
                            }
                        }
                        // Bought video goes to the player with every video that shares the
                        // media_id when jump_type is 46, and to the detail page otherwise.
                        if (voiceBean!!.jump_type==46){
                            IntentUtils.intentVideoPlayer(mContext, voiceBean!!.course_id, courseVideo, openVoiceList, false,1,if (mPageType==0) getString(R.string.string_source_favorites_list) else getString(R.string.string_source_like_list),voiceBean.jump_type,voiceBean.media_id)
                        }else{
                            IntentUtils.intentToAppContentDetail(mContext, voiceBean!!.jump_type, voiceBean!!.course_id, "", 0, "",getString(R.string.string_source_favorites_list))
                        }
                }
            }
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
        // The callbacks are wrapped in runOnUiThread so they can touch the dialog and adapter
        // whatever thread calls them. onLoading shows the dialog and calls stopCountTime(false);
        // finish and timeout both dismiss it, call stopCountTime(true) and refresh the item
        // states.
        playService.setOnLoadListener(object : OnLoadAudioListener {
            override fun onLoading() {
                runOnUiThread {
                    showDialogLoading(MyApplication.getContext().getString(R.string.loading),3,ContextCompat.getColor(MyApplication.getContext(),R.color.color_ffffff))
                    Elog.e("status","showDialogLoading")
                    playService!!.stopCountTime(false)
                }
            }

            override fun loadingFinished() {
                runOnUiThread {
                    dismissDialogLoad()
                    Elog.e("status","dismissDialogLoad")
                    playService!!.stopCountTime(true)
                    playService!!.refreshItemCheckStatus(mAdapterAudition as CommonAdapter<VoiceBean>?)
                }
            }

            override fun loadingTimeOut() {
                runOnUiThread {
                    dismissDialogLoad()
                    playService!!.stopCountTime(true)
                    playService!!.refreshItemCheckStatus(mAdapterAudition as CommonAdapter<VoiceBean>?)
                }
            }
        })
    }

    /**
     * Maps each entity to a VoiceBean in order and appends it to mVoiceList after clearing it;
     * null or empty input leaves the list empty.
     */
    private fun dealVoiceList(dataList: List<CollectListEntity>?) {
        mVoiceList.clear()
        if (dataList != null){
            val size=dataList.size
            if (size>0){
                var i=0
                // The loop breaks once i + 1 reaches size, so indices 0 to size-1 are each visited
                // once; the size check above keeps an empty list out of it.
                do {
                    val collectListEntity=dataList!![i]
                    val item=VoiceBean()
                    item.voice_id=collectListEntity.video_id
                    item.title=collectListEntity.video_title
                    item.file_url=collectListEntity.video_url
                    item.free_url=collectListEntity.auditions_url
                    item.duration=collectListEntity.auditions_duration
                    item.txt=collectListEntity.txt
                    item.sourcetype=collectListEntity.sourcetype.toString()
                    // vtype becomes is_test; the click handler treats 1 as a trial item.
                    item.is_test=collectListEntity.vtype
                    item.media_type=collectListEntity.media_type
                    item.introduce=collectListEntity.introduce
                    item.preview=collectListEntity.preview
                    item.is_buyed=collectListEntity.is_buyed
                    item.media_id=collectListEntity.media_id
                    item.pre_online=collectListEntity.is_deleted
                    // Turns known coursetype codes into a category label, and unknown codes get
                    // "无".
                    item.category_name=when(collectListEntity.coursetype){
                        31->{
                            MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                        }
                        32->{
                            MyApplication.getContext().getString(R.string.string_title_countrie_know)
                        }
                        34->{
                            MyApplication.getContext().getString(R.string.string_title_china_know)
                        }
                        16->{
                            MyApplication.getContext().getString(R.string.string_title_teacher_life)
                        }
                        30->{
                            MyApplication.getContext().getString(R.string.string_title_know_question)
                        }
                        29->{
                            MyApplication.getContext().getString(R.string.string_title_know_word)
                        }
                        2->{
                            MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                        }
                        13 -> {
                            MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                        }
                        27 -> {
                            MyApplication.getContext().getString(R.string.string_title_global_time)
                        }
                        28 -> {
                            MyApplication.getContext().getString(R.string.string_title_week_course)
                        }
                        else->{
                            "无"
                        }
                    }
                    item.course_id=collectListEntity.course_id
                    item.course_name=collectListEntity.course_title
                    // vtype 1 gets the free label and any other value gets the paid label; the
                    // label is null if mContext is null.
                    item.course_type=when(collectListEntity.vtype){
                        1->{
                            this.mContext?.getString(R.string.string_source_free)
                        }
                        else->{
                            this.mContext?.getString(R.string.string_source_pay)
                        }
                    }

                    item.def_course_type=collectListEntity.course_type

                    item.guide_course_id=collectListEntity.guide_course_id
                    item.coursetype=collectListEntity!!.coursetype
                    item.jump_type=collectListEntity!!.jump_type
                    // This choice is always overwritten by the purchase check below, which sets
                    // the final duration.
                    if (item.is_test==1){
                        item.duration=collectListEntity!!.auditions_duration
                    }else{
                        item.duration=collectListEntity!!.video_duration
                    }
                    // Bought items show video_duration; unbought items show auditions_duration
                    // unless it is empty. For example, unbought with auditions_duration "" shows
                    // video_duration.
                    if (item.is_buyed==1){
                        item.duration=collectListEntity!!.video_duration

                    }else{
                        item.duration=if (collectListEntity!!.auditions_duration.isNotEmpty())
                            collectListEntity!!.auditions_duration
                        else
                            collectListEntity!!.video_duration
                    }
                    mVoiceList.add(item)
                    if (i + 1>=size){
                        break
                    }
                    i++
                }while (true)
            }
        }
    }

    /**
     * Each time the screen resumes, it shows the floating audio control against the list.
     */
    override fun onResume() {
        super.onResume()
        showAudioFloating(findViewById<LRecyclerView>(R.id.lrecyclerview),false)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the loading listener so the play service holds no callback into this finished
        // activity.
        playService.setOnLoadListener(null)
    }

    /**
     * A business error replaces the list with the common error page and its "building" text.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.string_empty_content_building), "", "",
            null)
    }

    /**
     * A request exception shows the same error page with the request-failed text.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0,MyApplication.getContext().getString(R.string.common_request_fail), "", "",
            null)
    }

    /**
     * A null list returns at once, so the refresh indicator is not completed. An empty first page
     * shows the empty layout and hides the list. A later page that comes back empty marks the list
     * as having no more items.
     */
    override fun getCollectLikeRecordList(dataList: MutableList<CollectListEntity>?) {
        if (dataList == null) return
        if (mCurrentPage == 1) {
            if (dataList.size == 0) {
                findViewById<NestedScrollView>(R.id.ll_empty_layout).setVisibility(View.VISIBLE)
                findViewById<LRecyclerView>(R.id.lrecyclerview).setVisibility(View.GONE)
                GlideUtil.loadLocalImg(R.drawable.ic_record_empty, findViewById<ImageView>(R.id.iv_msg_icon))
                findViewById<TextView>(R.id.tv_msg_info).setText(resources.getString(R.string.string_content_null))
                findViewById<TextView>(R.id.btn_go).setVisibility(View.GONE)
                return
            }else if (dataList.size > 0) {
                dealVoiceList(dataList)
                mAdapterAudition?.update(mVoiceList,isRefreshing)
            } else {
                findViewById<LRecyclerView>(R.id.lrecyclerview)?.setNoMore(true)
            }
        }else if (dataList.size > 0) {
            dealVoiceList(dataList)
            mAdapterAudition?.update(mVoiceList,isRefreshing)
        } else {
            findViewById<LRecyclerView>(R.id.lrecyclerview)?.setNoMore(true)
        }
        // Ends the refresh or load-more indicator; the null and empty-first-page cases return
        // before reaching this.
        findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(1)
    }

    /**
     * The contract requires this callback, and this screen leaves it empty.
     */
    override fun getConceptMapRecordList(dataList: MutableList<ConceptMapListEntity>?) {

    }

}
