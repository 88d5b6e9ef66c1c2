/*
 * Screen that shows a three-column grid of interests, lets the user pick between three and ten of
 * them, and submits their ids through the presenter. The list arrives in getInterestList, which
 * seeds mSelectedList with items already flagged as selected; taps then flip each item's flag and
 * keep mSelectedList in step. Submission goes out at once when logged in, or after a
 * LOGIN_SUCCESSFUL broadcast otherwise, and the presenter's getUserInterest callback shows dialogs
 * on the home activity and sends broadcasts. The activity registers with EventBus itself in
 * onCreate and unregisters in onDestroy, where it may also request the free VIP page.
 */
package com.meltarel.naochanle_android.ui.guide

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.meituan.android.walle.WalleChannelReader
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.kotlin.ADA_InterestList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.interest.InterestEntity
import com.meltarel.naochanle_android.bean.interest.UserInterestEntity
import com.meltarel.naochanle_android.dialog.DIA_OneAlert
import com.meltarel.naochanle_android.dialog.DIA_ReceiveCard
import com.meltarel.naochanle_android.event.JurisdictionEvent
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.InterestContract
import com.meltarel.naochanle_android.mvp.model.InterestModel
import com.meltarel.naochanle_android.mvp.presenter.InterestPresenter
import com.meltarel.naochanle_android.ui.home.ACT_Home
import com.meltarel.naochanle_android.util.DeviceUtil
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.PermissionUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.SystemUtils
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.AppSharedPreferences
import com.bralarix.framework.library.global.BroadcastConstants
import com.bralarix.framework.library.manager.ActivityTaskManager

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_set_interest.*

import org.json.JSONObject

/**
 * <p>描述：设置用户的兴趣<br>
 */
class ACT_SetInterest : MvpActivity<InterestPresenter, InterestModel>(), InterestContract.View {

  private lateinit var sharePre: AppSharedPreferences
  private var mAdapter: ADA_InterestList? = null
  /**
   * Kept in step with each item's is_select flag; its size caps new selections at 10 and gates
   * submission at 3.
   */
  private val mSelectedList = ArrayList<InterestEntity>()
  // 是否第一次安装
  private var mFirstInstall: Boolean = false
  /**
   * Read from the is_set_interest extra; when true, the free-VIP header is hidden and the grid
   * gets a top margin instead.
   */
  private var mIsSetInterest = false
  override fun getContentViewLayoutID(): Int {
    return R.layout.act_set_interest
  }

  override fun isBindEventBusHere(): Boolean {
    // The base class is told not to handle EventBus, because onCreate and onDestroy register and
    // unregister by hand so that getJurisdictionEvent receives events.
    return false
  }

  override fun getLoadingTargetView(): View? {
    return findViewById<View>(R.id.recyclerview)
  }

  /**
   * With no extras both flags stay false.
   */
  override fun getBundleExtras(extras: Bundle?) {
    if (extras != null) {
      mFirstInstall = extras.getBoolean("is_first_install")
      mIsSetInterest = extras.getBoolean("is_set_interest")
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
  }

  /**
   * LOGIN_SUCCESSFUL closes this screen and submits the current selection with type 1, whereas
   * the submit button sends type 2; the ids are joined with the default ", " separator.
   */
  override fun onReceiveBroadcast(code: Int, bundle: Bundle) {
    when (code) {
      BroadcastConstants.LOGIN_SUCCESSFUL -> {
        mFinish()
        // finish only schedules destruction, so the presenter call on this line still runs within
        // this callback.
        mMvpPresenter.getUserInterest(mSelectedList.joinToString { it.id }, 1, false)
      }
    }
  }

  fun mFinish() {
    finish()
  }

  override fun startViewEvents() {
    StatusBarHelper.setDefaultStatusBarMode(this)
    iv_back.visibility = View.GONE
    tv_title.text = getString(R.string.string_title_set_interest)
    iv_close.visibility = View.VISIBLE
    ll_pay_bar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_085b8d))
    tv_pay_note.text = getString(R.string.string_select_interest_btn_tips)
    iv_free_vip_head.visibility = if (mIsSetInterest) View.GONE else View.VISIBLE
    if (mIsSetInterest) {
      // The cast requires the grid's parent to be a LinearLayout, otherwise it throws
      // ClassCastException; the margin value 50 is in pixels.
      val params = recyclerview.layoutParams as LinearLayout.LayoutParams
      params.topMargin = 50
      recyclerview.layoutParams = params
    }
    // sharePre is lateinit and is read in onDestroy, getUserInterest and getJurisdictionEvent, so
    // those need this method to have run first.
    sharePre = AppSharedPreferences(mContext)

