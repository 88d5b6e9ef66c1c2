/*
 * Builds the fixed option lists shown for playback speed and sleep timer: VoiceBean items for
 * audio and SwitchVideoBean items for video. Each getter clears and refills a shared companion
 * list and returns that same instance, so the two audio getters share one list and the two video
 * getters share another. A caller holding the list from getAudioSpendList sees it emptied and
 * filled with timer options once getAudioTimingList runs, so copy the result if both are needed at
 * once. Labels go in title or name, and the value goes in article as text or in spend as a float.
 */
package com.meltarel.naochanle_android.util

import com.meltarel.naochanle_android.bean.SwitchVideoBean
import com.meltarel.naochanle_android.db.bean.VoiceBean

class DataUtils {

    companion object {
        /**
         * There is one instance of each list for the whole process, and every getter for the same
         * media type overwrites it.
         */
        private var mAudioList: ArrayList<VoiceBean> = ArrayList()
        private var mVideoList: ArrayList<SwitchVideoBean> = ArrayList()

        //音频调速
        fun getAudioSpendList(): ArrayList<VoiceBean> {
            // Clearing first keeps repeated calls at four entries; without it a second call would
            // return eight, with each speed listed twice.
            mAudioList.clear()
            val spendOne: VoiceBean = VoiceBean()
            spendOne.title = "1.0X（正常倍速）"
            // article carries the multiplier as a string, e.g. "1.25", while title is only for
            // display.
            spendOne.article = "1.0"
            mAudioList.add(spendOne)
            val spendTwo: VoiceBean = VoiceBean()
            spendTwo.title = "1.25X"
            spendTwo.article = "1.25"
            mAudioList.add(spendTwo)
            val spendThree: VoiceBean = VoiceBean()
            spendThree.title = "1.5X"
            spendThree.article = "1.5"
            mAudioList.add(spendThree)
            val spendFour: VoiceBean = VoiceBean()
            spendFour.title = "2.0X"
            spendFour.article = "2.0"
            mAudioList.add(spendFour)
            return mAudioList
        }

        //音频定时关闭
        fun getAudioTimingList(): ArrayList<VoiceBean> {
            mAudioList.clear()
            val timingOne: VoiceBean = VoiceBean()
            timingOne.title = "不开启"
            // The value "0" pairs with the off label; the other article values are the minutes
            // shown in their labels, e.g. "10" for 10分钟.
            timingOne.article = "0"
            mAudioList.add(timingOne)
            val timingTwo: VoiceBean = VoiceBean()
            timingTwo.title = "10分钟"
            timingTwo.article = "10"
            mAudioList.add(timingTwo)
            val timingThree: VoiceBean = VoiceBean()
            timingThree.title = "20分钟"
            timingThree.article = "20"
            mAudioList.add(timingThree)
            val timingFour: VoiceBean = VoiceBean()
            timingFour.title = "30分钟"
            timingFour.article = "30"
            mAudioList.add(timingFour)
            val timingFive: VoiceBean = VoiceBean()
            timingFive.title = "60分钟"
            timingFive.article = "60"
            mAudioList.add(timingFive)
            val timingSix: VoiceBean = VoiceBean()
            timingSix.title = "90分钟"
            timingSix.article = "90"
            mAudioList.add(timingSix)
            return mAudioList
        }

        //视频调速
        fun getVideoSpendList(): ArrayList<SwitchVideoBean> {
            mVideoList.clear()
            val spendOne: SwitchVideoBean = SwitchVideoBean()
            spendOne.name = "1.0X"
            // Here spend holds the speed multiplier as a float, e.g. 1.25f for the 1.25X item.
            spendOne.spend = 1.0f
            mVideoList.add(spendOne)
            val spendTwo: SwitchVideoBean = SwitchVideoBean()
            spendTwo.name = "1.25X"
            spendTwo.spend = 1.25f
            mVideoList.add(spendTwo)
            val spendThree: SwitchVideoBean = SwitchVideoBean()
            spendThree.name = "1.5X"
            spendThree.spend = 1.5f
            mVideoList.add(spendThree)
            val spendFour: SwitchVideoBean = SwitchVideoBean()
            spendFour.name = "2.0X"
            spendFour.spend = 2.0f
            mVideoList.add(spendFour)
            return mVideoList
        }

        //视频定时关闭
        fun getVideoTimingList(): ArrayList<SwitchVideoBean> {
            mVideoList.clear()
            val timingOne: SwitchVideoBean = SwitchVideoBean()
            timingOne.name = "不开启"
            // In this list spend holds minutes rather than a multiplier, with 0f meaning off, so
            // its meaning depends on which getter filled the list.
            timingOne.spend = 0f
            mVideoList.add(timingOne)
            val timingTwo: SwitchVideoBean = SwitchVideoBean()
            timingTwo.name = "10分钟"
            timingTwo.spend = 10f
            mVideoList.add(timingTwo)
            val timingThree: SwitchVideoBean = SwitchVideoBean()
            timingThree.name = "20分钟"
            timingThree.spend = 20f
            mVideoList.add(timingThree)
            val timingFour: SwitchVideoBean = SwitchVideoBean()
            timingFour.name = "30分钟"
            timingFour.spend = 30f
            mVideoList.add(timingFour)
            val timingFive: SwitchVideoBean = SwitchVideoBean()
            timingFive.name = "60分钟"
            timingFive.spend = 60f
            mVideoList.add(timingFive)
            val timingSix: SwitchVideoBean = SwitchVideoBean()
            timingSix.name = "90分钟"
            timingSix.spend = 90f
            mVideoList.add(timingSix)
            return mVideoList
        }
    }

}
