/*
 * Shows the discussion square screen: a ViewPager driven by ADA_DiscussSquareVpFragment, a
 * SlidingTabLayout bound to that pager, and a right-hand icon that opens ACT_SearchTopic.
 * initViewsAndEvents wires the pager and its tabs first, then sets the header title and shows the
 * icon. The event bus is off, business errors are ignored, and there is no loading target view.
 */
package com.meltarel.naochanle_android.ui.chat.discuss;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_DiscussSquareVpFragment;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.widgets.SlidingTabLayout;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;

import java.util.ArrayList;
import java.util.List;

public class FRA_DiscussSquare extends BaseFragment {

    /**
     * Tab indices that FRA_MyDiscussSquare.switchStatus matches against the state value it gets
     * from its arguments.
     */
    public static final int RB_JINGXUAN = 0;
    public static final int RB_ALL = 1;
    @BindView(R.id.slide_tablayout)
    SlidingTabLayout slideTabLayout;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<BaseFragment> mFragmentList = new ArrayList<>();


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_discuss_square;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void initViewsAndEvents() {
        initFragment();
        setHeaderTitle(getActivity(), MyApplication.getContext().getString(R.string.string_discuss_square));
        ivRight.setVisibility(View.VISIBLE);
    }

    private void initFragment() {
        // The tab strip reads its tabs from the pager, so the adapter has to be set before
        // setViewPager is called.
        ADA_DiscussSquareVpFragment fragment = new ADA_DiscussSquareVpFragment(getSupportFragmentManager(), mFragmentList);
        viewpager.setAdapter(fragment);
        slideTabLayout.setViewPager(viewpager);
    }


    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.iv_right)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_right) {
            // Quick repeated taps are dropped, so the search screen opens only when isFastClick
            // reports false.
            if (!NoFastClickUtils.isFastClick()) {
                readyGo(ACT_SearchTopic.class);
            }
        }
        // The click is reported to Sensors Data tracking whether or not the search screen was
        // opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }
}
