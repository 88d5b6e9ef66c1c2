/*
 * Shows the options of a vote result as list rows, binding each OptionsBean to the layout and
 * loading its img into a round head image view. Glide falls back to ic_teacher_default when the
 * image cannot be shown.
 */
package com.meltarel.naochanle_android.adapter.zhuzi

import android.app.Activity
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean.OptionsBean
import com.meltarel.naochanle_android.databinding.ItemZhuziVoteResultBinding
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder
import de.hdodenhof.circleimageview.CircleImageView

class ADA_VoteResult(context: Activity) : CommonAdapter<OptionsBean, ItemZhuziVoteResultBinding>(context) {
    var activity: Activity? = context
    /**
     * All parameters are nullable, so every access below goes through safe calls.
     */
    override fun convert(viewBinding: ItemZhuziVoteResultBinding?, holder: ViewHolder.BindingHolder?, bean: OptionsBean?, position: Int) {
        viewBinding?.bean = bean
        // The nullable cast yields null instead of throwing when the holder is null.
        val imageView = holder?.getView(R.id.iv_head_pic) as CircleImageView?
        GlideUtil.loadImage(bean?.img, imageView, R.drawable.ic_teacher_default)
    }


    override fun itemLayoutId(): Int {
        return R.layout.item_zhuzi_vote_result
    }

}
