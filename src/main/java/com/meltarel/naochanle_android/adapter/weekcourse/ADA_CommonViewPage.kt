/*
 * Pages a ViewPager through a fixed list of BaseFragment pages, with the title of each page taken
 * from a parallel string array at the same index. Page count comes from the fragment list, so the
 * titles array needs at least as many entries. Titles can be swapped through refreshTitle, and
 * returning POSITION_NONE makes the pager rebuild its pages whenever the adapter is notified of a
 * change.
 */
package com.meltarel.naochanle_android.adapter.weekcourse

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bralarix.framework.library.base.BaseFragment

class ADA_CommonViewPage(fm: FragmentManager, titles: Array<String>, fragmentList: List<BaseFragment>, viewpager: ViewPager) : FragmentStatePagerAdapter(fm) {

    var mFragmentList =ArrayList<BaseFragment>()
    var mTitles = arrayOf<String>()
    var mViewPager: ViewPager?

    init {
        // The cast only succeeds when the caller passes an actual ArrayList; any other List type
        // throws a ClassCastException at construction.
        mFragmentList = fragmentList as ArrayList<BaseFragment>
        mViewPager = viewpager
        mTitles=titles
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }
    /**
     * Only replaces the array; the pager shows the new titles once the adapter is notified of a
     * change.
     */
    fun refreshTitle(titles: Array<String>) {
        this.mTitles=titles
    }
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        super.destroyItem(container, position, `object`)
    }
    override fun getItemPosition(`object`: Any): Int {
        // Reporting every page as gone forces the pager to drop and recreate all pages on
        // notifyDataSetChanged.
        return POSITION_NONE
    }
}
