/*
 * Binds knowledge items to data-binding rows. The bean is assigned to the binding first, and then
 * the cover, category name, media icon, count text and new badge are set by hand. Items of type 2
 * are votes: they swap the media icon for a vote icon and show vote progress. All other types show
 * a lesson count.
 */
package com.meltarel.naochanle_android.adapter.know

import android.app.Activity
import android.view.View
import android.widget.ImageView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.know.KnowBean
import com.meltarel.naochanle_android.databinding.ItemCommonKnowBinding
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_KnowList(context: Activity) :
    CommonAdapter<KnowBean,ItemCommonKnowBinding>(context) {
    var activity:Activity?=context

    override fun itemLayoutId(): Int {
        return R.layout.item_common_know
    }

    override fun convert(
            viewBinding: ItemCommonKnowBinding,
            holder: ViewHolder.BindingHolder,
            bean: KnowBean,
            position: Int
    ) {
        val ivType=holder.getView<ImageView>(R.id.iv_media_type)
        viewBinding.bean = bean

        GlideUtil.loadImage(
            bean.list_img,
            holder.getView(R.id.iv_list_image),
            R.drawable.bg_book_cover_default
        )
        holder.setText(R.id.tv_cat_name,bean.cat_name)
        //媒介类型
        if (bean.media_type == 1){
            // media_type 1 shows the audio icon; any other value shows the video icon.
            ivType.setImageResource(R.drawable.ic_audios)
        }else{
            ivType.setImageResource(R.drawable.ic_videos)
        }

        //是否是投票类型
        if (bean.type==2){
            //投票类型  显示图标
            holder.setVisible(R.id.iv_vote_type,true)
            //投票显示不显示媒介类型
            ivType.visibility =View.INVISIBLE
            // vote_status 1 shows that the vote is full; any other status shows the tally, e.g. a
            // num of 5 gives 已筹5票.
            if (bean.vote_status == 1){
                holder.setText(R.id.tv_media_num,"投票已满")
            }else{
                holder.setText(R.id.tv_media_num,"已筹"+bean.num+"票")
            }
        }else{
            holder.setVisible(R.id.iv_vote_type,false)
            // Both branches set the vote icon and the media icon, so a recycled row from a vote
            // item does not keep its hidden media icon.
            ivType.visibility =View.VISIBLE
            // Non-vote items show the lesson count, e.g. a num of 8 gives 共8节.
            holder.setText(R.id.tv_media_num,"共"+bean.num+"节")
        }



        // The badge is set in both branches so that recycled rows do not keep a stale new badge;
        // only is_new equal to 1 shows it.
        if (bean.is_new==1){
            holder.setVisible(R.id.tv_new,true)
        }else{
            holder.setVisible(R.id.tv_new,false)
        }

    }
}
