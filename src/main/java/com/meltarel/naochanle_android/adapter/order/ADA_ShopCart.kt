/*
 * Binds shopping-cart rows: cover and title, then the product_type 13 layout or the course layout.
 * Item status then selects valid styling (selectable, priced) or invalid styling (unselectable,
 * greyed note). The quantity stepper appears only for valid type-13 items. Every user action is
 * passed to the OnActionListener set with setOnActionListener, together with the row's
 * ShopCartBean and, for quantity actions, the stepper's EditText. All click handlers are
 * reattached on each bind, so they capture the bean currently shown in the row.
 */
package com.meltarel.naochanle_android.adapter.order

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.jdsjlzx.view.SwipeMenuView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.order.ShopCartBean
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.AddSubView
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog

class ADA_ShopCart(context: Context) : CommonAdapter<ShopCartBean>(context) {
    /**
     * Nullable; actions arriving before setOnActionListener is called are dropped through the safe
     * calls.
     */
    var listener: OnActionListener? = null
    override fun convert(holder: ViewHolder, bean: ShopCartBean, position: Int) {
        val tvSellingPrice = holder.getView(R.id.tv_selling_price) as TextView
        val addSubView = holder.getView(R.id.addsubview) as AddSubView
        GlideUtil.loadRoundImageNoTwinkle(bean.cover_img, holder.getView(R.id.iv_book_icon) as ImageView, R.drawable.bg_book_cover_default)
        holder.setText(R.id.tv_goods_name,bean.title)
        // Like the order-detail adapter, both groups get explicit visibility in each branch so
        // reused rows do not carry over the previous layout.
        if (bean.product_type==13){
            holder.setVisible(R.id.all_goods_sign_book,true)
            holder.setVisible(R.id.all_goods_course,false)
            holder.setVisible(R.id.iv_media_type,false)

            if (bean.type==1){
                holder.setImageResource(R.id.iv_goods_type,R.drawable.ic_sign_book)
            }else{
                holder.setImageResource(R.id.iv_goods_type,R.drawable.ic_entity_book)
            }

            val llStarKnow = holder.getView(R.id.ll_book_level_star) as LinearLayout
            val llStarEasy = holder.getView(R.id.ll_book_easy_star) as LinearLayout
            showStar(mContext,bean.knowledge_index,llStarKnow)
            showStar(mContext,bean.easy_index,llStarEasy)
            holder.setText(R.id.tv_publisher,bean.press)
            holder.setText(R.id.tv_publish_time,bean.publication_time)
        }else {
            holder.setVisible(R.id.all_goods_sign_book,false)
            holder.setVisible(R.id.all_goods_course,true)
            holder.setVisible(R.id.iv_media_type,true)
            //课程媒体种类：1音频，2视频，其他无图标
            when (bean.media_type){
                1 -> holder.setImageResource(R.id.iv_media_type,R.drawable.ic_audios)
                2 -> holder.setImageResource(R.id.iv_media_type,R.drawable.ic_videos)
                else ->holder.setImageResource(R.id.iv_media_type,0)
            }
            // Every non-13 type gets the course icon here, including product_type 8, which the
            // order-detail adapter leaves without one.
            holder.setImageResource(R.id.iv_goods_type,R.drawable.ic_course)
            holder.setText(R.id.tv_desc,bean.desc)
            holder.setText(R.id.tv_class_lesson,"共"+bean.num+"节")
            //类型 4、14 不显示节数
            if (bean.product_type==4||bean.product_type==14){
                holder.setVisible(R.id.tv_class_lesson,false)
            }else{
                holder.setVisible(R.id.tv_class_lesson,true)
            }
        }
         //失效商品信息及清空按钮控制
         if (bean.status == 0) {
             if (bean.first_failure == 1) {
                 holder.setVisible(R.id.rl_invalid_info, true)
                 holder.setVisible(R.id.view_margin, true)
             } else {
                 holder.setVisible(R.id.rl_invalid_info, false)
                 holder.setVisible(R.id.view_margin, false)
             }
            holder.setVisible(R.id.rb_select, false)
            holder.setVisible(R.id.tv_invalid, true)
            tvSellingPrice.text = MyApplication.getContext().getString(R.string.string_note_goods_invalided)
            tvSellingPrice.textSize = 13f
            tvSellingPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_8b8b8b))

         } else {
            holder.setVisible(R.id.rb_select, true)
            holder.setVisible(R.id.rl_invalid_info, false)
            holder.setVisible(R.id.tv_invalid, false)
            holder.setVisible(R.id.view_margin, false)
            // The valid price is shown as the raw price followed by the currency string, without
            // money formatting, at 15sp.
            tvSellingPrice.text = "${bean.price}${MyApplication.getContext().getString(R.string.string_vertual_bi)}"
             tvSellingPrice.textSize = 15f
            tvSellingPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_085b8d))
         }
        // The stepper needs both status 1 and product_type 13. For example, a row with status 2
        // and type 13 gets valid styling but no stepper.
        if (bean.status==1&&bean.product_type==13){
            addSubView.visibility = View.VISIBLE
        }else{
            addSubView.visibility =View.GONE
        }
        //分割线
        if (position -1 == dataList!!.size -1){
            //最后一条
            holder.setVisible(R.id.view_divider,false)
        }else{
            holder.setVisible(R.id.view_divider,true)
        }

        // The radio only reflects bean.isCheck; clicking it does not toggle the bean here but
        // calls onCheckButtonClick, so the caller must update isCheck and rebind.
        val rbSelected = holder.getView(R.id.rb_select) as RadioButton
        rbSelected.isChecked=bean.isCheck
          /*设置点击事件*/
          val deleteBtn = holder.getView(R.id.btn_delete) as Button
          // The swipe menu is closed before the listener is told to delete, so the row does not
          // stay swiped open.
          deleteBtn.setOnClickListener { v ->
              val swipeMenu = holder.getView(R.id.swipe_menu) as SwipeMenuView
              swipeMenu.quickClose()
              listener?.delete(bean)
              SensorsDataAutoTrackHelper.trackViewOnClick(v)
          }

          val clearInvalid = holder.getView(R.id.tv_clear_invalid_goods) as TextView
          clearInvalid.setOnClickListener { v ->
              listener?.clearInvalidGoods(bean)
              SensorsDataAutoTrackHelper.trackViewOnClick(v)
          }
          val selectedLayout = holder.getView(R.id.ll_content) as LinearLayout
          // A tap on the row content passes the stepper's EditText along with the bean, so the
          // caller can read or change the shown quantity.
          selectedLayout.setOnClickListener { v ->
              val etNum = addSubView.etInputNum
              listener?.onItemClick(bean,etNum)
              SensorsDataAutoTrackHelper.trackViewOnClick(v)
          }
          holder.setOnClickListener(R.id.rb_select, View.OnClickListener { v ->
              listener?.onCheckButtonClick(bean)
              SensorsDataAutoTrackHelper.trackViewOnClick(v)
          })
          // The stepper is reset to the bean's goods_number before its listener is attached, so a
          // reused row shows this item's quantity.
          addSubView.setDefaultNum("${bean.goods_number}")
          addSubView.setOnNumChangeListner(object : AddSubView.OnNumChangeListner {
              override  fun onNumAdd(etNum: EditText, num: Int) {
                  // Quantities above 99 are refused with a toast and never reach the listener. For
                  // example, 100 is rejected and 99 is forwarded.
                  if (num > 99){
                      CommonUtils.makeShortToast("最多购买99个")
                  }else{
                      listener?.onNumAdd(bean,etNum, num)
                  }
              }

              // Decrements are forwarded without any lower-bound check in this adapter.
              override fun onNumSub(etNum: EditText, num: Int) {
                  listener?.onNumSub(bean,etNum,num)
              }

              override fun onDoneInput(etNum: EditText) {
                  listener?.onDoneInput(bean,etNum)
              }

              override fun onHasFocus(etNum: EditText) {
                  // Logs the focused item's title at error level before forwarding the focus
                  // event.
                  Elog.e("TAG","EditText获取焦点"+bean.title)
                  listener?.onHasFocus(bean,etNum)
              }
          })
    }

    /**
     * Identical to the order-detail adapter's star builder. For count 2, the first star has no
     * left margin, the second gets leftMargin 6, and a count of 0 or less leaves the container
     * empty.
     */
    private fun showStar(context: Context, count: Int, llStar: LinearLayout){
        llStar.removeAllViews()
        var i = 0
        if (count>0){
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

    fun setOnActionListener(listener: OnActionListener){
        this.listener = listener
    }
    /**
     * Every callback receives the bean bound to the row where the event happened, not a position,
     * so the caller works on the item object directly.
     */
    interface OnActionListener{
        fun delete(bean:ShopCartBean)
        fun clearInvalidGoods(bean:ShopCartBean)
        fun onItemClick(bean: ShopCartBean, etNum: EditText)

        fun onNumAdd(bean:ShopCartBean, etNum: EditText, num: Int)

        fun onNumSub(bean:ShopCartBean, etNum: EditText, num: Int)

        fun onDoneInput(bean:ShopCartBean, etNum: EditText)

        fun onHasFocus(bean:ShopCartBean, etNum: EditText)

        fun onCheckButtonClick(bean:ShopCartBean)
        fun updateGoodsNum(bean: ShopCartBean, goodsNum:String)
    }

    override fun itemLayoutId(): Int  = R.layout.item_shop_cart_good

}
