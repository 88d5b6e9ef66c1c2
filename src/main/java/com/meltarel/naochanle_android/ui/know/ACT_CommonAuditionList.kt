/*
 * Shows the audio and video chapters of one purchasable item and lets the user play them or go to
 * payment. The item arrives as a serialized KnowDetailBean in the launch extras. startViewEvents
 * sets up the list and asks the presenter for chapter data, which comes back through
 * getAuditionSource. That callback turns each media entry into a VoiceBean in mVoiceList, fills
 * the adapter, shows or hides the bottom pay bar and sends a catalog tracking event. Tapping a row
 * either gives a filtered playlist to the shared AudioService or opens the video player, and
 * EventBus strings resync play state or reload the data.
 */
package com.meltarel.naochanle_android.ui.know

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.know.ADA_CommonAuditionList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.CourseVideoEntity
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.know.AuditionEntity
import com.meltarel.naochanle_android.bean.know.KnowDetailBean
import com.meltarel.naochanle_android.databinding.ActCommonAuditionListBinding
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.AuditionContract
import com.meltarel.naochanle_android.mvp.model.AuditionModel
import com.meltarel.naochanle_android.mvp.presenter.AuditionPresenter
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.ui.read.audio.interfaces.OnLoadAudioListener
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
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
 * Implements the presenter's view contract, but only getAuditionSource does any work; the other
 * three callbacks are empty, so book data, business errors and exceptions leave the screen
 * unchanged.
 */
class ACT_CommonAuditionList : BaseDataBindingActivity<AuditionPresenter, AuditionModel, ActCommonAuditionListBinding>(), AuditionContract.View {

    /**
     * Created in startViewEvents. The click listener, the load callbacks and the item decoration
     * all read its data list, so none of them can work before that call.
     */
    var mAdapterAudition: ADA_CommonAuditionList? = null
    var source: String? = null
    /**
     * Filled from the "data_bean" extra. Its id and product_type go with every presenter request,
     * and the pay button acts only when it is non-null. When it is null, the request sends a null
     * id and the string "null" as the type.
     */
    var mDataBean: KnowDetailBean? = null
    var mRotateAnimation: Animation? = null
    /**
     * Rebuilt from scratch by dealVoiceList on each presenter response. It becomes the adapter's
     * data and is also the source for the video playlist.
     */
    var mVoiceList = ArrayList<VoiceBean>()
    /**
     * Fetched from AppCache once, when the activity object is constructed, and shared with the
     * rest of the app. This screen both starts playback on it and registers a load listener on it.
     */
    var playService: AudioService = AppCache.getPlayService()

