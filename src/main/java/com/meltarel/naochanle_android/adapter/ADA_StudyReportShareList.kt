/*
 * Shows each StudyReportEntity as a share background image. The one row at selectPostion loads the
 * selected icon, and every other row loads the plain icon.
 */
package com.meltarel.naochanle_android.adapter

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.StudyReportEntity
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.RoundImageView
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_StudyReportShareList(mContext: Context) :
    CommonAdapter<StudyReportEntity>(mContext) {
    override fun itemLayoutId(): Int {
        return R.layout.item_study_report_list
    }

    /**
     * Index of the highlighted row, starting at 0; it is read only in convert.
     */
    private var selectPostion = 0

    override fun convert(holder: ViewHolder?, bean: StudyReportEntity?, position: Int) {
        if (selectPostion == position) {
            GlideUtil.loadImage(bean?.share_select_icon,
                holder?.getView(R.id.riv_item_bg) as RoundImageView?, R.drawable.bg_report_share_default_bg
            )
        } else {
            GlideUtil.loadImage(bean?.share_icon,
                holder?.getView(R.id.riv_item_bg) as RoundImageView?, R.drawable.bg_report_share_default_bg
            )
        }
    }

    /**
     * Only stores the index, so rows change image only when they are next bound and the caller has
     * to refresh them.
     */
    fun setSelectPosition(position: Int) {
        selectPostion = position
    }

}
