/*
 * Switches one indicator dot between focused and unfocused drawables as MagicIndicator reports its
 * page title selected or deselected. It holds only the ImageView given to it, and
 * AssociateIndicatorAdapter creates one for each dot.
 */
package com.meltarel.naochanle_android.ui.subject

import android.widget.ImageView
import com.meltarel.naochanle_android.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class IndicatorTitleListener(private val iv_image: ImageView) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
        iv_image.setImageResource(R.drawable.point_focused)

    }

    override fun onDeselected(index: Int, totalCount: Int) {
        iv_image.setImageResource(R.drawable.point_unfocused)

    }

    /**
     * Scroll progress is ignored, so the dot jumps between its two drawables instead of changing
     * gradually.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }
}
