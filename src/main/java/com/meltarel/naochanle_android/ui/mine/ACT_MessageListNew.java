/*
 * Hosts two message-list tabs, notices and in-site letters, in a ViewPager driven by a
 * SlidingTabLayout; each tab is a FragmentMessageList created with type 1 or 2. startViewEvents
 * sets up the header, builds the fragments and binds the tabs to the pager. Tapping the right
 * header text marks everything as read by calling into the fragment on screen. The contract's
 * list, error and all-read callbacks are left empty here.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltarel.naochanle_android.bean.message.MessageListBean;
import com.meltarel.naochanle_android.databinding.ActMessageListBinding;
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity;
import com.meltarel.naochanle_android.mvp.contract.MessageListContract;
import com.meltarel.naochanle_android.mvp.model.MessageListModel;
import com.meltarel.naochanle_android.mvp.presenter.MessageListPresenter;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.bralarix.framework.library.R;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.ArrayList;
import java.util.List;

public class ACT_MessageListNew extends BaseDataBindingActivity<MessageListPresenter, MessageListModel, ActMessageListBinding> implements MessageListContract.View {


    /**
     * The order must match mFragments: index 0 is the notice tab (type 1) and index 1 is the
     * letters tab (type 2).
     */
    private String[] mTabTitles = {"通知", "站内信"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected View getLoadingTargetView() {
        // Loading and error views cover the pager.
        return viewPager;
    }


    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // The pager's current index picks the fragment straight from mFragments; index 1, for
        // example, marks the letters tab read. The cast holds because both entries are
        // FragmentMessageList.
        int index = viewPager.getCurrentItem();
        FragmentMessageList fragmentMessageList = (FragmentMessageList) mFragments.get(index);
        fragmentMessageList.setMessageAllRead(false);
    }

    @Override
    protected void startViewEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(ACT_MessageListNew.this);
        tvTitle.setText(getString(com.meltarel.naochanle_android.R.string.string_msg));
        tvRight.setText(getString(com.meltarel.naochanle_android.R.string.all_read));
        titleDivider.setVisibility(View.GONE);
        // Keeps one page alive on each side, so with only two tabs both fragments stay created.
        viewPager.setOffscreenPageLimit(1);

        mFragments.add(FragmentMessageList.newInstance(1)); //通知
        mFragments.add(FragmentMessageList.newInstance(2)); //站内信

        tabLayout.setIndicatorWidth(25);
        tabLayout.setTextSelectColor(getResources().getColor(com.meltarel.naochanle_android.R.color.black));
        tabLayout.setTextUnselectColor(getResources().getColor(com.meltarel.naochanle_android.R.color.color_A2A2A2));
        tabLayout.setIndicatorColor(getResources().getColor(com.meltarel.naochanle_android.R.color.yellow_ffc));
        tabLayout.setIndicatorCornerRadius(2);
        tabLayout.setTextsize(16);
        tabLayout.setTextBold(0);
        // Runs last, after the fragments and colours are set; mTabTitles and mFragments must have
        // the same length.
        tabLayout.setViewPager(viewPager, mTabTitles, ACT_MessageListNew.this, mFragments);
    }


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void getMessageList(List<MessageListBean> dataList) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return com.meltarel.naochanle_android.R.layout.act_message_list;
    }

    @Override
    public void showException(String msg) {

    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void setMessageAllRead() {

    }

    @BindView(com.meltarel.naochanle_android.R.id.tv_title)
    TextView tvTitle;
    /**
     * This id and title_divider resolve through the framework library's R, unlike the other
     * fields, which use the app's R.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_divider)
    View titleDivider;
    @BindView(com.meltarel.naochanle_android.R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(com.meltarel.naochanle_android.R.id.view_pager)
    ViewPager viewPager;
}
