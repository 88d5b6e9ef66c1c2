package com.meltarel.naochanle_android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.ui.chat.discuss.FRA_DiscussSquare;
import com.meltarel.naochanle_android.ui.chat.discuss.FRA_MyDiscussSquare;
import com.bralarix.framework.library.base.BaseFragment;

import java.util.List;

/**
 * 讨论广场的两页：精选、全部。页面由本 adapter 放进传入的列表
 */
public class ADA_DiscussSquareVpFragment extends FragmentPagerAdapter {

    private List<BaseFragment> mFragmentList;
    private String[] mTitles;

    public ADA_DiscussSquareVpFragment(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
        mFragmentList.clear();
        mFragmentList.add(FRA_MyDiscussSquare.newInstance(FRA_DiscussSquare.RB_JINGXUAN));
        mFragmentList.add(FRA_MyDiscussSquare.newInstance(FRA_DiscussSquare.RB_ALL));
        mTitles = new String[]{
                MyApplication.getContext().getString(R.string.string_discuss_square_featured),
                MyApplication.getContext().getString(R.string.string_discuss_square_all)
        };
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
