/*
 * Supplies a MagicIndicator CommonNavigator with one dot per page of the classification list,
 * where a page holds eight entries. Each dot is an image inflated with the FRA_Recommended
 * fragment's context. The image is handed to IndicatorTitleListener, which swaps its drawable as
 * the navigator selects and deselects pages.
 */
package com.meltarel.naochanle_android.ui.subject

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.Home_ClassifIction
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class AssociateIndicatorAdapter (private val list: ArrayList<Home_ClassifIction>?, private val recommended: FRA_Recommended
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        // one indicator page per eight entries
        var count = list!!.size / 8
        if (list.size % 8 > 0) {
            count += 1;
        }
        return if (list == null) 0 else count
    }

    override fun getTitleView(mContext: Context, position: Int): IPagerTitleView {
        // Views are built from the fragment's context, not the mContext the navigator passes in.
        val commonPagerTitleView = CommonPagerTitleView(recommended.context)
        val v = View.inflate(recommended.context, R.layout.single_image_layout, null)
        val iv_image= v.findViewById<ImageView>(R.id.iv_image)
        // Every dot starts with the focused drawable until the listener receives its first select
        // or deselect call.
        iv_image.setImageResource(R.drawable.point_focused)
        commonPagerTitleView.setContentView(v)
        commonPagerTitleView.onPagerTitleChangeListener= IndicatorTitleListener(iv_image)
        return commonPagerTitleView
    }

    /**
     * Returning null draws no indicator line under the dots, so only the dot images show the
     * current page.
     */
    override fun getIndicator(context: Context): IPagerIndicator? {
        return null
    }

}
