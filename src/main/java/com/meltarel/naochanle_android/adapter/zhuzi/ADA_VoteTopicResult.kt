/*
 * Shows the options of a topic-style vote result, binding each OptionsBean to its row and loading
 * the option's img into a plain ImageView, with ic_teacher_default as the fallback image.
 */
package com.meltarel.naochanle_android.adapter.zhuzi

import android.app.Activity
import android.widget.ImageView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean.OptionsBean
import com.meltarel.naochanle_android.databinding.ItemZhuziVoteTopicResultBinding
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_VoteTopicResult(context: Activity) : CommonAdapter<OptionsBean, ItemZhuziVoteTopicResultBinding>(context) {
    var activity: Activity? = context
    /**
     * The nullable parameters are read through safe calls, so a null holder gives a null view
     * rather than an exception.
     */
    override fun convert(viewBinding: ItemZhuziVoteTopicResultBinding?, holder: ViewHolder.BindingHolder?, bean: OptionsBean?, position: Int) {
        viewBinding?.bean = bean
        // Uses ImageView rather than CircleImageView, so this layout's head picture is not forced
        // round by the view.
        val imageView = holder?.getView(R.id.iv_head_pic) as ImageView?
        GlideUtil.loadImage(bean?.img, imageView, R.drawable.ic_teacher_default)
    }


    override fun itemLayoutId(): Int {
        return R.layout.item_zhuzi_vote_topic_result
    }

}
