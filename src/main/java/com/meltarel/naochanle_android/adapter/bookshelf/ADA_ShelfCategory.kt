/*
 * Binds shelf category beans into ListView rows. Each row is sized to one fifth of a content
 * height and styled as selected or unselected by comparing its position with a stored selection
 * index. Callers change the height and the selection through the two setters. convert reads both
 * fields each time a row is bound, so new values appear only when the list rebinds its rows. The
 * last row hides its divider.
 */
package com.meltarel.naochanle_android.adapter.bookshelf

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.bookshelf.ShelfCategoryBean
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.util.ScreenUtil
import com.bralarix.framework.library.adapter.lv.CommonAdapterListView
import com.bralarix.framework.library.adapter.lv.ViewHolderListView

class ADA_ShelfCategory(context: Context) : CommonAdapterListView<ShelfCategoryBean>(context) {

    /**
     * Default height until setContentHeight replaces it; on an 1800-pixel screen this gives 1700,
     * so each row is 340 pixels high.
     */
    private var mContentHeight = ScreenUtil.screenHeight-100
    private var mSelectPos=0

    override fun itemLayoutId(): Int {
        return R.layout.item_shelf_category
    }

    override fun convert(holder: ViewHolderListView, bean: ShelfCategoryBean, position: Int) {
        val vDivider = holder.getView<View>(R.id.v_divider)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivIcon = holder.getView<ImageView>(R.id.iv_menu_icon)
        val llRoot = holder.getView<LinearLayout>(R.id.ll_root)
        val llBg = holder.getView<LinearLayout>(R.id.ll_menu)

        tvName.text=bean.cat_name

        val params=LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT)
        // Integer division, so five rows fill the content height and any further rows scroll; a
        // height of 1203 gives rows of 240, dropping the remainder.
        params.height=mContentHeight/5
        llRoot.layoutParams=params
        // Only the row at the stored index gets the selected icon, white background and blue text;
        // every other row is reset to the plain look, which matters because ListView reuses row
        // views.
        if (position==mSelectPos){
            GlideUtil.loadImageNoransition(bean.menu_icon_select, ivIcon, 0)
            llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_ffffff))
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_55aeff))
        }else{
            GlideUtil.loadImageNoransition(bean.menu_icon, ivIcon, 0)
            llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f4f4f6))
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
        }

        if (position==dataList.size-1){
            // INVISIBLE rather than GONE keeps the divider's space, so the last row lays out like
            // the others.
            vDivider.visibility=View.INVISIBLE
        }else{
            vDivider.visibility = View.VISIBLE
        }

    }

    fun setContentHeight(height:Int){
        mContentHeight=height
    }
    fun setSelectItem(position: Int){
        mSelectPos=position
    }

}
