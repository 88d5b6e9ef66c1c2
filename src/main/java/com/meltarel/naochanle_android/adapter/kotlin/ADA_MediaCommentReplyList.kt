/*
 * Binds one reply row of the nested reply list as a single line of HTML-styled text, without
 * setting any data-binding variable.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.app.Activity
import android.widget.TextView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.MediaRecommendsBean
import com.meltarel.naochanle_android.databinding.ItemMediaRecommendReplyBinding
import com.meltarel.naochanle_android.util.TextHelper
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_MediaCommentReplyList(var activity: Activity) : CommonAdapter<MediaRecommendsBean.ListBean, ItemMediaRecommendReplyBinding>(activity) {



    override fun itemLayoutId(): Int {
        return R.layout.item_media_recommend_reply
    }

    override fun convert(viewBinding: ItemMediaRecommendReplyBinding?, holder: ViewHolder.BindingHolder, bean: MediaRecommendsBean.ListBean, position: Int) {
        val tvCommentReply = holder.getView<TextView>(R.id.tv_item_comment_reply)
        // The nickname is wrapped in bold, dark-grey markup and followed by a full-width colon,
        // then the comment is appended unstyled; TextHelper.fromHtml turns the combined string
        // into styled text.
        tvCommentReply.text = TextHelper.fromHtml("<strong><font color='#333333'>${bean.nickname}：</font></strong>${bean.comment}")

    }
}