    override fun getLoadingTargetView(): View {
        // Loading and error pages are drawn over the chapter list view.
        return findViewById(R.id.lrecyclerview)as LRecyclerView
    }

    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        // Ignores the argument and always asks the base class to register for EventBus, which the
        // two @Subscribe methods below rely on.
        return super.isBindEventBusHere(true)
    }

    /**
     * Both subscribers take a String, so every posted String event reaches each of them; each one
     * acts only on its own action values.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onPlayingListClear(action: String) {
        Elog.e("TAG", "PLAYER=" + action)
        // After playback starts or pauses, the adapter's check status is synced with the service
        // and both listeners are set again.
        if (action == "pause_music" || action == "play_music") {
            playService.refreshItemCheckStatus(mAdapterAudition)
            initListener()
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String){
        if (action == "refresh_bottom_paybar")
        {
            // Reloads the chapter data with false as the last argument, where the first load
            // passes true. The response again goes through getAuditionSource, which hides the pay
            // bar once is_buyed is 1.
            mMvpPresenter.getAuditionSource(mDataBean?.id,mDataBean?.product_type.toString(),false)
        }
    }

    @OnClick(R.id.layout_bottom_view)
    fun onClick(view: View) {
        // The pay request gets the title twice, present_price twice and a fixed literal last.
        // Nothing happens when mDataBean is null.
        if (view.id === R.id.layout_bottom_view) {
            if (mDataBean != null) {
                IntentUtils.buildPayRequest(mContext, mDataBean!!.goods_type,mDataBean!!.product_type,
                        mDataBean!!.id,mDataBean!!.title,mDataBean!!.title,
                        mDataBean!!.present_price,mDataBean!!.present_price,mDataBean!!.desc,
                        mDataBean!!.shop_img,"无")
            }
        }
        // Reports the click to Sensors analytics on every call, whether or not a pay request was
        // built.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.act_common_audition_list
    }

    override fun getBundleExtras(extras: Bundle?) {
        // A missing data_bean extra leaves mDataBean null. Null extras or a missing "source"
        // string throw, because of the !! on the next line.
        mDataBean = extras?.getSerializable("data_bean") as KnowDetailBean?
        source = extras?.getString("source")!!
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        if (null != mDataBean) {
            setHeaderTitle(mDataBean!!.title)
        }
        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.play_rotate_anim)
        mAdapterAudition = ADA_CommonAuditionList(mContext)
        // The helper configures the list first. Pull-to-refresh and load-more are then switched
        // off, so the rows change only when getAuditionSource delivers a response, and the
        // decoration adds space under the last row.
        RecyclerViewHelper.initRecyclerView(
                findViewById(R.id.lrecyclerview) as LRecyclerView?,
                mAdapterAudition!!,
                mContext!!)

        findViewById<LRecyclerView>(R.id.lrecyclerview)!!.setPullRefreshEnabled(false)
        findViewById<LRecyclerView>(R.id.lrecyclerview)!!.setLoadMoreEnabled(false)
        findViewById<LRecyclerView>(R.id.lrecyclerview)!!.addItemDecoration(LastSpaceItemDecoration())
        // Listeners are set before the request, so taps and load callbacks are handled as soon as
        // rows appear.
        initListener()
        requestData()
    }

    private fun requestData() {
        mMvpPresenter.getAuditionSource(mDataBean?.id, mDataBean?.product_type.toString(),true)

    }

    private fun initListener() {
        if (mAdapterAudition != null) {
            mAdapterAudition!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                    // Offline taps stop here with a toast, before any playback or navigation.
                    if (!NetUtils.isNetworkConnected(mContext)) {
                        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false)
                        return
                    }
                    // Adapter positions are one ahead of the data list: tapping position 3 reads
                    // item 2, while position 0 or any position past the last item does nothing.
                    val index = position - 1
                    if (index >= 0 && index <= mAdapterAudition!!.getDataList().size - 1) {
                        val voiceBean = mAdapterAudition!!.getDataList()[index]
                        val beans = mAdapterAudition?.getDataList()
                        // The audio playlist keeps only entries with media_type 1 and pre_online
                        // 0. From [audio online, video, audio with pre_online 1], only the first
                        // survives.
                        var newVoiceBeans = ArrayList<VoiceBean>()
                        if (beans != null){
                            val filterVoices = ArrayList<VoiceBean>()
                            beans.forEach {
                                if (it.media_type == 1&&it.pre_online==0) {
                                    filterVoices.add(it)
                                }
                            }
                            filterVoices.forEach {
                                newVoiceBeans.add(it)
                            }
                        }
                        // media_type 1 goes to the audio service; every other value is handled as
                        // video.
                        if (voiceBean.media_type==1) {
                            //判断是否是试听章节
                            if (voiceBean.is_test == 1&&voiceBean.is_buyed==0) {
                                //设置播放链接为试听链接
                                Elog.e("TAG","播放通识="+voiceBean.free_url)
                                // Trial path: the tapped item's file_url is overwritten with
                                // free_url on the adapter's own object, and only unpaid trial
                                // chapters go into the playlist.
                                voiceBean.file_url = voiceBean.free_url
                                val auditionList = ArrayList<VoiceBean>()
                                for (audition in newVoiceBeans) {
                                    if (audition.is_buyed == 0 && audition.is_test == 1) {
                                        auditionList.add(audition)
                                    }
                                }
                                playService.startPlayingVoice(voiceBean, auditionList, mAdapterAudition, 1,source)
                                return
                            }
                            //没有购买也不是试听章节
                            if (voiceBean.is_buyed == 0 && voiceBean.is_test == 0) {
                                ToastUtil.makeText(MyApplication.getContext(),MyApplication.getContext().getString(R.string.string_note_buy_first),false)
                                return
                            }
                            if (voiceBean.pre_online == 1){
                                ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_no_online_source))
                                return
                            }
                            // Bought chapters play against the full playlist of online audio.
                            playService.startPlayingVoice(voiceBean, newVoiceBeans, mAdapterAudition, 1,source)
                        }else{
                            // Audio is paused before the video screen opens. The video playlist
                            // comes from mVoiceList, not the adapter's list, and keeps media_type
                            // 2 entries with pre_online 0. Items with other media_type values
                            // still open the player but are left out of the list.
                            playService.pause()
                            val newVideoList = arrayListOf<VoiceBean>()
                            mVoiceList.forEach {
                                if (it.media_type==2&&it.pre_online==0) {
                                    newVideoList.add(it)
                                }
                            }

                            // The player receives a CourseVideoEntity copied field by field from
                            // the tapped VoiceBean; only video_url differs between the trial path
                            // and the bought path.
                            val entity = CourseVideoEntity()
                            entity.video_id = voiceBean.getVoice_id()
                            entity.video_title = voiceBean.getTitle()
                            entity.txt = voiceBean.txt
                            entity.jump_type = voiceBean.jump_type
                            entity.category_name = voiceBean.category_name
                            entity.course_id = voiceBean.course_id
                            entity.course_name = voiceBean.course_name
                            entity.course_type = voiceBean.course_type
                            // Same check order as the audio branch. An unpaid trial uses free_url
                            // and a list of unpaid trial videos; an unbought non-trial item is
                            // refused; pre_online 1 is refused. Everything else uses file_url with
                            // the full video list.
                            if (voiceBean.is_test==1 && voiceBean.is_buyed==0 ) {
                                entity.video_url=voiceBean.free_url
                                val newVideoArray=ArrayList<VoiceBean>()
                                for (voice in newVideoList) {
                                    if (voice.is_buyed == 0 && voice.is_test == 1) {
                                        newVideoArray.add(voice)
                                    }
                                }
                                IntentUtils.intentToPlayVideo(mContext, voiceBean.course_id, entity, newVideoArray, false, 1,source,voiceBean.jump_type,voiceBean.media_id)
                                return
                            }
                            if (voiceBean.is_buyed == 0  && voiceBean.is_test == 0) {
                                ToastUtil.makeText(MyApplication.getContext(),MyApplication.getContext().getString(R.string.string_note_buy_first),false)
                                return
                            }
                            if (voiceBean.pre_online == 1){
                                ToastUtil.makeShortText(MyApplication.getContext().getString(R.string.string_no_online_source))
                                return
                            }
                            entity.video_url=voiceBean.file_url
                            IntentUtils.intentToPlayVideo(mContext, voiceBean.course_id, entity, newVideoList, false, 1,source,voiceBean.jump_type,voiceBean.media_id)

                        }
                    }
                }

                // Long presses are not consumed.
                override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                    return false
                }
            })
        }
        // Each callback wraps its work in runOnUiThread, so changes to the dialog and the adapter
        // run on the main thread, whatever thread the service calls from.
        playService.setOnLoadListener(object : OnLoadAudioListener {
            override fun onLoading() {
                runOnUiThread(Runnable {
                    showDialogLoading(MyApplication.getContext().getString(R.string.loading), 3, ContextCompat.getColor(MyApplication.getContext(), R.color.color_ffffff))
                    Elog.e("status", "showDialogLoading")
                    // While loading, the service's counter is stopped with false. The finished and
                    // timeout paths pass true and also resync the adapter's check status.
                    playService.stopCountTime(false)
                })
            }
            override fun loadingFinished() {
                runOnUiThread(Runnable {
                    dismissDialogLoad()
                    Elog.e("status", "dismissDialogLoad")
                    playService.stopCountTime(true)
                    playService.refreshItemCheckStatus(mAdapterAudition)
                })
            }

            override fun loadingTimeOut() {
                runOnUiThread(Runnable {
                    dismissDialogLoad()
                    playService.stopCountTime(true)
                    playService.refreshItemCheckStatus(mAdapterAudition)
                })
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The floating audio view gets true only while the pay bar is VISIBLE, and false
        // otherwise.
        if (findViewById<AutoLinearLayout>(R.id.layout_bottom_view).visibility==View.VISIBLE){
            showAudioFloating(findViewById(R.id.lrecyclerview) as RecyclerView, true)
        }else{
            showAudioFloating(findViewById(R.id.lrecyclerview) as RecyclerView, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener on the shared service, which outlives this screen and would
        // otherwise keep calling into this activity's dialogs.
        playService.setOnLoadListener(null)
    }

    override fun getAuditionSource(dataBean: AuditionEntity?) {
        // A null response leaves the screen as it is: no list, no change to the pay bar and no
        // tracking.
        if (dataBean!=null){
            if (dataBean?.is_buyed == 1) {
                //什么都不显示
                findViewById<AutoLinearLayout>(R.id.layout_bottom_view).visibility = View.GONE
            } else {
                // Unbought items get a label made of the buy-now string, two spaces, the present
                // price and the string_vertual_rmb resource. For example, price 9.9 gives buy-now,
                // two spaces, then 9.9 followed by the currency text.
                findViewById<TextView>(R.id.tv_pay_note).text = MyApplication.getContext().getString(R.string.string_buy_right_now)+ "  " + dataBean.getPresent_price() + getString(R.string.string_vertual_rmb)
                findViewById<AutoLinearLayout>(R.id.layout_bottom_view).visibility = View.VISIBLE
            }
            dealVoiceList(dataBean)
            // An empty media list shows the common error page instead of updating the adapter.
            if (mVoiceList.size > 0) {
                if (mAdapterAudition!=null){
                    mAdapterAudition?.update(mVoiceList, true)
                }
                // The check status is refreshed after the update, so it applies to the new rows.
                playService.refreshItemCheckStatus(mAdapterAudition)
            } else {
                showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
            }
            try {
                val json = JSONObject()
                // Product types map to title string resources. Codes 2 and 3 and any unlisted code
                // use the fixed fallback literal, and 13 shares the resource used for 7. The same
                // table is repeated in dealVoiceList, so a change must be made in both places.
                json.put("category_name", when (dataBean.getProduct_type()) {
                    1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                    2 -> "无"
                    3 -> "无"
                    4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                    5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                    7 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                    16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                    17-> MyApplication.getContext().getString(R.string.string_title_know_word)
                    18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                    19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    13 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                    else -> "无"
                })
                json.put("source", source)
                json.put("course_id", dataBean.getSource_id())
                json.put("course_name", dataBean.getTitle())
                // course_type depends only on whether source equals the free-today string
                // resource, not on the chapter data.
                json.put("course_type", if (source==getString(R.string.string_source_free_today)) getString(R.string.string_source_free) else getString(R.string.string_source_pay))
                // A JSONException from put is only printed, so a tracking failure never stops the
                // list from showing.
                SensorsDataAPI.sharedInstance().track("CatalogView", json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Turns each media entry into a VoiceBean, copying its fields and adding the parent's course
     * id, title and category label. vtype becomes is_test, and coursetype becomes jump_type.
     */
    private fun dealVoiceList(dataBean: AuditionEntity) {
        // Clearing first means each response replaces the list, so repeated reloads do not pile up
        // duplicates.
        mVoiceList.clear()
        val size = dataBean!!.getMediaData().size
        if (size > 0) {
            for (i in 0 until size) {
                val entity = dataBean!!.getMediaData().get(i)
                val voiceBean = VoiceBean()
                voiceBean.voice_id = entity.video_id
                voiceBean.title = entity.video_title
                voiceBean.file_url = entity.video_url
                voiceBean.free_url = entity.auditions_url
                voiceBean.duration = entity.video_duration
                voiceBean.txt = entity.txt
                voiceBean.sourcetype = entity.sourcetype
                voiceBean.is_test = entity.vtype
                voiceBean.media_type = entity.media_type
                voiceBean.introduce = entity.introduce
                voiceBean.preview = entity.preview
                voiceBean.is_buyed = entity.is_buyed
                voiceBean.media_id = entity.media_id
                voiceBean.pre_online=entity.pre_online
                voiceBean.is_new = entity.is_new
                voiceBean.category_name = when (dataBean.getProduct_type()) {
                    1 -> MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                    2 -> "无"
                    3 -> "无"
                    4 -> MyApplication.getContext().getString(R.string.string_title_top_booklist)
                    5 -> MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                    7 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    15 -> MyApplication.getContext().getString(R.string.string_title_global_time)
                    16 -> MyApplication.getContext().getString(R.string.string_title_china_know)
                    17-> MyApplication.getContext().getString(R.string.string_title_know_word)
                    18 -> MyApplication.getContext().getString(R.string.string_title_know_question)
                    19 -> MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                    20 -> MyApplication.getContext().getString(R.string.string_title_countrie_know)
                    13 -> MyApplication.getContext().getString(R.string.string_title_china_teacher)
                    28 -> MyApplication.getContext().getString(R.string.string_title_week_course)
                    else -> "无"
                }
                voiceBean.course_id = dataBean.getSource_id()
                voiceBean.course_name = dataBean.getTitle()
                // Each chapter's course_type follows vtype: 1 gives the free label and anything
                // else the paid label. This differs from the tracking event, which uses source.
                voiceBean.course_type = mContext!!.getString(if (entity.vtype == 1) R.string.string_source_free else R.string.string_source_pay)
                voiceBean.jump_type = entity.coursetype
                if (voiceBean.is_test == 1) {
                    voiceBean.duration = entity.auditions_duration
                } else {
                    voiceBean.duration = entity.video_duration
                }
                //已购买
                if (voiceBean.is_buyed==1){
                    voiceBean.duration=entity.video_duration
                }else{
                    voiceBean.duration = if (!TextUtils.isEmpty(entity.auditions_duration)) entity.auditions_duration else entity.video_duration
                }
                mVoiceList.add(voiceBean)
            }
        }
    }

    override fun getBookAuditions(dataBean: BookDetailEntity?) {

    }
    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun showException(msg: String?) {

    }

    /**
     * Adds bottom space under the row whose position equals the data size, which, with the
     * one-position shift, is the last chapter. With 4 chapters, position 4 gets a bottom offset of
     * 130 pixels. It relies on mAdapterAudition, which startViewEvents creates before adding this
     * decoration.
     */
    inner class LastSpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            val adapter = mAdapterAudition
            val beans = adapter?.getDataList()
            if (itemPosition == beans!!.size) {
                outRect.bottom = 130
            }
        }
    }
}
