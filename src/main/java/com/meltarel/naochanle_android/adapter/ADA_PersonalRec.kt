/*
 * Binds PersonalRecBean rows of item_personal_rec. The bean goes to the binding layout, then the
 * holder sets the media-type icon, the cover image and the new badge. The constructor's mType
 * decides which image field every row of one instance loads.
 */
package com.meltarel.naochanle_android.adapter

import android.content.Context

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.PersonalRecBean
import com.meltarel.naochanle_android.databinding.ItemPersonalRecBinding
import com.meltarel.naochanle_android.util.TouchHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_PersonalRec(context: Context,val mType: Int): CommonAdapter<PersonalRecBean,ItemPersonalRecBinding>(context) {

    override fun itemLayoutId(): Int {
        return R.layout.item_personal_rec
    }

    override fun convert(
        viewBinding: ItemPersonalRecBinding,
        holder: ViewHolder.BindingHolder,
        bean: PersonalRecBean,
        position: Int
    ) {
        viewBinding.bean = bean

        TouchHelper.setOnTouchScaleAnimation(holder.convertView)
        // media_type 1 shows the audio icon and 2 shows the video icon; any other value passes
        // resource id 0 instead of an icon.
        when(bean.media_type){
            1 -> {
                holder.setImageResource(R.id.iv_media_type, R.drawable.ic_audios)
            }
            2 -> {
                holder.setImageResource(R.id.iv_media_type, R.drawable.ic_videos)
            }
            else -> {
                holder.setImageResource(R.id.iv_media_type, 0)
            }
        }
        // mType 1 loads rec_img and 2 loads cover_img, both with the default book cover as
        // placeholder; other values skip the load.
        when(mType){
            1 -> {
                GlideUtil.loadImage(
                    bean.rec_img,
                    holder.getView(R.id.iv_list_image),
                    R.drawable.bg_book_cover_default
                )
            }
            2 -> {
                GlideUtil.loadImage(
                    bean.cover_img,
                    holder.getView(R.id.iv_list_image),
                    R.drawable.bg_book_cover_default
                )
            }
        }
        // Both branches set visibility so a reused row drops an earlier bean's badge; only is_new
        // == 1 shows it.
        if(bean.is_new==1){
            holder.setVisible(R.id.tv_is_new, true)
        }else{
            holder.setVisible(R.id.tv_is_new, false)
        }
    }
}
