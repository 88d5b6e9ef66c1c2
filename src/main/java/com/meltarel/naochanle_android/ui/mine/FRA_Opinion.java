/*
 * Collects user feedback, together with a contact mobile number and a name, and submits it from
 * the header's right-hand button. On a submit click it checks, in order, the network, the feedback
 * text, the mobile and the name, and stops with a toast at the first failure. It then applies a
 * fast-click guard and sends the four values plus parentId through OpinionPersenterImpl. parentId
 * comes from a sticky event-bus event, so that event may be posted before or after the fragment
 * registers. On success the host activity is finished; both failure callbacks show one generic
 * failure toast.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.presenter.Impl.OpinionPersenterImpl;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.view.IOpinionView;
import com.bralarix.framework.library.base.BaseFragment;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Objects;

public class FRA_Opinion extends BaseFragment implements IOpinionView {

    @BindView(R.id.iv_text_right_two)
    TextView iv_text_right_two;
    @BindView(R.id.et_opinion)
    EditText etOpinion;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_user_name)
    EditText etUserName;

    private OpinionPersenterImpl mPresenter;

    /**
     * Because the subscription is sticky, an event posted before this fragment registered is still
     * delivered when it registers. Only event code 10001 is used, and its data must be a String or
     * the cast throws. The fragment receives these events only while it is registered on the bus,
     * and isBindEventBusHere returns true.
     */
    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    public void getParentId(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == 10001) {
            parentId = (String) eventCenter.getData();
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fra_opinion;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onFirstUserVisible() {
    }

    @OnClick(R.id.iv_text_right_two)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_text_right_two:
                // Each early return calls the analytics tracker itself, because returning skips
                // the call at the end of the method. Example: with both the opinion and the mobile
                // empty, only the content-required toast appears. TextUtils.isEmpty accepts text
                // made only of spaces.
                if (!NetUtils.isNetworkConnected(MyApplication.getContext())) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (TextUtils.isEmpty(etOpinion.getText().toString())) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.content_require_not_empty), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (TextUtils.isEmpty(etMobile.getText().toString())) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_mobile_cannot_be_empty), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (TextUtils.isEmpty(etUserName.getText().toString())) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_name_cannot_be_empty), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // When NoFastClickUtils reports a fast click, the submit is dropped with no
                // message. The arguments go in the order name, opinion, mobile, parentId.
                if (!NoFastClickUtils.isFastClick()) {
                    Elog.e("意见反馈parentId===="+parentId);
                    mPresenter.commitOpinion(etUserName.getText().toString(), etOpinion.getText().toString(), etMobile.getText().toString(),parentId);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void initViewsAndEvents() {
        setHeaderTitle(getActivity(), MyApplication.getContext().getString(R.string.string_mine_opinion_feedback));
        iv_text_right_two.setVisibility(View.VISIBLE);
        iv_text_right_two.setText("提交");
        mPresenter = new OpinionPersenterImpl(mContext, this);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }


    /**
     * Both error callbacks ignore their argument and show the same failure toast, leaving the form
     * as it was.
     */
    @Override
    public void showBusinessError(ErrorBean error) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_do_failer), false);
    }

    @Override
    public void showException(String msg) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_do_failer), false);
    }

    /**
     * After the success toast the host activity is finished. requireNonNull throws if the fragment
     * is no longer attached when the result arrives.
     */
    @Override
    public void commitOpinion(String msg) {
        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_commit_successful), false);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        activity.finish();
    }

    /**
     * Starts as "" so that a submit made before any 10001 event sends an empty string, not null.
     */
    private String parentId = "";

}
