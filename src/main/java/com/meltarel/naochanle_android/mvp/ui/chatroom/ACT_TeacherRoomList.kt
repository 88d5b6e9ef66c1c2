/*
 * Lists chat rooms in a grid and opens the chosen room when an item is tapped. startViewEvents
 * sets the status bar and title, creates the adapter, and requests the list with the first-load
 * flag true. It then sets up the grid and the click listener. The presenter answers through
 * getRoomList, which pushes only non-empty results into the adapter. A chat-room-info update
 * broadcast repeats the request, and both business errors and exceptions show the same network
 * error page.
 */
package com.meltarel.naochanle_android.mvp.ui.chatroom

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_TeacherRoomList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ChatRoomInfo
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.TeacherRoomContract
import com.meltarel.naochanle_android.mvp.model.TeacherRoomModel
import com.meltarel.naochanle_android.mvp.presenter.TeacherRoomPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.global.BroadcastConstants
import kotlinx.android.synthetic.main.act_teacher_room_list.*

class ACT_TeacherRoomList : MvpActivity<TeacherRoomPresenter, TeacherRoomModel>(), TeacherRoomContract.View {


    private var mAdapter: ADA_TeacherRoomList? = null
    // This value is both the grid's span count and the threshold in the item decoration, so
    // changing it moves the spacing rows too.
    var mColumnNum = 3;

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_teacher_room_list
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onReceiveBroadcast(code: Int, bundle: Bundle?) {
        super.onReceiveBroadcast(code, bundle)
        // UPDATE_CHATROOM_INFO_SUCCEFFUL triggers a silent reload, with the last argument false
        // instead of the true used for the first load.
        if (code == BroadcastConstants.UPDATE_CHATROOM_INFO_SUCCEFFUL) {
            mMvpPresenter.getRoomList("", "", false)
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this);
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.string_title_teacher_room));

        mAdapter = ADA_TeacherRoomList(mContext)

        // The adapter already exists at this point, so a result that arrives before
        // initRecyclerView still has a target.
        mMvpPresenter.getRoomList("", "", true)

        initRecyclerView()
        initListener()
    }

    private fun initListener() {

        recyclerview.setOnRefreshListener {
            mMvpPresenter.getRoomList("", "", false)
        }

        // The object implements both the plain and the databinding OnItemClickListener, so it fits
        // the adapter's listener property.
        mAdapter!!.onItemClickListener = object :   com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter.OnItemClickListener, MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The click position runs one ahead of dataList, so position 1 reads dataList[0];
                // the element is cast to ChatRoomInfo.
                val chatRoomInfo: ChatRoomInfo = mAdapter!!.dataList[position - 1] as ChatRoomInfo
                IntentUtils.intentToChatRoom(mContext, chatRoomInfo.roomid, chatRoomInfo.name);
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        }
    }

    private fun initRecyclerView() {
        // The helper takes the databinding MultiItemTypeAdapter type, hence the cast, and the grid
        // gets mColumnNum spans.
        RecyclerViewHelper.initLayoutManagerRecyclerView(recyclerview, mAdapter as MultiItemTypeAdapter<*, *>?, GridLayoutManager(mContext, mColumnNum), mContext)
        // Pull-to-refresh is turned off here, even though initListener still registers a refresh
        // listener.
        recyclerview.setPullRefreshEnabled(false)
        recyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                // With mColumnNum 3, position 0 keeps no top offset, positions 1 to 3 get 30 and
                // position 4 onward gets 50.
                if (itemPosition != 0 && itemPosition <= mColumnNum) outRect.top = 30
                if (itemPosition > mColumnNum) outRect.top = 50
            }
        })
    }

    override fun getLoadingTargetView(): View {
        return recyclerview;
    }

    override fun showBusinessError(error: ErrorBean) {
        // Business errors ignore the ErrorBean contents and show the same network error page as
        // exceptions.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    // This screen ignores this callback and renders only getRoomList results.
    override fun getMyRoomList(dataList: MutableList<ChatRoomInfo>?) {

    }

    override fun getRoomList(dataList: MutableList<ChatRoomInfo>) {

        // An empty result leaves the adapter unchanged, so the rooms already shown stay on screen
        // after a reload that returns nothing.
        if (dataList.size > 0) {
            mAdapter?.update(dataList, true);
        }
    }

    // Room status checks have no effect on this screen.
    override fun checkRoomStatus(roomInfo: ChatRoomInfo?) {
    }

}
