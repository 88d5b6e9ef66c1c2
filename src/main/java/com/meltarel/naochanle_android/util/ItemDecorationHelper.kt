/*
 * Provides RecyclerView grid spacing decorations, each an inner class that uses the outer Context
 * to turn dp values into pixels through DP2PX. Every getItemOffsets takes the view's adapter
 * position and finds its column with a modulo against a hard-coded span count. It then sets left
 * and right insets by column, and top and bottom insets by row. Several variants subtract one from
 * the position first, so adapter position 0 gets no offsets and columns are counted from position
 * 1. The span counts are constants, not read from the layout manager, so the grid a decoration is
 * attached to has to use the same number of columns.
 */
package com.meltarel.naochanle_android.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bralarix.framework.library.common.utils.DP2PX

class ItemDecorationHelper(var mContext: Context) {

    //导学录播课相关item装饰器
    inner class GuideGridItemDecoration : RecyclerView.ItemDecoration() {
        private val mSpanCount = 3
        private val mRowSpacing: Int
        private val mColumnSpacing: Int

        init {
            // Both values are 15dp; since every item gets mRowSpacing on top and bottom, adjacent
            // rows end up 30dp apart.
            mRowSpacing = DP2PX.dip2px(mContext, 15f)
            mColumnSpacing = DP2PX.dip2px(mContext, 15f)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // Counting from position 1: position 1 gives mod 0 (left column), 2 gives 1, 3 gives
            // 2, and 4 gives 0 again. Position 0 gives flag -1 and is skipped, as is NO_POSITION
            // (-1) while a view is being removed.
            val mod = (childAdapterPosition - 1) % mSpanCount
            val flag: Int = childAdapterPosition - 1
            if (flag >= 0) {
                // The left column gets 15dp outside and 5dp inside, the middle 10dp on each side,
                // and the right 5dp inside and 15dp outside. Each item loses 20dp in total, so
                // equal-width cells stay equal, and each gap between columns is 5 + 10 = 15dp,
                // matching the outer margins.
                if (mod == 0) {
                    outRect.left = mColumnSpacing
                    outRect.right = DP2PX.dip2px(mContext, 5f)
                }
                if (mod == 1) {
                    outRect.left = DP2PX.dip2px(mContext, 10f)
                    outRect.right = DP2PX.dip2px(mContext, 10f)
                }
                if (mod == 2) {
                    outRect.left = DP2PX.dip2px(mContext, 5f)
                    outRect.right = mColumnSpacing
                }
                outRect.top = mRowSpacing
                outRect.bottom = mRowSpacing
            }
        }
    }

    //活动介绍相关item装饰器
    inner class FeaturedGridItemDecoration : RecyclerView.ItemDecoration() {
        private val mSpanCount = 3
        private val mRowSpacing: Int
        private val mColumnSpacing: Int

        init {
            mRowSpacing = DP2PX.dip2px(mContext, 30f)
            mColumnSpacing = DP2PX.dip2px(mContext, 15f)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // There is no shift here: position 0 is the left column, 1 the middle and 2 the right.
            val mod = childAdapterPosition % mSpanCount
            if (childAdapterPosition >= 0) {
                if (mod == 0) {
                    outRect.left = mColumnSpacing
                    outRect.right = DP2PX.dip2px(mContext, 5f)
                }
                if (mod == 1) {
                    outRect.left = DP2PX.dip2px(mContext, 10f)
                    outRect.right = DP2PX.dip2px(mContext, 10f)
                }
                if (mod == 2) {
                    outRect.left = DP2PX.dip2px(mContext, 5f)
                    outRect.right = mColumnSpacing
                }
                // Only the first row, positions 0 to 2, gets a top inset, half the 30dp row
                // spacing (15dp); every item gets 30dp below it.
                if (childAdapterPosition < mSpanCount) {
                    outRect.top = mRowSpacing / 2
                }
                outRect.bottom = mRowSpacing
            }
        }
    }

