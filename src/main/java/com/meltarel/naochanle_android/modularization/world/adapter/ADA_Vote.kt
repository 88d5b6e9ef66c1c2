/*
 * Feeds BannerEntity items to a LoopBanner looping adapter, which inflates the item_world_vote
 * layout for each page.
 */
package com.meltarel.naochanle_android.modularization.world.adapter

import com.wenjian.loopbanner.LoopAdapter
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.BannerEntity

class ADA_Vote(data: List<BannerEntity>) : LoopAdapter<BannerEntity>(data, R.layout.item_world_vote) {
    override fun onBindView(holder: ViewHolder, data: BannerEntity, position: Int) {
    }
}
