/*
 * Binds one line of an order's detail into a ListView row: name, quantity, total price and cover
 * first, then one of two layouts. Rows with product_type 13 get the sign/entity book layout with
 * star ratings, publisher, publish date and logistics fields. All other types get the course
 * layout with a media icon and a lesson count. Each branch sets visibility on both groups, so a
 * reused row never keeps the previous row's layout. The logistics-number copy handler is attached
 * on every bind, whichever branch ran.
 */
package com.meltarel.naochanle_android.adapter.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.order.OrderBean
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView
import com.bralarix.framework.library.adapter.lv.ViewHolderListView
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.StringUtil

/**
 * mContext, used throughout, is inherited from CommonAdapterListView; the row layout comes from
 * itemLayoutId.
 */
class ADA_OrderDetail(context: Context) : CommonAdapterListView<OrderBean>(context) {

    override fun convert(holder: ViewHolderListView, bean: OrderBean, position: Int) {
        holder.setText(R.id.tv_goods_name, bean.title)
        holder.setText(R.id.tv_goods_number, "共" + bean.goods_number + "件," )
        holder.setText(R.id.tv_present_price, StringUtil.getFormattedMoney("${bean.goods_number * bean.price.toDouble()}") + "币" )
        GlideUtil.loadRoundImageNoTwinkle(bean.cover_img, holder.getView(R.id.iv_book_icon) as ImageView,R.drawable.ic_book_cover_default)
        if (bean.product_type==13){
            holder.setVisible(R.id.all_goods_sign_book,true)
            holder.setVisible(R.id.all_goods_course,false)
            holder.setVisible(R.id.iv_media_type,false)
            // type 1 selects the sign-book icon; any other value, including 0, selects the
            // entity-book icon.
            if (bean.type==1){
                holder.setImageResource(R.id.iv_goods_type,R.drawable.ic_sign_book)
            }else{
                holder.setImageResource(R.id.iv_goods_type,R.drawable.ic_entity_book)
            }
            // 按订单类型控制物流信息的显示
            when (bean.order_type) {
                1, 2 ->  holder.setVisible(R.id.all_logistics_info,false)

                3, 4, 5 -> holder.setVisible(R.id.all_logistics_info,true)
            }
            val llStarKnow = holder.getView(R.id.ll_book_level_star) as LinearLayout
            val llStarEasy = holder.getView(R.id.ll_book_easy_star) as LinearLayout
            // Both star rows are rebuilt from the bean's knowledge_index and easy_index on every
            // bind, because showStar clears the container first.
            showStar(mContext,bean.knowledge_index,llStarKnow)
            showStar(mContext,bean.easy_index,llStarEasy)
            holder.setText(R.id.tv_publisher,"出版社："+bean.press)
            holder.setText(R.id.tv_publish_time,"出版时间："+bean.publication_time)
            holder.setText(R.id.tv_logistics_name,bean.logistics_name)
            holder.setText(R.id.tv_logistics_odd_number,bean.logistics_sn)
        }else {
            holder.setVisible(R.id.all_goods_course,true)
            holder.setVisible(R.id.all_goods_sign_book,false)
            holder.setVisible(R.id.iv_media_type,true)
            // The non-13 branch always hides the logistics block, whatever the order_type.
            holder.setVisible(R.id.all_logistics_info,false)
            //课程媒体种类：1音频，2视频，其他无图标
            when (bean.media_type){
                1 -> holder.setImageResource(R.id.iv_media_type,R.drawable.ic_audios)
                2 -> holder.setImageResource(R.id.iv_media_type,R.drawable.ic_videos)
                else -> holder.setImageResource(R.id.iv_media_type,0)
            }
            // product_type 8 clears the type icon (resource 0) and hides the lesson count. The
            // check for 4 and 14 further down can hide the count again for those types.
            if (bean.product_type==8){
                holder.setImageResource(R.id.iv_goods_type,0)
                holder.setVisible(R.id.tv_class_lesson,false)
            }else{
                holder.setImageResource(R.id.iv_goods_type,R.drawable.ic_course)
                holder.setVisible(R.id.tv_class_lesson,true)
            }
            holder.setText(R.id.tv_desc,bean.desc)
            holder.setText(R.id.tv_class_lesson,"共"+bean.num+"节")
            //类型 4、14 不显示节数
            if (bean.product_type==4||bean.product_type==14){
                holder.setVisible(R.id.tv_class_lesson,false)

            }
        }
        // The copy handler reads the TextView's text at click time, not at bind time, so it copies
        // whatever this row shows then. The clip is labelled 物流单号, a toast confirms the copy, and
        // the click is reported to Sensors Data.
        val tvLogisticsOddNumber = holder.getView(R.id.tv_logistics_odd_number) as TextView
        tvLogisticsOddNumber.setOnClickListener { v ->   //获取剪贴板管理器：
            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("物流单号", tvLogisticsOddNumber.text)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            CommonUtils.makeEventToast(mContext,mContext.getString(R.string.string_copy_success),false)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Draws count star icons into llStar after removing existing children. For count 3, the first
     * star has no left margin, the second and third get leftMargin 6, and all three get topMargin
     * 3. LayoutParams margins are in pixels. A count of 0 or less leaves the container empty.
     */
    private fun showStar(context: Context, count: Int, llStar: LinearLayout){
        llStar.removeAllViews()
        var i = 0
        if (count>0){
            // i++ compares the old value and then increments, so inside the loop i runs from 1 to
            // count; that is why i != 1 identifies every star but the first.
            while (i++<count){
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.ic_star)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                if (i != 1){
                    params.leftMargin = 6
                }
                params.topMargin = 3
                imageView.layoutParams = params
                llStar.addView(imageView)
            }
        }
    }
    override fun itemLayoutId(): Int = R.layout.item_order_detail
}
