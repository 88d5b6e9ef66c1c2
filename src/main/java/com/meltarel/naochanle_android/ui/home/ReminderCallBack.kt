/*
 * Implements the dialog CallBack so that its parameterless success() starts a payment request for
 * the current course, while the other two callbacks do nothing. Course name, description, price
 * and cover come from the nullable course bean through safe calls. The id comes from the hosting
 * activity's "id" intent extra.
 */
package com.meltarel.naochanle_android.ui.home

import android.app.Activity
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.Worlidxq.Beanvote
import com.meltarel.naochanle_android.bean.CourseWorldBean
import com.meltarel.naochanle_android.dialog.CallBack
import com.meltarel.naochanle_android.util.IntentUtils

/**
 * 世界观课程未购买时提醒弹框的回调：点“购买”后按当前课程发起支付（与详情页底部的购买按钮相同）
 */
class ReminderCallBack(private val activity: Activity, private val cours: CourseWorldBean?) : CallBack {

    override fun success() {
        IntentUtils.buildPayRequest(
            activity,
            "worldview",
            32,
            activity.intent.getStringExtra("id"),
            cours?.current_course?.course_name,
            cours?.current_course?.description,
            cours?.present_price,
            cours?.present_price,
            cours?.current_course?.description,
            cours?.current_course?.cover_img,
            activity.getString(R.string.string_source_word_shelf_detail)
        )
    }

    override fun success(beanvote: Beanvote?) {
    }

    override fun fail(msg: String?) {
    }
}
