/*
 * Lists the members of one chat room and opens a member's profile on tap. getBundleExtras reads
 * room_id. startViewEvents sets up the LRecyclerView and adapter, then asks the ChatRoomPresenter
 * for the members. The presenter answers through the ChatRoomContract.View callback
 * getRoomMemenbers, which fills the adapter. A failure reported through showBusinessError shows
 * the common error page with the network-error text.
 */
package com.meltarel.naochanle_android.ui.chatroom;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_RoomMembers;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ChatRoomInfo;
import com.meltarel.naochanle_android.bean.RoomMemberBean;
import com.meltarel.naochanle_android.mvp.base.BaseMvpActivity;
import com.meltarel.naochanle_android.mvp.contract.ChatRoomContract;
import com.meltarel.naochanle_android.mvp.model.ChatRoomModel;
import com.meltarel.naochanle_android.mvp.presenter.ChatRoomPresenter;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.NoFastClickUtils;
import com.meltarel.naochanle_android.util.RecyclerViewHelper;
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter;
import com.bralarix.framework.library.bean.ErrorBean;

import java.util.List;

/**
 * 聊天室成员列表（与聊天室信息页的成员是同一份，type "4"），点击成员进入成员资料
 */
public class ACT_RoomMembers extends BaseMvpActivity<ChatRoomPresenter, ChatRoomModel> implements ChatRoomContract.View {

    private LRecyclerView rvRoomMembers;
    private ADA_RoomMembers mAdapter;
    private String mRoomId;

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Defaults to an empty string when the extra is missing, so mRoomId is never null when
        // passed to the presenter.
        mRoomId = bundle.getString("room_id", "");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_room_members;
    }

    @Override
    protected void startViewEvents() {
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.chat_title_room_members));
        rvRoomMembers = findViewById(R.id.rv_room_members);
        mAdapter = new ADA_RoomMembers(mContext);
        // Pull-to-refresh is off, so the members are requested only once, from this method.
        rvRoomMembers.setPullRefreshEnabled(false);
        RecyclerViewHelper.initRecyclerView(rvRoomMembers, mAdapter, mContext);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps that NoFastClickUtils.isFastClick reports as too quick are ignored.
                if (!NoFastClickUtils.isFastClick()) {
                    // 列表有一个头部，数据下标比位置少一
                    IntentUtils.intentToRoomMemberInfo(mContext, mAdapter.getDataList().get(position - 1));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Requested only after the adapter and click listener exist, so the getRoomMemenbers
        // answer has an adapter to fill.
        mMvpPresenter.getRoomMemenbers(mRoomId, "4", true);
    }

    @Override
    public void getRoomMemenbers(List<RoomMemberBean> beans) {
        // A null list leaves the current rows unchanged.
        if (beans != null) {
            mAdapter.update(beans, true);
        }
    }

    /**
     * Only getRoomMemenbers is requested from the presenter in this class, so this and the next
     * two contract callbacks have empty bodies.
     */
    @Override
    public void getRoomInfo(ChatRoomInfo beans) {

    }

    @Override
    public void updateRoomInfo(ChatRoomInfo beans) {

    }

    @Override
    public void logoutChatRoom(String message) {

    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null);
    }

    @Override
    protected View getLoadingTargetView() {
        // Hands the member list view to the base class, where ACT_RoomMemberInfo returns null.
        return findViewById(R.id.rv_room_members);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return TransitionMode.RIGHT;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
