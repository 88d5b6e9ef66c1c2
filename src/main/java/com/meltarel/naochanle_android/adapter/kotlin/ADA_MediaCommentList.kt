/*
 * Binds comment rows for a RecyclerView: each row gets its bean through data binding plus a
 * nested, non-scrolling reply list. On every bind, convert builds a new ADA_MediaCommentReplyList
 * and feeds it either all replies or the first three, depending on whether the bean is in
 * expandedItems. The expand bar's click handler flips that membership and reloads the nested
 * adapter it captured. Because expansion state lives in the outer adapter rather than the row
 * view, it survives view recycling.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import java.util.Collections
import java.util.IdentityHashMap

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.MediaRecommendsBean
import com.meltarel.naochanle_android.databinding.ItemMediaRecommendBinding
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

class ADA_MediaCommentList(var activity: Activity) : CommonAdapter<MediaRecommendsBean, ItemMediaRecommendBinding>(activity) {

    /**
     * Holds the state of the most recently toggled row; each comment's own state is kept in
     * expandedItems.
     */
    var isExpand = false
    /**
     * Compared by object identity rather than equals, so expansion is tied to the exact bean
     * instance and a reloaded list with new bean objects starts collapsed; IdentityHashMap also
     * accepts the null bean convert may receive.
     */
    private val expandedItems: MutableSet<MediaRecommendsBean?> = Collections.newSetFromMap(IdentityHashMap<MediaRecommendsBean?, Boolean>())
    /**
     * Stays null until setOnActionClickListener is called; until then reply taps do nothing
     * because of the safe call.
     */
    var listener: onActionClickListener? =null
    fun setOnActionClickListener(listener: onActionClickListener) {
        this.listener = listener
    }


    override fun itemLayoutId(): Int {
       return R.layout.item_media_recommend
    }

    override fun convert(viewBinding: ItemMediaRecommendBinding, holder: ViewHolder.BindingHolder, mediaRecommendsBean: MediaRecommendsBean?, position: Int) {
        viewBinding.bean=mediaRecommendsBean
        val mReplyBtn = holder.getView<TextView>(R.id.tv_item_comment_comment_btn)
        val mReplyList = holder.getView<RecyclerView>(R.id.rv_reply_list)
        val mReplySplitLl = holder.getView<AutoLinearLayout>(R.id.all_comment)
        val mExpandLl = holder.getView<AutoLinearLayout>(R.id.all_expand)
        val mExpandTv = holder.getView<TextView>(R.id.tv_expand_name)
        val mExpandIcon = holder.getView<ImageView>(R.id.iv_expand_icon)

        mReplyBtn?.setOnClickListener { v ->
            listener?.commentReply(mediaRecommendsBean?.id)
        }
        // A fresh nested adapter is made on each bind, so the expand click handler below always
        // updates the adapter of the current bind.
        val adaMediaCommentReplyList = ADA_MediaCommentReplyList(activity)
        // Reply list must not scroll on its own inside the comment item
        RecyclerViewHelper.initNormalRecyclerView(mReplyList, adaMediaCommentReplyList, object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        // Keeps the nested list from taking focus or nested scroll events from the outer list.
        mReplyList.isFocusableInTouchMode = false
        mReplyList.isNestedScrollingEnabled = false
     // If the bean or its list is null, the whole block is skipped and the row's visibility
     // settings stay as the recycled view left them.
     mediaRecommendsBean?.list?.let {
         if (it.isEmpty()) {
            mReplySplitLl.visibility = View.GONE
        } else {
            mReplySplitLl.visibility = View.VISIBLE
        }

        // Example: five replies while collapsed shows items 0 to 2 plus the expand bar, and three
        // or fewer show everything with no bar; subList is a view over the bean's own list.
        if (it.size <=3) {
            adaMediaCommentReplyList.update(it)
            mExpandLl.visibility = View.GONE
        } else if (expandedItems.contains(mediaRecommendsBean)) {
            adaMediaCommentReplyList.update(it)
            mExpandLl.visibility = View.VISIBLE
            mExpandTv.text = "收起"
            mExpandIcon.rotation = -90f
        } else {
            adaMediaCommentReplyList.update(it.subList(0,3))
            mExpandLl.visibility = View.VISIBLE
            mExpandTv.text = "展开全部"
            mExpandIcon.rotation = 90f
        }
    }
    // The bar is only made visible here for lists longer than three, which the subList(0,3) in the
    // collapse branch relies on.
    mExpandLl.setOnClickListener {v ->
        if (!expandedItems.contains(mediaRecommendsBean)) {
            adaMediaCommentReplyList.update(mediaRecommendsBean?.list,true)
            expandedItems.add(mediaRecommendsBean)
            isExpand = true
            mExpandTv.text = "收起"
            mExpandIcon.rotation = -90f
        } else {
            adaMediaCommentReplyList.update(mediaRecommendsBean?.list?.subList(0,3),true)
            expandedItems.remove(mediaRecommendsBean)
            isExpand = false
            mExpandTv.text = "展开全部"
            mExpandIcon.rotation = 90f
        }




    }
}

interface onActionClickListener{
    fun commentReply(commentReplyId:String?)
}


}
