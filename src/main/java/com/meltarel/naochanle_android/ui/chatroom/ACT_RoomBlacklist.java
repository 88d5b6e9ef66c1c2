/*
 * Shows a chat room's blacklist and lets the user pick one member and take them off it. On start
 * the header's right radio button is turned off, the list adapter is installed, and
 * getRoomBlackList asks the NIM ChatRoomService for the room's members, keeping only those of
 * MemberType.LIMITED. Tapping a row makes it the single checked entry and enables the right
 * button; tapping the button asks for confirmation and then calls markChatRoomBlackList with
 * false, reloading the list afterwards on success or failure but not on exception. mSelectedBean
 * and preBean carry the selection from the item listener to the click handler.
 */
package com.meltarel.naochanle_android.ui.chatroom;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_RoomBlackList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.RoomMemberBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity;
import com.meltarel.naochanle_android.mvp.model.ChatRoomModel;
import com.meltarel.naochanle_android.mvp.presenter.ChatRoomPresenter;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.DIA_DoubleConfirm;

import java.util.ArrayList;
import java.util.List;

public class ACT_RoomBlacklist extends BaseMvpActivity<ChatRoomPresenter, ChatRoomModel> {
    @BindView(R.id.rv_room_list)
    LRecyclerView rvRoomMembers;
    @BindView(R.id.rb_right)
    RadioButton rbRight;

    private ADA_RoomBlackList mAdapter;
    /**
     * Member chosen for removal; null until a row is tapped, and getRoomBlackList does not clear
     * it.
     */
    private RoomMemberBean mSelectedBean;

    private String mRoomId;
    /**
     * One list reused across fetches: cleared and refilled each time, then handed to the adapter.
     */
    private List<RoomMemberBean> mData = new ArrayList<>();
    /**
     * Previously checked bean, kept so its check flag can be cleared when a different row is
     * tapped.
     */
    private RoomMemberBean preBean;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected BaseMvpActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseMvpActivity.TransitionMode.RIGHT;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // A missing extra yields an empty string, which is then passed as the room id to every SDK
        // call.
        mRoomId = bundle.getString("room_id", "");
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_black_list;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void startViewEvents() {
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);

        setHeaderTitle(this, MyApplication.getContext().getString(R.string.string_title_black_list));
        // The right button starts unchecked and unclickable, so nothing can be removed until a row
        // is chosen.
        rbRight.setChecked(false);
        rbRight.setClickable(false);
        mAdapter = new ADA_RoomBlackList(mContext);
        // Pull-to-refresh is off; the list only reloads through getRoomBlackList.
        rvRoomMembers.setPullRefreshEnabled(false);
        RecyclerViewHelper.initRecyclerView(rvRoomMembers, mAdapter, mContext);
        // true shows the loading overlay for the first load; reloads after a removal pass false.
        getRoomBlackList(true);

        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Any row tap enables the button, even a tap on the row that is already checked.
                rbRight.setChecked(true);
                rbRight.setClickable(true);
                // The listener's position runs one ahead of the data index because of the list's
                // header row, e.g. the first row arrives as position 1 and maps to index 0.
                RoomMemberBean bean = mAdapter.getDataList().get(position - 1);
                // Keeps a single selection: the old bean's flag is cleared only when a different
                // bean was checked before; tapping the same row again leaves it checked, with no
                // toggle off.
                if (preBean == null || preBean == bean) {
                    bean.setCheck(true);
                } else {
                    preBean.setCheck(false);
                    bean.setCheck(true);
                }
                preBean = bean;
                mSelectedBean = bean;
                // Full refresh so both the newly checked row and the previously checked one are
                // redrawn.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @OnClick({R.id.rb_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_right:
                // With no row selected the button is reset to disabled, and the click is reported
                // to analytics here because the early return skips the report at the end.
                if (mSelectedBean == null) {
                    rbRight.setChecked(false);
                    rbRight.setClickable(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Removal only runs after the user confirms; di and i are the dialog and the
                // pressed button, passed on to analytics.
                DIA_DoubleConfirm.showDialog(mContext, MyApplication.getContext().getString(R.string.string_remove_blacklist_confirm_txt), (di, i) -> {
                    //解禁黑名单
                    MemberOption option = new MemberOption(mRoomId, mSelectedBean.getAccid());
                    // Passing false to markChatRoomBlackList takes the member off the blacklist
                    // rather than adding them.
                    NIMClient.getService(ChatRoomService.class).markChatRoomBlackList(false, option).setCallback(new RequestCallback<ChatRoomMember>() {
                        @Override
                        public void onSuccess(ChatRoomMember param) {
                            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.update_success));
                            //刷新页面
                            getRoomBlackList(false);
                        }

                        @Override
                        public void onFailed(int code) {
                            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.update_fail));
                            // A failed call also reloads, so the list shows whatever state the
                            // server returns.
                            getRoomBlackList(false);

                        }

                        @Override
                        public void onException(Throwable exception) {
                            // An exception only shows the failure toast; the list is not reloaded.
                            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.update_fail));
                        }
                    });
                    // Reports the dialog click right after the asynchronous request is sent,
                    // before its callback runs.
                    SensorsDataAutoTrackHelper.trackDialog(di, i);
                });
                break;
        }
        // Reports every click that reaches the end of the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        // Any business error replaces the page with the same network-error page that showException
        // shows.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null);

    }

    @Override
    public void showException(String msg) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null);
    }

    @Override
    protected View getLoadingTargetView() {
        // Loading and error pages are drawn over the member list.
        return rvRoomMembers;
    }

    /**
     * Passes 0 and Integer.MAX_VALUE as the start and count, asking for the whole NORMAL member
     * list in one call, then filters it locally.
     */
    final void getRoomBlackList(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading(MyApplication.getContext().getString(R.string.loading));
        }
        NIMClient.getService(ChatRoomService.class)
                .fetchRoomMembers(mRoomId, MemberQueryType.NORMAL, 0, Integer.MAX_VALUE)
                .setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {
                    @Override
                    public void onResult(int i, List<ChatRoomMember> chatRoomMembers, Throwable throwable) {
                        // A null list, which is how the wrapper reports a failure here, shows the
                        // error page; the result code and throwable are not checked.
                        if (chatRoomMembers == null) {
                            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null);
                            return;
                        }
                        // Cleared before refilling, so a member who is no longer blacklisted drops
                        // out of the list.
                        mData.clear();
                        for (int j = 0; j < chatRoomMembers.size(); j++) {
                            ChatRoomMember member = chatRoomMembers.get(j);
                            // Only LIMITED members count as blacklisted: if the fetch returns 5
                            // members of which 2 are LIMITED, the list shows 2 rows.
                            if (member.getMemberType() == MemberType.LIMITED) {
                                RoomMemberBean roomMemberBean = new RoomMemberBean();
                                roomMemberBean.setAvator(member.getAvatar());
                                roomMemberBean.setAccid(member.getAccount());
                                roomMemberBean.setNick(member.getNick());
                                mData.add(roomMemberBean);
                            }
                        }

                        // An empty result shows the empty-blacklist page and disables the button;
                        // the adapter is not updated on this path.
                        if (mData == null || mData.size() == 0) {
                            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_black_list), "", "", null);
                            rbRight.setChecked(false);
                            rbRight.setClickable(false);
                            return;
                        }
                        // Loading is hidden only on the non-empty path; the error and empty paths
                        // replace it with their own page.
                        hideLoading();
                        // Hands the shared mData list to the adapter.
                        mAdapter.update(mData, true);
                    }
                });
    }
}
