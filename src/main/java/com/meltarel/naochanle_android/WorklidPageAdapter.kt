/*
 * Serves pager pages from a caller-built fragment list, counting pages by its size and returning
 * the fragment at each position.
 */
package com.meltarel.naochanle_android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class WorklidPageAdapter( fm: FragmentManager, fg_list : ArrayList<Fragment>) : FragmentPagerAdapter(fm) {

    private var listFg = ArrayList<Fragment>()

    init {
       // The caller's list itself is kept, not copied.
       listFg = fg_list
    }

    override fun getCount() : Int{
        return listFg.size;
    }

    override fun getItem(position: Int) : Fragment {
        return  listFg.get(position)
    }
}
