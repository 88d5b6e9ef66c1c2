/*
 * Runs the "mine" tab: it shows the user's profile from shared preferences, the message badge, the
 * family and VIP card state, and the recharge and card promotions, and it routes taps to other
 * screens, most of them behind a login check. initViewsAndEvents creates the dialogs, the message
 * presenter and the preferences before anything reads them, then starts every refresh. Results
 * come back through the IMessageView callbacks and through anonymous ReqCallBackNew objects, and
 * those update the bound views. refreshMine runs again when the tab becomes visible and on login,
 * logout or badge broadcasts. Two EventBus string actions either re-post the family card or hide
 * the floating audio player.
 */
package com.meltarel.naochanle_android.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.google.gson.Gson
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.application.MyApplication.isLogin
import com.meltarel.naochanle_android.bean.ActivityEntity
import com.meltarel.naochanle_android.bean.DeadLineMsgEntity
import com.meltarel.naochanle_android.bean.FimalyCardBean
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.SystemMsgEntity
import com.meltarel.naochanle_android.db.bean.UserInfo
import com.meltarel.naochanle_android.dialog.DIA_GiveCard
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.global.contants.UserConstants
import com.meltarel.naochanle_android.mvp.ui.coupon.ACT_MyCouponList
import com.meltarel.naochanle_android.mvp.ui.pointsmall.ACT_MyScores
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.presenter.Impl.MessagePresenterImpl
import com.meltarel.naochanle_android.presenter.Impl.UserInfoPersenterImpl
import com.meltarel.naochanle_android.ui.mine.ACT_MessageListNew
import com.meltarel.naochanle_android.ui.mine.ACT_Opinion
import com.meltarel.naochanle_android.ui.mine.ACT_Setting
import com.meltarel.naochanle_android.ui.record.ACT_RecordConceptMap
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.JwtUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.apputil.PublicUtil
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.view.IMessageView
import com.meltarel.naochanle_android.view.IUserInfoView
import com.bralarix.framework.library.audioplay.mediaview.FloatingView
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.log.Elog
import com.bralarix.framework.library.common.utils.AppSharedPreferences
import com.bralarix.framework.library.eventbus.EventCenter
import com.bralarix.framework.library.global.BroadcastConstants
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import de.hdodenhof.circleimageview.CircleImageView

import io.flutter.embedding.android.FlutterActivityLaunchConfigs

import java.util.HashMap

/**
 * desc : 我的
 */

class FRA_Mine : BaseFragment(), View.OnClickListener, IMessageView, IUserInfoView {
    /**
     * Butter Knife fills the view fields below from their layout ids, and they stay null until
     * binding. Reads that use !! throw if binding has not happened.
     */
    @BindView(R.id.iv_user_icon)
    internal var ivUserIcon: CircleImageView? = null

    @BindView(R.id.tv_nick_name)
    internal var tvNickName: TextView? = null

    @BindView(R.id.iv_vip_card_activity)
    internal var ivVipCardActivity: ImageView? = null

    @BindView(R.id.iv_vip_card)
    internal var ivVipCard: ImageView? = null

    @BindView(R.id.iv_fimalycard)
    internal var ivFamilyCard: ImageView? =null

    @BindView(R.id.tv_personal_sign)
    internal var tvPersonalSign: TextView? = null

    /**
     * Declared as a plain View because only its visibility changes, through msgTotalCount and
     * getMessageList.
     */
    @BindView(R.id.tv_sysmsg_num)
    internal var tvSysmsgNum: View? = null

    @BindView(R.id.tv_mine_wallet)
    internal var tvMineWallet: TextView? = null

    /**
     * Filled with the formatted expiry text by getVipCardData. Other methods hide the same id
     * through findViewById rather than through this field.
     */
    @BindView(R.id.tv_maturity_time)
    internal var tvMaturityTime: TextView? = null

    private val REQUEST_CODE = 1102

