/*
 * Renders one row per PhasesBean, where each row holds its own nested RecyclerView listing that
 * phase's periods. Binding a row builds a fresh ADA_WeekCourseAllPhase, fills it with bean.periods
 * and wires its clicks. Clicks open the period detail screen and pass along the source string
 * given to this adapter's constructor.
 */
package com.meltarel.naochanle_android.adapter.weekcourse

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.weekcourse.WeekCourseAllSeasonBean.PhasesBean
import com.meltarel.naochanle_android.databinding.ItemWeekCourseAllSeasonBinding
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_WeekCourseAllSeason(var context: Context, var source: String) : CommonAdapter<PhasesBean, ItemWeekCourseAllSeasonBinding>(context) {

    override fun convert(viewBinding: ItemWeekCourseAllSeasonBinding, holder: ViewHolder.BindingHolder, bean: PhasesBean, position: Int) {
        viewBinding.bean = bean
        val recyclerView = holder.getView(R.id.item_recycler) as RecyclerView
        // A new inner adapter is created on every bind, so a recycled row never keeps the periods
        // of the bean it showed before.
        val adapter = ADA_WeekCourseAllPhase(mContext)
        RecyclerViewHelper.initNormalRecyclerView(recyclerView, adapter, LinearLayoutManager(mContext))
        adapter.update(bean.periods, true)
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The position comes from the inner list, so it indexes bean.periods of this row;
                // for example, the third period in a row opens with periods[2]'s title, id and
                // jump_type.
                IntentUtils.intentToWeekCourseDetail(mContext,bean.periods[position].title,bean.periods[position].id,bean.periods[position].jump_type,source)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                // Returning false leaves long presses unhandled.
                return false
            }
        })
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_week_course_all_season
    }
}