    //实体书list相关item装饰器
    inner class EntityBookGridItemDecoration() : RecyclerView.ItemDecoration() {
        private val mSpanCount = 3
        private val mRowSpacing: Int
        private val mColumnSpacing: Int

        init {
            mRowSpacing = DP2PX.dip2px(mContext, 15f)
            mColumnSpacing = DP2PX.dip2px(mContext, 15f)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // Uses the same column layout as FeaturedGridItemDecoration, but every row gets 15dp
            // above and below, so rows are 30dp apart and the first row starts 15dp down.
            val mod = childAdapterPosition % mSpanCount
            if (childAdapterPosition >= 0) {
                if (mod == 0) {
                    outRect.left = mColumnSpacing
                    outRect.right = DP2PX.dip2px(mContext, 5f)
                }
                if (mod == 1) {
                    outRect.left = DP2PX.dip2px(mContext, 10f)
                    outRect.right = DP2PX.dip2px(mContext, 10f)
                }
                if (mod == 2) {
                    outRect.left = DP2PX.dip2px(mContext, 5f)
                    outRect.right = mColumnSpacing
                }
                outRect.top = mRowSpacing
                outRect.bottom = mRowSpacing
            }
        }
    }

    //个人中心 线上课程&职业导师&打卡&收藏 item装饰器
    inner class RecordGridItemDecoration : RecyclerView.ItemDecoration() {
        private val mSpanCount = 3
        private val mRowSpacing: Int
        private val mColumnSpacing: Int

        init {
            mRowSpacing = DP2PX.dip2px(mContext, 30f)
            mColumnSpacing = DP2PX.dip2px(mContext, 15f)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // Positions count from 1 as in GuideGridItemDecoration. There is no bottom inset, and
            // the 30dp top inset starts at position 4, the first item of the second row in that
            // counting.
            val mod = (childAdapterPosition - 1) % mSpanCount
            val flag: Int = childAdapterPosition - 1
            if (flag >= 0) {
                if (mod == 0) {
                    outRect.left = mColumnSpacing
                    outRect.right = DP2PX.dip2px(mContext, 5f)
                }
                if (mod == 1) {
                    outRect.left = DP2PX.dip2px(mContext, 10f)
                    outRect.right = DP2PX.dip2px(mContext, 10f)
                }
                if (mod == 2) {
                    outRect.left = DP2PX.dip2px(mContext, 5f)
                    outRect.right = mColumnSpacing
                }
                if (childAdapterPosition > mSpanCount) {
                    outRect.top = mRowSpacing
                }
            }
        }
    }

    //专栏独特item装饰器
    inner class DisLikeGridItemDecoration : RecyclerView.ItemDecoration() {
        private val mSpanCount = 2
        private val mRowSpacing: Int
        private val mColumnSpacing: Int

        init {
            mRowSpacing = DP2PX.dip2px(mContext, 30f)
            mColumnSpacing = DP2PX.dip2px(mContext, 15f)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // With two columns mod is 0 or 1: position 1 gets 15dp left and 5dp right, position 2
            // gets 10dp on both sides, and then the pattern repeats.
            val mod = (childAdapterPosition - 1) % mSpanCount
            val flag: Int = childAdapterPosition - 1
            if (flag >= 0) {
                if (mod == 0) {
                    outRect.left = mColumnSpacing
                    outRect.right = DP2PX.dip2px(mContext, 5f)
                }
                if (mod == 1) {
                    outRect.left = DP2PX.dip2px(mContext, 10f)
                    outRect.right = DP2PX.dip2px(mContext, 10f)
                }
                if (mod == 2) {
                    outRect.left = DP2PX.dip2px(mContext, 5f)
                    outRect.right = mColumnSpacing
                }
                // The 30dp top inset starts at position 3, the first item of the second row when
                // counting from 1.
                if (childAdapterPosition > mSpanCount) {
                    outRect.top = mRowSpacing
                }
            }
        }
    }

    //首页文章item间距
    inner class ArticleGridItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Shifting by one leaves adapter position 0 without offsets. These offsets are raw
            // pixels, not dp, so the spacing looks smaller on denser screens.
            val childAdapterPosition = parent.getChildAdapterPosition(view) - 1
            if (childAdapterPosition >= 0) {
                // Shifted indices 0 and 1, i.e. adapter positions 1 and 2, form the first row of
                // two and get 30px above them.
                if (childAdapterPosition == 0 || childAdapterPosition == 1) {
                    outRect.top = 30
                }
                // Even shifted indices are the left column and get a 2px gap on the right, odd
                // ones sit flush right, and every item gets 2px below.
                if (childAdapterPosition % 2 == 0) {
                    outRect.left = 0
                    outRect.right = 2
                    outRect.bottom = 2
                } else {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.bottom = 2
                }
            }
        }

    }
}
