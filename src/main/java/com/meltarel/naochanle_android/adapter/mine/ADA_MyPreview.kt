/*
 * Lists live-class reservations, one LivePreviewBean per item_my_preview row, with a button
 * labelled by live_status. Button taps go to the OnPreviewListener stored by setOnPreviewListener,
 * which receives the row position and the bean. setSelectPos then writes a new is_preview value
 * into the backing list and redraws every row.
 */
package com.meltarel.naochanle_android.adapter.mine

import android.content.Context
import android.view.View
import android.widget.RadioButton

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.weekcourse.LivePreviewBean
import com.meltarel.naochanle_android.databinding.ItemMyPreviewBinding
import com.meltarel.naochanle_android.util.AnimationUtil
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder
import com.bralarix.framework.library.common.log.Elog

class ADA_MyPreview(context: Context) : CommonAdapter<LivePreviewBean, ItemMyPreviewBinding>(context) {
    /**
     * Null until setOnPreviewListener runs; a tap before that still animates and is tracked, but
     * reaches no listener.
     */
    var listener: OnPreviewListener? = null
    fun setOnPreviewListener(listener: OnPreviewListener) {
        this.listener = listener
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_my_preview
    }

    override fun convert(viewBinding: ItemMyPreviewBinding, holder: ViewHolder.BindingHolder, bean: LivePreviewBean, position: Int) {
        viewBinding.bean = bean
        Elog.e("TAG", "position=" + position + "---bean.is_preview=" + bean.is_preview)
        val rbPreview: RadioButton = holder.getView(R.id.rb_preview)
        // live_status 1 labels the button 取消预约; any other status labels it 删除预约.
        if(bean.live_status == 1){
            rbPreview.setText("取消预约")
        }else{
            rbPreview.setText("删除预约")
        }
        rbPreview.setSelected(true)
        // A new click listener replaces the old one on each bind, capturing the position and bean
        // of that bind.
        rbPreview.setOnClickListener { view: View ->
            AnimationUtil.setAlpha(rbPreview)
            listener?.doPreview(position, bean)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun setSelectPos(mCurrentPos: Int, is_preview: Int) {
        Elog.e("TAG", "mCurrentPos=$mCurrentPos")
        // mCurrentPos is used as one past the list index, so 3 updates index 2. A value of 0 or
        // less changes nothing and skips the redraw.
        if (mCurrentPos - 1 >= 0) {
            mDatas.get(mCurrentPos - 1).is_preview = is_preview
            notifyDataSetChanged()
        }
    }

    interface OnPreviewListener {
        fun doPreview(position: Int, bean: LivePreviewBean?)
    }
}