    private var mMsgPresenter: MessagePresenterImpl? = null
    private var mPresenter: UserInfoPersenterImpl? = null
     /**
      * Assigned in initViewsAndEvents. The give-card share flow reads it, and reading it before
      * that assignment throws UninitializedPropertyAccessException.
      */
     lateinit var shareDialog: DIA_Share
    /**
     * Stays null until initViewsAndEvents. refreshUserInfo skips all work while it is null, but
     * getVipCardData dereferences it with !!.
     */
    private var sharePre: AppSharedPreferences? = null
    /**
     * Created in initViewsAndEvents and wired by initListener. Login, logout and badge broadcasts
     * dismiss it.
     */
    private var mDidGiveCard: DIA_GiveCard? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_new_my
    }

    override fun getLoadingTargetView(): View? {
        return null
    }

    /**
     * These broadcast types all reload the personal data and close the give-card dialog if it was
     * created.
     */
    override fun onReceiveBroadcast(type: Int, bundle: Bundle) {
        // Only these three broadcast types are handled. Every other type is ignored.
        when (type) {
        //刷新个人数据
            BroadcastConstants.LOGIN_SUCCESSFUL, BroadcastConstants.LOGOUT_SUCCESSFUL, BroadcastConstants.REFRESH_MSG_GADGE -> {
                refreshMine()
                if (mDidGiveCard != null) {
                    mDidGiveCard!!.dismiss()
                }
            }

        }
    }

    /**
     * EventBus passes every posted String to both this method and removeAudio, because both take a
     * String, so each one checks for its own action. Delivery on the main thread lets the handler
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "is_give_famly_card_flag") {
         // true selects the POST branch of refreshFamilyCard, which calls itself again with false
         // on success to re-read the card state.
         refreshFamilyCard(true)

        }
    }

    /**
     * Every id in this annotation has a branch in the when below.
     */
    @OnClick(R.id.iv_user_icon, R.id.tv_nick_name, R.id.tv_personal_sign, R.id.ll_map, R.id.ll_historical_record, R.id.ll_give_like, R.id.ll_collect, R.id.rl_mine_share, R.id.tv_setting, R.id.rl_mine_subscribe, R.id.rl_mine_order, R.id.rl_mine_opinion, R.id.rl_mine_cart, R.id.rl_mine_buyed_area, R.id.rl_mine_address,R.id.iv_mine_vipcard, R.id.iv_mine_msg, R.id.rl_mine_coupon, R.id.rl_mine_integral,R.id.rl_mine_wallet)
    override fun onClick(v: View) {
        // Login-gated entries send a logged-out user to the login screen with a source string, and
        // some entries ignore repeated taps through NoFastClickUtils.
        when (v.id) {
            R.id.iv_user_icon, R.id.tv_nick_name, R.id.tv_personal_sign -> IntentUtils.intentToUserInfo(mContext!!)

            R.id.ll_collect ->{
                if (!MyApplication.isLogin ){
                    IntentUtils.intentToLogin(mContext!!,getString(R.string.string_source_mine_course))
                }else {
                    // The same record screen opens here with 0 and for ll_give_like with 1.
                    IntentUtils.intentToRecordCollectLike(mContext!!,0)
                }
            }

            R.id.ll_map->{
                if (!MyApplication.isLogin ){
                    IntentUtils.intentToLogin(mContext!!,getString(R.string.string_source_mine_course))
                }else {
                    IntentUtils.intentTo(ACT_RecordConceptMap::class.java)
                }
            }
            R.id.ll_historical_record->{
                if (!MyApplication.isLogin ){
                    IntentUtils.intentToLogin(mContext!!,getString(R.string.string_source_mine_course))
                }else {
                    IntentUtils.intentTo(ACT_RecordDetail::class.java)
                }
            }

            R.id.iv_mine_vipcard->{


                // Gson parses the header JSON into a map. Gson reads JSON numbers in an untyped
                // map as Double. user_id is then added, and the map becomes the URL params of the
                // Flutter page "MyMember". Unlike most entries, this branch has no login check.
                val props: Map<String, Any?> = Gson().fromJson(PublicUtil.getHeaders(), MutableMap::class.java) as Map<String, Any?>
                val param = props.toMutableMap()
                // If sharePre is still null, user_id is stored as a null value.
                param["user_id"] = sharePre?.getString("user_id")
                // The intent uses a cached Flutter engine that is kept alive after this activity
                // closes, with an opaque background.
                startActivity(
                        FlutterBoostActivity
                                .CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("MyMember")
                                .urlParams(param)
                                .build(mContext!!))

            }
            R.id.ll_give_like->{
                if (!MyApplication.isLogin ){
                    IntentUtils.intentToLogin(mContext!!,getString(R.string.string_source_mine_course))
                }else {
                    IntentUtils.intentToRecordCollectLike(mContext!!,1)
                }
            }

            R.id.rl_mine_wallet->{
                IntentUtils.intentToMyWallet(mContext!!,MyApplication.getContext().getString(R.string.tab_title_mine))
            }

            R.id.rl_mine_order ->
                IntentUtils.intentToMyOrder(mContext!!)


            R.id.rl_mine_share ->
                IntentUtils.intentToInviteCourtesy(mContext!!)

            R.id.rl_mine_subscribe ->
                IntentUtils.intentToMySubscribe(mContext!!)


            R.id.iv_mine_msg -> {
                if (mMsgPresenter != null) {
                    // Marking messages read happens before the debounce and login checks, so a
                    // quick second tap still sends the status update.
                    mMsgPresenter!!.updateMsgStatus(UserConstants.USER_ID, "")
                }
            if (!NoFastClickUtils.isFastClick()) {
                if(!MyApplication.isLogin) {
                    IntentUtils.intentToLogin(mContext!!,getString(R.string.string_source_mine_msg))
                }else {
                    startActivity(Intent(activity, ACT_MessageListNew::class.java))
                }
                }
            }
            R.id.tv_setting ->
                if (!NoFastClickUtils.isFastClick()) {
                readyGo(ACT_Setting::class.java)
                }
            R.id.rl_mine_address ->
                IntentUtils.intentToManageAddress(mContext!!, true)
            R.id.rl_mine_cart ->
                IntentUtils.intentToShopCart(mContext!!)

            R.id.rl_mine_buyed_area -> {
                if (!MyApplication.isLogin ){
                    IntentUtils.intentToLogin(mContext!!,getString(R.string.string_source_mine_course))
                }else {
                    IntentUtils.intentToBuyedBook(mContext!!, 1)
                }
            }
            R.id.rl_mine_coupon -> { //我的优惠券
            if (!NoFastClickUtils.isFastClick()) {
                if(!MyApplication.isLogin) {
                    IntentUtils.intentToLogin(mContext!!,getString(R.string.string_source_mine_coupon))
                }else {
                    readyGo(ACT_MyCouponList::class.java)
                }
                }
            }
            R.id.rl_mine_opinion -> {
                if (!NoFastClickUtils.isFastClick()) {
                    readyGo(ACT_Opinion::class.java)
                }
            }
            R.id.rl_mine_integral -> {
                if (!NoFastClickUtils.isFastClick()) {
                    if(!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(mContext!!,getString(R.string.string_source_mine_integral))
                    }else {
                        IntentUtils.intentTo(ACT_MyScores::class.java)
                    }
                }



            }
        }
    }

    override fun initViewsAndEvents() {
         // A tourist registration runs only when the user is neither logged in nor holding an
         // authorization token. refreshMine repeats the same check.
         if (!isLogin && TextUtils.isEmpty(UserConstants.AUTHORIZATION)) {
             Elog.e(TAG,"autoRegistTourist")
            JwtUtils().autoRegistTourist(activity)
        }
        // Order matters here: initListener needs mDidGiveCard, and the refresh calls need
        // mMsgPresenter and sharePre, so all four are created first.
        shareDialog = DIA_Share(activity!!)
        mDidGiveCard = DIA_GiveCard(activity)
        mMsgPresenter = MessagePresenterImpl(mContext, this)

        sharePre = AppSharedPreferences(mContext)
        initListener()
        msgTotalCount()
        refreshUserInfo()
        // false selects the GET branch, which only reads the card state.
        refreshFamilyCard(false)
        rechargeActivity()
        vipCardActivity()

    }

    /**
     * initViewsAndEvents has already loaded everything, so the first visibility only logs.
     */
    override fun onFirstUserVisible() {
        Elog.e("TAG", "FRA_Mine-onFirstUserVisible()()")
    }

    override fun onUserVisible() {
        Elog.e("TAG", "FRA_Mine-onUserVisible()")
        // Each return to the tab reloads user info, the badge and the card state. The promotion
        // queries are not repeated.
        refreshMine()
    }

    override fun onUserInvisible() {
        Elog.e("TAG", "FRA_Mine-onUserInvisible()")

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    private fun refreshMine() {
    Elog.e("TAG", "FRA_Mine() ")

        if (!isLogin && TextUtils.isEmpty(UserConstants.AUTHORIZATION)) {
            Elog.e(TAG,"isLogin:"+isLogin+"UserConstants.AUTHORIZATION:"+UserConstants.AUTHORIZATION)
            Elog.e(TAG,"ACT_Home-autoRegistTourist")
            JwtUtils().autoRegistTourist(activity)
        }

        refreshUserInfo()
        msgTotalCount()
        refreshFamilyCard(false)
    }

/**
 * degree true posts an empty form to URL_FAMILY_CARD and re-reads the card state on success.
 * degree false reads it and updates the views. When logged out, neither request is sent: the VIP
 * card is hidden and the buy image is set.
 */
private  fun  refreshFamilyCard(degree: Boolean) {
    if (isLogin) {
        val params = HashMap<String, String>()
        if (degree) {
            RequestManagerNew.getInstance().requestPostByAsyn(
                    API.getInstance().URL_FAMILY_CARD,
                    params,object : ReqCallBackNew<String>(){
                override fun onReqSuccess(result: String?) {
                    refreshFamilyCard(false)
                }

                override fun onFailure(result: String) {
                    Elog.e(TAG,"onFailure")
                }

                override fun onReqFailed(error: ErrorBean) {
                    Elog.e(TAG,"onReqFailed")
                }
            })

        }else{
            RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_FAMILY_CARD, params,
                    object : ReqCallBackNew<FimalyCardBean>() {
                        override fun onReqSuccess(result: FimalyCardBean?) {
                            if (result != null) {
                                try {
                                    // A value other than 1 hides the family card, and this method
                                    // never shows it again.
                                    if (result?.is_family != 1) {
                                        this@FRA_Mine.ivFamilyCard?.visibility = View.GONE
                                    }
                                    // is_card 1 shows the VIP card with the renewal image and
                                    // fetches the expiry date. Any other value hides the card and
                                    // the expiry and shows the buy image.
                                    if (result?.is_card == 1) {
                                        this@FRA_Mine.ivVipCard?.visibility = View.VISIBLE
                                        // If the fragment's view is gone when the response
                                        // arrives, view?. gives null and !! throws, and the
                                        // surrounding catch absorbs that.
                                        this@FRA_Mine.view?.findViewById<ImageView>(R.id.iv_mine_vipcard)!!.setImageResource(R.mipmap.ic_immediately_renewal)
                                        getVipCardData()


                                    } else {
                                        this@FRA_Mine.ivVipCard?.visibility = View.GONE
                                        this@FRA_Mine.view?.findViewById<TextView>(R.id.tv_maturity_time)!!.visibility = View.GONE
                                        this@FRA_Mine.view?.findViewById<ImageView>(R.id.iv_mine_vipcard)!!.setImageResource(R.mipmap.ic_immediately_buy)
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        }



                        override fun onFailure(result: String) {
                            Elog.e(TAG,"onFailure")
                        }

                        override fun onReqFailed(error: ErrorBean) {
                            Elog.e(TAG,"onReqFailed")
                        }
                    })}

    } else {
        // These lines run synchronously, outside any try block.
        this@FRA_Mine.ivVipCard?.visibility = View.GONE
        this@FRA_Mine.view?.findViewById<ImageView>(R.id.iv_mine_vipcard)!!.setImageResource(R.mipmap.ic_immediately_buy)
    }
}


    private fun initListener() {
        // The dialog hands back the referrer input. The referrer is posted to
        // URL_FAMILY_CARD_RECORD, and a successful reply with a body opens the share board for
        // that family card link.
        mDidGiveCard!!.setOnclickDoGiveListener { et_referees: EditText, i: Int ->
            val referees = et_referees.getText().toString()

            val params = HashMap<String, String>()
            params["referees"] = referees

            RequestManagerNew.getInstance()
                    .requestPostByAsyn(API.getInstance().URL_FAMILY_CARD_RECORD, params, object : ReqCallBackNew<ShareBean>() {
                        override fun onReqSuccess(result: ShareBean?) {
                            if (result != null) {
                                Elog.e(TAG, "shareBean=" + result?.getShare_desc())
                                // Connectivity is checked only after the request has succeeded.
                                // Without a network, a toast shows instead of the share board.
                                if (!NetUtils.isNetworkConnected(mContext)) {

                                    CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken) ,false)

                                } else {
                                    val shareArticle = ShareEntity()
                                    shareArticle.shareUrl = result?.getShare_url()
                                    shareArticle.title = result?.getShare_title()
                                    shareArticle.content = result?.getShare_desc()
                                    // Marks this share as a family-card share. The fields below
                                    // that have no real value get the same fixed text.
                                    shareArticle.isShareFamlyCard=1
                                    shareArticle.source=MyApplication.getContext().getString(R.string.string_source_free_popup)
                                    shareArticle.page_name=MyApplication.getContext().getString(R.string.tab_title_mine)
                                    shareArticle.activity_name="无"
                                    shareArticle.category_name="无"
                                    shareArticle.course_id="无"
                                    shareArticle.course_name="无"

                                    UMShareUtils.initShareBoard(shareDialog, activity, shareArticle)
                                }
                            }
                        }

                        // Both failure paths show the same share-failed toast.
                        override fun onFailure(result: String) {
                            Elog.e(TAG,"onFailure")
                            CommonUtils.makeShortToast (MyApplication.getContext().getString(R.string.string_share_failed))

                        }

                        override fun onReqFailed(error: ErrorBean) {
                            Elog.e(TAG,"onReqFailed")
                            CommonUtils.makeShortToast (MyApplication.getContext().getString(R.string.string_share_failed))
                        }
                    })
        }
    }

    /**
     * Reads the profile from preferences. When logged in, it shows the trimmed nickname and hides
     * the register tips. When logged out, it shows a login prompt, hides both cards and the
     * expiry, and shows the tips.
     */
    private fun refreshUserInfo() {
        if (sharePre != null) {
            val nickName = sharePre!!.getString("nick_name")
            val user_avatar_path = sharePre!!.getString("user_avatar_path")
            if (isLogin) {
                tvNickName!!.setText(nickName.trim())
                view?.findViewById<ImageView>(R.id.iv_register_tips)!!.visibility = View.GONE
                view?.findViewById<TextView>(R.id.tv_register_tips)!!.visibility = View.GONE
            } else {
                tvNickName!!.setText(MyApplication.getContext().getString(R.string.string_click_login))
                ivVipCard!!.visibility = View.GONE
                ivFamilyCard!!.visibility= View.GONE
                view?.findViewById<ImageView>(R.id.iv_register_tips)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_register_tips)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_maturity_time)!!.visibility = View.GONE
            }
            val description = sharePre!!.getString("user_description")
            // An empty description falls back to the default sign string.
            tvPersonalSign!!.setText(if (!TextUtils.isEmpty(description)) description.trim() else MyApplication.getContext().getString(R.string.string_default_user_sign))

            Elog.e("TAG", "refresh-usericon")
            // Avatar fallback order: user_avatar_path, then other_avatar, then an empty path with
            // the circle border removed.
            if (!TextUtils.isEmpty(user_avatar_path)) {
                GlideUtil.loadUserAvator(ivUserIcon, user_avatar_path)
            } else {
                if (!TextUtils.isEmpty(sharePre!!.getString("other_avatar"))) {
                    GlideUtil.loadUserAvator(ivUserIcon, sharePre!!.getString("other_avatar"))
                } else {
                    ivUserIcon!!.borderWidth = 0
                    GlideUtil.loadUserAvator(ivUserIcon, "")
                }
            }
        }
    }

    override fun completeUserInfo(bean: UserInfo?) {
        TODO("Not yet implemented")
    }

    override fun updateUserInfo(bean: UserInfo?) {
        TODO("Not yet implemented")
    }

    /**
     * When logged in with a non-empty USER_ID, this requests message list type "2", whose result
     * arrives in getMessageList. When logged out, it hides this badge and the host activity's
     * badge. The cast throws ClassCastException if the host is not ACT_Home.
     */
    fun msgTotalCount() {
        if (isLogin) {
            if (!TextUtils.isEmpty(UserConstants.USER_ID)) {
                mMsgPresenter!!.getMessageList(UserConstants.USER_ID, "2")
            }
        } else {
            tvSysmsgNum?.visibility = View.GONE
            (activity as ACT_Home).viewMineSysmsgNum.visibility = View.GONE
        }
    }

    override fun updateMsgStatus(userId: String) {
    }


    fun rechargeActivity() {
        // The result arrives asynchronously in getRechargeActivity.
        mMsgPresenter!!.getRechargeActivity()

    }
     fun vipCardActivity() {
        // The result arrives asynchronously in getCardActivityIsExist.
        mMsgPresenter!!.getCardActivityIsExist()
    }
    override fun getUserCardDeadLine(bean: DeadLineMsgEntity) {


    }

    override fun getMessageList(bean: SystemMsgEntity) {
        // Re-posts the message entity so other EventBus subscribers get the same count.
        EventBus.getDefault().post(bean)
        // unread 3 makes the badge VISIBLE, and 0 makes it GONE.
        if (tvSysmsgNum != null) tvSysmsgNum!!.visibility = if (bean.unread > 0) View.VISIBLE else View.GONE
    }

    override fun getRechargeActivity(result: ActivityEntity) {
        if(result!=null){
              // Only is_exist 1 shows the subtitle on the wallet entry. Otherwise the wallet text
              // keeps its earlier state.
              if(result.is_exist==1){
                  tvMineWallet!!.text = result?.subtitle

                  tvMineWallet!!.visibility = View.VISIBLE
              }

        }
    }

    override fun getCxoActivity(result: ActivityEntity?) {
        TODO("Not yet implemented")
    }

    override fun getCardActivityIsExist(result: ActivityEntity?) {
        if (result != null) {

            // Re-posts the promotion result on EventBus before updating the view.
            EventBus.getDefault().post(result)

           // INVISIBLE keeps the image's layout space when no card promotion exists, while GONE
           // would collapse it.
           ivVipCardActivity!!.visibility = if (result?.is_exist==1) {
               android.view.View.VISIBLE
            } else {
               android.view.View.INVISIBLE
            }
        }
    }


    override fun getCardDiscount(result: ActivityEntity?) {
        TODO("Not yet implemented")
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun removeAudio(action: String) {
        if (action == "REFRESH_MY_AUDIO") {
            // Hides the shared floating audio view directly, for the whole app.
            FloatingView.get().mEnFloatingView.setVisibility(View.GONE)
        }
    }

    override fun showBusinessError(error: ErrorBean) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share library resources when the fragment is destroyed.
        UMShareUtils.recycleUMShare()
    }

    override fun onEventComming(eventCenter: EventCenter<*>?) {

    }
    override fun isBindEventBusHere(): Boolean {
        return true
    }

    companion object {

        /**
         * Resolves to the simple class name, used as the log tag.
         */
        internal val TAG = FRA_Mine::class.java!!.getSimpleName()   //日志
    }

    fun getVipCardData() {

        val params = HashMap<String, String>()
        // Fetches the user record at URL_GET_USER_INFO + "/" + user_id. If user_id is "42", the
        // path ends in "/42".
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_GET_USER_INFO +"/"+ sharePre!!.getString("user_id"), params,
                object : ReqCallBackNew<UserInfo>() {
                    override fun onReqSuccess(result: UserInfo?) {

                        if (result != null) {
                                result.apply {
                                    // A null or empty card_end_time leaves the expiry text and its
                                    // visibility untouched.
                                    if (card_end_time!=null&&card_end_time.length>0){

                                        // Builds HTML with the date in its own font color between
                                        // two fixed text spans, renders it with Html.fromHtml and
                                        // then shows the view.
                                        var tv_result = "<font  color=\"#666666\">" + "会员于 " + "</font>" +
                                                "<font color=\"#8E2828\"> " + card_end_time + " </font>" +
                                                "<font color=\"#666666\"> " + "到期" + "</font>"

                                        this@FRA_Mine.tvMaturityTime?.text = Html.fromHtml(tv_result.toString())
                                        this@FRA_Mine.view?.findViewById<TextView>(R.id.tv_maturity_time)?.visibility = View.VISIBLE

                                    }


                                }
                        }
                    }

                    override fun onFailure(result: String) {
                        ErrorBean().msg=result
                        // On failure the expiry line is hidden. onReqFailed leaves it as it was.
                        this@FRA_Mine.view?.findViewById<TextView>(R.id.tv_maturity_time)?.visibility = View.GONE
                    }

                    override fun onReqFailed(error: ErrorBean) {

                    }
                })
    }


}