    SystemUtils().handlePrivicyDialog(this)
    mAdapter = ADA_InterestList(mContext)
    RecyclerViewHelper.initNormalRecyclerView(recyclerview, mAdapter!!, GridLayoutManager(mContext, 3))
    recyclerview.adapter = mAdapter
    initListener()
    mMvpPresenter.getInterestList(true)
  }

  private fun initListener() {
    mAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
      override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
        val interestEntity = mAdapter!!.dataList[position]
        // Deselecting is always allowed, while selecting needs fewer than 10 picks. Example: with
        // 10 selected, tapping an unselected item only shows the max toast; tapping a selected one
        // clears its flag and drops the count to 9.
        if (interestEntity.is_select || mSelectedList.size < 10) {
          interestEntity.is_select = !interestEntity.is_select
          mAdapter!!.notifyItemChanged(position)
          if (interestEntity.is_select) {
            mSelectedList.add(interestEntity)
          } else {
            mSelectedList.remove(interestEntity)
          }
        } else {
          CommonUtils.makeShortToast(getString(R.string.string_select_interest_max_tips))
        }
      }

      override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
        return false
      }
    })
  }

  @OnClick(R.id.iv_close, R.id.tv_pay_btn)
  fun onClick(view: View) {
    when (view.id) {
      R.id.iv_close//关闭
      -> mFinish()
      R.id.tv_pay_btn//提交
      -> {
        // Example: with 2 picks the minimum toast shows and the method returns early, so the click
        // is tracked here because the shared tracking call at the end is skipped.
        if (mSelectedList.size < 3) {
          CommonUtils.makeShortToast(getString(R.string.string_select_interest_mix_tips))
          SensorsDataAutoTrackHelper.trackViewOnClick(view)
          return
        }
        // When not logged in, the screen stays open and the selection is kept, so submission can
        // happen later through broadcast LOGIN_SUCCESSFUL.
        if (MyApplication.isLogin) {
          // The submission is started before mFinish, and its result arrives in getUserInterest
          // after this screen begins closing.
          mMvpPresenter.getUserInterest(mSelectedList.joinToString { it.id }, 2, false)
          mFinish()
        } else {
          IntentUtils.intentToLogin(mContext, getString(R.string.string_source_set_interest))
        }
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
    // On a first install, SHOW_FREE_VIP_PAGE is sent only if the privacy consent flag has been
    // stored.
    if (mFirstInstall) {
      if (sharePre.getBoolean("is_grant_privacy"))
        sendBroadcast(BroadcastConstants.SHOW_FREE_VIP_PAGE)
    }
  }

  override fun showBusinessError(error: ErrorBean?) {
    // Both failure paths show the same error page with a fixed message; the ErrorBean and msg
    // values are not used.
    showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_error_parse), "", "", null)
  }

  override fun showException(msg: String?) {
    showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)
  }

  override fun getUserInterest(data: UserInterestEntity?) {
    if (data != null) {
      // Handler() uses the calling thread's looper, and the block runs 500 ms later, by which time
      // this activity may be finishing, so the dialogs are built on the ACT_Home instance looked
      // up through ActivityTaskManager.
      Handler().postDelayed({
        if (data.is_receive == 0) {
          // is_new_user equal to 1 selects dialog variant 0; any other stored value selects
          // variant 1.
          if (sharePre.getInt("is_new_user") == 1) {
            DIA_ReceiveCard(ActivityTaskManager.getInstance().getActivity(ACT_Home::class.java.name)).getDialog(0).show()
          } else {
            DIA_ReceiveCard(ActivityTaskManager.getInstance().getActivity(ACT_Home::class.java.name)).getDialog(1).show()
          }
          sendBroadcast(BroadcastConstants.INIT_VIDEO)
        } else {
          // When is_receive is not 0, the alert appears only on a first install, and the safe call
          // skips it if getDialog returns null.
          if (mFirstInstall) DIA_OneAlert(ActivityTaskManager.getInstance().getActivity(ACT_Home::class.java.name))
                  .getDialog(getString(R.string.string_dialog_interest_tips))?.show()
          sendBroadcast(BroadcastConstants.INIT_VIDEO)
        }
        // REFRESH_INTEREST_BUTTON is sent after either branch, while INIT_VIDEO is sent in both
        // branches before it.
        sendBroadcast(BroadcastConstants.REFRESH_INTEREST_BUTTON)
      }, 500)
    }

  }

  override fun getInterestList(dataList: MutableList<InterestEntity>?) {
    if (dataList != null) {
      // An empty list shows the building-content page and returns early; a null list is ignored
      // and leaves the grid as it was.
      if (dataList.size == 0) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
        return
      }
      if (dataList.size > 0) {
        mAdapter?.update(dataList, true)
        // Items the server already flags as selected count toward both the 10 limit and the 3
        // minimum from the start.
        mSelectedList.addAll(dataList.filter { it.is_select })
      } else
        lrecyclerview?.setNoMore(true)
      lrecyclerview?.refreshComplete(1)
    }
  }

  @Subscribe(threadMode = ThreadMode.MainThread)
  fun getJurisdictionEvent(jurisdictionEvent: JurisdictionEvent) {
    // The stored is_checked_permission flag makes this block run once: the first event starts the
    // permission flow, tracks the install and stores the device id, and later events do nothing.
    if (!sharePre.getBoolean("is_checked_permission")) {
      PermissionUtils.getInstance(this).init()
      sharePre.putBoolean("is_checked_permission", true)
      trackInstallation()
      sharePre.putString("IMEI", DeviceUtil.getDeviceId(mContext))
    }
  }

  private fun trackInstallation() {
    // Any exception from reading the channel or tracking the install is printed and swallowed, so
    // a failure here does not reach the event handler.
    try {
      val channel = WalleChannelReader.getChannel(applicationContext)
      val properties = JSONObject()
      properties.put("down_load_channel", channel)
      SensorsDataAPI.sharedInstance().trackInstallation("AppInstall", properties)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
