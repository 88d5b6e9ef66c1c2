/*
 * Shows the user's purchase records on a single list screen. initViewsAndEvents sets the header
 * title and creates BuyRecordPresenterImpl with this activity as its IBuyRecordView. It asks the
 * presenter for page 1 and attaches an ADA_BuyRecord to the list bound from lv_buy_record. The
 * presenter answers through getBuyRecords with the records, or through showBusinessError; both the
 * empty case and the failure case swap in the common error page.
 */
package com.meltarel.naochanle_android.ui.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_BuyRecord;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.BuyRecordEntity;
import com.meltarel.naochanle_android.presenter.Impl.BuyRecordPresenterImpl;
import com.meltarel.naochanle_android.view.IBuyRecordView;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import java.util.List;

public class ACT_BuyRecord extends
        BaseSwipeBackCompatActivity implements
        IBuyRecordView {

    @BindView(R.id.lv_buy_record)
    ListView lvBuyRecord;

    private BuyRecordPresenterImpl mPresenter;
    private ADA_BuyRecord mAdapter;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_buy_record;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.string_mine_buy_record));
        mPresenter = new BuyRecordPresenterImpl(mContext, this);
        // Only page 1 is ever requested here, so there is no paging. The false is the flag
        // FRA_BuyedBook passes as isShowLoading.
        mPresenter.getBuyRecords(1,false);
        mAdapter = new ADA_BuyRecord(mContext);
        lvBuyRecord.setAdapter(mAdapter);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 配合 BaseActivity 使用
     */
    @Override
    protected View getLoadingTargetView() {
        return lvBuyRecord;
    }

    /**
     * A non-empty list goes to the adapter with true, the value FRA_BuyedBook passes when a
     * refresh starts from page 1. A null or empty list shows the empty-records page with blank
     * button texts and no listener.
     */
    @Override
    public void getBuyRecords(List<BuyRecordEntity> dataList) {
        if (dataList != null && dataList.size() > 0) {
            mAdapter.update(dataList, true);
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_pay_records), "", "", null);
        }
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        // The ErrorBean is not read, so every business error shows the same network-error text.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null);
    }

    @Override
    protected String getPageName() {
        return null;
    }

}
