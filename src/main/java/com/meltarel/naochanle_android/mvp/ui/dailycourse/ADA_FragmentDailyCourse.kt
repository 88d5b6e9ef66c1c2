/*
 * Feeds a ViewPager with fragments taken by index from the list it was given, so page count equals
 * that list's size. Page titles come from a parallel list by the same index.
 */
package com.meltarel.naochanle_android.mvp.ui.dailycourse

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.bralarix.framework.library.base.BaseFragment

class ADA_FragmentDailyCourse : FragmentPagerAdapter {
    var mFragments: ArrayList<BaseFragment> = ArrayList()
    var mTabTitles: ArrayList<String> = ArrayList()

    constructor(fm: FragmentManager, fragments: List<BaseFragment>, tabTitles: List<String>) : super(fm) {
        // Both casts require the passed lists to be ArrayList instances; any other List type
        // throws ClassCastException.
        this.mFragments = fragments as ArrayList<BaseFragment>
        this.mTabTitles = tabTitles as ArrayList<String>
    }

    override fun getItem(position: Int): Fragment {
        return mFragments.get(position) as Fragment
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Needs a title at every requested position; a shorter list makes get throw.
        return mTabTitles.get(position)
    }
}
