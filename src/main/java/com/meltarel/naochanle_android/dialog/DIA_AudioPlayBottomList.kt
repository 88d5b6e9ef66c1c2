/*
 * Shows a bottom-anchored list of VoiceBean items and, in directory mode, drives the shared
 * AudioService when a row is tapped. Directory mode is detected by comparing the title with the
 * string_dia_title_directory resource. initList must run before getDialog, because getDialog sizes
 * the list from mAdapter with a non-null assertion. getDialog also creates the preferences helper
 * that the click handler writes to, and all content, sizing and dismissal act on the separately
 * built mDialog.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_AudioRecordList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.db.bean.VoiceBean
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView
import com.bralarix.framework.library.common.utils.AppSharedPreferences

open class DIA_AudioPlayBottomList(protected var mContext: Activity) : Dialog(mContext) {
    /**
     * This is the dialog that is shown; the superclass Dialog gets no content in this class.
     */
    protected var mDialog = Dialog(this.mContext, R.style.style_custom_dialog)
    protected var mContentView: View
    var mAdapter: ADA_AudioRecordList? = null
    var lvDia: ListView? = null
    var tvTitle: TextView? = null
    val playService: AudioService = AppCache.getPlayService()
    private var sharePre: AppSharedPreferences? = null
    interface OnItemEventListener {
        fun onItemEvent(title: String?, value: String?)
    }

    init {
        mContentView = LayoutInflater.from(mContext)
                .inflate(R.layout.dia_audio_play_bottom_list, null)
        lvDia = mContentView.findViewById(R.id.lv_letter_list)
        tvTitle = mContentView.findViewById(R.id.tv_letter_list_title)
        mDialog.setContentView(mContentView)

        // Tapping the title closes the dialog, then reports the click to analytics.
        tvTitle?.setOnClickListener {
            mDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Applies bottom placement, slide-in animation, 60% dim and full width, then sizes the list;
     * it throws if initList has not yet set mAdapter.
     */
    fun getDialog(): Dialog {
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.window!!.setWindowAnimations(R.style.style_bottom_in_anim)
        mDialog.window!!.setGravity(Gravity.BOTTOM)
        val lp = mDialog.window!!.attributes
        lp.dimAmount = 0.6f
        lp.alpha = 1f
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        val setHeight = SetHeight()
        setHeight.setListViewHeightBasedOnChildren(lvDia!!,mAdapter!!)
        sharePre =  AppSharedPreferences(mContext)
        return mDialog
    }

    /**
     * A new adapter is built on every call, so any previous adapter and its item state are
     * dropped; in directory mode the service marks the current track right after the list is
     * filled.
     */
    fun initList(title: String, dataList: List<VoiceBean?>?, listener: OnItemEventListener?) {
        tvTitle?.text =  title
        mAdapter = ADA_AudioRecordList(mContext ,title)
        lvDia?.adapter = mAdapter
        mAdapter?.update( dataList,true)
        if (title == mContext.getString(R.string.string_dia_title_directory)) {
            playService.refreshItemCheckStatus(mAdapter as CommonAdapterListView<VoiceBean?>)
        }
        lvDia?.setOnItemClickListener { parent, view, position, _ ->
            if (listener != null) {
                // Row data is read back from the adapter, so positions match what is displayed;
                // the article field is sent as the value.
                val itemTitle: String? = mAdapter?.getItem(position)?.title
                val itemUrl: String? = mAdapter?.getItem(position)?.article
                listener.onItemEvent(itemTitle, itemUrl)
            }
            if (title == mContext.getString(R.string.string_dia_title_directory)) {
                // Before switching tracks, stores getCurrentPosition() divided by 1000 on every
                // source entry that shares the playing item's media_id.
                for (i in playService.sourceList) {
                    if (i.media_id == playService.sourceList[playService.mPlayingPosition].media_id) {
                        i.play_progress = playService.getCurrentPosition() / 1000
                    }
                }
                // sharePre stays null until getDialog has run, and in that case the flag is not
                // written.
                sharePre?.putBoolean("IS_RECORD_PLAY", true)
                playService.startPlayingVoice(mAdapter?.getItem(position), mAdapter?.getDataList(), mAdapter as CommonAdapterListView<VoiceBean?>?,  1,MyApplication.getContext().getString(R.string.string_source_audio_player))
                playService.refreshItemCheckStatus(mAdapter as CommonAdapterListView<VoiceBean?>?)
            } else {
                // Outside directory mode the row is only flagged as playing and redrawn; the
                // service is not called.
                val mItem = mAdapter?.getItem(position)
                mItem?.setIsPlaying(true)
                mAdapter?.notifyDataSetChanged()
            }
            mDialog.dismiss()
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
        }
    }

    /**
     * Sizes the list to its content, measuring at most the first 5 rows in directory mode and
     * every row otherwise. For example, 3 rows of 100 px with a 2 px divider give a list of 300 +
     * 2 × 2 = 304 px. The window height becomes the row sum plus the title's measured height,
     * without dividers.
     */
    inner class SetHeight {
        fun setListViewHeightBasedOnChildren(listView: ListView, adapter: BaseAdapter?) {
            if (adapter == null) {
                return
            }
            var size = adapter.count
            if (tvTitle?.text == mContext.getString(R.string.string_dia_title_directory)) {
                if (size  >=5)  { size = 5 }

            }
            var totalHeight = 0
            for (i in 0 until size) { // 循环计算所有子项的高度
                val listItem = adapter.getView(i, null, listView)
                // 计算子项View 的宽高
                listItem.measure(0, 0) // 统计所有子项的总高度
                totalHeight += listItem.measuredHeight
            }
            val params = listView.layoutParams
            params.height = totalHeight + (listView.dividerHeight * (adapter.count - 1))
            listView.layoutParams = params
            tvTitle?.measure(0,0)
            val tHeight = tvTitle?.measuredHeight!!
            val wl = mDialog.window!!.attributes
            wl.height = totalHeight + tHeight
        }
    }
    /**
     * Lets callers re-sync the checked row with the service, only in directory mode and only once
     * initList has created an adapter.
     */
    fun refreshDirectoryAudioList() {
        if (tvTitle?.text == mContext.getString(R.string.string_dia_title_directory)) {
            if (mAdapter!=null){
                playService.refreshItemCheckStatus(mAdapter as CommonAdapterListView<VoiceBean?>)
            }
        }
    }

}
