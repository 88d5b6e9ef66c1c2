/*
 * Lists vote entries as rows and forwards user actions to a single OnActionListener set by the
 * host. A row with status 3 is drawn as finished: it shows the reserve button and opens the
 * results dialog when tapped. Any other status shows the vote button and starts a vote when
 * tapped. After a reservation changes, the host calls setSelectPos to store the new is_preview
 * flag on the matching entry, and the full rebind redraws the reserve button's text and selected
 * state.
 */
package com.meltarel.naochanle_android.adapter.zhuzi

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.zhuzi.ZhuziVoteBean
import com.meltarel.naochanle_android.databinding.ItemZhuziVotelistBinding
import com.meltarel.naochanle_android.util.AnimationUtil
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder
import com.bralarix.framework.library.common.log.Elog

class ADA_ZhuZiVoteList(context: Context) :CommonAdapter<ZhuziVoteBean,ItemZhuziVotelistBinding>(context){

    /**
     * Stays null until setOnActionListener is called; until then every click below does nothing
     * because of the safe calls.
     */
    var listener: OnActionListener? = null
    var isRefresh = false; //是否刷新

    override fun convert(viewBinding: ItemZhuziVotelistBinding, holder: ViewHolder.BindingHolder, bean: ZhuziVoteBean, position: Int) {
        viewBinding.bean=bean
        GlideUtil.loadRoundImageNoTwinkle(bean.icon,holder.getView(R.id.iv_left) as ImageView,R.drawable.bg_subscribe_new,4);
        GlideUtil.loadRoundImageNoTwinkle(bean.cover_img,holder.getView(R.id.iv_head_pic) as ImageView,R.drawable.bg_subscribe_new,4);
        // Status 3 is the only value treated as finished; every other value falls into the
        // in-progress branch.
        if (bean.status==3){
            holder.setImageResource(R.id.iv_vote_status,R.drawable.ic_vote_over);
            holder.setBackgroundRes(R.id.rl_vote_titile,R.drawable.bg_vote_over);
            holder.setVisible(R.id.rb_subscribe,true);
            holder.setVisible(R.id.tv_do_vote,false)

        }else{
            holder.setImageResource(R.id.iv_vote_status,R.drawable.ic_vote_ing);
            holder.setBackgroundRes(R.id.rl_vote_titile,R.drawable.bg_vote_ing);
            holder.setVisible(R.id.rb_subscribe,false);
            holder.setVisible(R.id.tv_do_vote,true)
        }
        val showVoteRules = holder.getView(R.id.show_vote_rules) as TextView;
        val tv_do_vote = holder.getView(R.id.tv_do_vote)as TextView;
        val tvSub = holder.getView(R.id.rb_subscribe) as TextView;
        // The vote-rules link appears only on the row at position 1.
        if (position==1){
            showVoteRules.visibility=View.VISIBLE
        }else{
            showVoteRules.visibility=View.GONE
        }

        // An is_preview of 1 marks the entry as already reserved ("已预约") and selects the button;
        // any other value shows the plain reserve label ("预约").
        if (bean.is_preview==1){
            tvSub.text="已预约"
            tvSub.isSelected=true
        }else{
            tvSub.text="预约"
            tvSub.isSelected=false
        }
        showVoteRules.setOnClickListener{
            listener?.showVoteRules()

        }

        // The row tap follows the same status test as above, so finished entries open results and
        // all others go to voting.
        holder.itemView.setOnClickListener {
            listener?.run {
                if (bean.status==3){
                    listener?.showResultDialog(position,bean)
                }else{
                    listener?.doVote(position,bean)
                }
            }
        }
        tv_do_vote.setOnClickListener{
            listener?.run {
                listener?.doVote(position,bean)
            }
        }
        // The alpha animation plays on every tap, even when no listener is set.
        tvSub.setOnClickListener {
            AnimationUtil.setAlpha(tvSub)
            listener?.run {
                listener?.doPreview(position,bean)

            }
        }
    }
    /**
     * Receives the row actions; each callback except showVoteRules gets the row position and its
     * bean.
     */
    interface OnActionListener {

        fun showVoteRules();

        fun doPreview(position: Int, bean: ZhuziVoteBean)

        fun doVote(position: Int, bean: ZhuziVoteBean)

        fun showResultDialog(
                position: Int,
                bean: ZhuziVoteBean
        )
    }

    fun setOnActionListener(listener: OnActionListener) {
        this.listener = listener

    }

    /**
     * Stores the new reservation flag on the entry at mCurrentPos - 1. For example, mCurrentPos 3
     * updates mDatas[2], while mCurrentPos 0 gives -1 and changes nothing.
     */
    fun setSelectPos(mCurrentPos: Int, is_preview: Int,refresh:Boolean) {

      Elog.e("TAG","mCurrentPos="+mCurrentPos)
        this.isRefresh=refresh
        val temp=mCurrentPos-1;
        if (temp>=0){
            mDatas[temp].is_preview=is_preview
            // A full refresh rebinds every row, so convert picks up the changed is_preview.
            notifyDataSetChanged();

        }
    }

    override fun itemLayoutId(): Int {
        return R.layout.item_zhuzi_votelist
    }
}
