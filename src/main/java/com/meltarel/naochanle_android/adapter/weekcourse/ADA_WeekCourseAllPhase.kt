/*
 * Binds each PeriodsBean to one row of a RecyclerView list through data binding, with all drawing
 * left to the item layout's binding expressions.
 */
package com.meltarel.naochanle_android.adapter.weekcourse

import android.content.Context
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.weekcourse.PeriodsBean
import com.meltarel.naochanle_android.databinding.ItemWeekCourseAllPhaseBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_WeekCourseAllPhase(context: Context) : CommonAdapter<PeriodsBean, ItemWeekCourseAllPhaseBinding>(context) {

    override fun convert(viewBinding: ItemWeekCourseAllPhaseBinding, holder: ViewHolder.BindingHolder, bean: PeriodsBean, position: Int) {
        // The layout reads its text and images from this bean variable.
        viewBinding.bean = bean
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_week_course_all_phase
    }
}
