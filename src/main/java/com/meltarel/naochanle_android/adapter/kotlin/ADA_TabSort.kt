/*
 * Binds navigation tabs through data binding and supports drag reordering. A caller passes the
 * dragged and target holders to onItemDragMoving, which moves the item inside dataList and then
 * notifies the RecyclerView of the move.
 */
package com.meltarel.naochanle_android.adapter.kotlin

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.home.HomeNavigationBean
import com.meltarel.naochanle_android.databinding.ItemTabSortBinding
import com.bralarix.framework.library.adapter.rv.databinding.CommonAdapter
import com.bralarix.framework.library.adapter.rv.databinding.ViewHolder

import java.util.Collections

class ADA_TabSort( var  context: Context):CommonAdapter<HomeNavigationBean, ItemTabSortBinding>(context) {

    override fun itemLayoutId(): Int {
        return R.layout.item_tab_sort
    }

    override fun convert(viewBinding: ItemTabSortBinding, holder: ViewHolder.BindingHolder, bean: HomeNavigationBean, position: Int) {
        viewBinding.bean = bean
    }

    fun onItemDragMoving(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        var fromPosition = getViewHolderPosition(source)
        val toPosition = getViewHolderPosition(target)
        Log.v("onItemDragMoving", "onItemDragMoving from " + fromPosition + "   to  " + toPosition)
        // The item is bubbled one slot at a time. Example: from 1 to 4 swaps (1,2), (2,3), (3,4),
        // so the dragged item lands at 4 and the items between shift up by one; a single swap
        // would only exchange the two ends.
        if (fromPosition < toPosition) {
            // 分别把中间所有的item的位置重新交换
            while (fromPosition < toPosition) {
                Collections.swap(dataList, fromPosition, ++fromPosition)
            }
        } else {
            // 分别把中间所有的item的位置重新交换
            while (fromPosition > toPosition) {
                Collections.swap(dataList, fromPosition, --fromPosition)
            }
        }
        // Both holders must still have valid adapter positions, since the same positions drive the
        // list swaps and the move notification.
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition())
    }

    private fun getViewHolderPosition(viewHolder: RecyclerView.ViewHolder): Int{
        return   viewHolder.getAdapterPosition()
    }
}
