/*
 * Runs the settings screen: a header, the version name, the computed cache size, a list of setting
 * rows, and click handling for logout, cache clearing, account cancellation and rows that open web
 * content. Rows come from the local SettingBean table when it has any. Otherwise
 * SettingPresenterImpl is asked for them and answers through getSettingList, which also writes the
 * full list back into that table. On both paths deleteLogoutItem filters the rows by
 * MyApplication.isLogin and the is_millet_automatic_login preference before the adapter gets them.
 * Logout goes through a confirmation dialog into positiveLogout, which clears session preferences,
 * static UserConstants, cached files and local tables, then closes the screen.
 */
package com.meltarel.naochanle_android.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.adapter.ADA_SettingList;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.SettingListEntity;
import com.meltarel.naochanle_android.db.bean.SettingBean;
import com.meltarel.naochanle_android.db.bean.UserInfo;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.event.RefreshPlanEvent;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.presenter.Impl.SettingPresenterImpl;
import com.meltarel.naochanle_android.ui.mine.cancellation.AccountVerificationActivity;
import com.meltarel.naochanle_android.ui.read.audio.AppCache;
import com.meltarel.naochanle_android.ui.read.audio.AudioService;
import com.meltarel.naochanle_android.util.AppManager;
import com.meltarel.naochanle_android.util.DataCleanManager;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.meltarel.naochanle_android.util.UMLoginUtils;
import com.meltarel.naochanle_android.util.StatusBarHelper;
import com.meltarel.naochanle_android.view.ISettingView;
import com.bralarix.framework.library.audioplay.mediaview.FloatingView;
import com.bralarix.framework.library.base.BaseAppCompatActivity;
import com.bralarix.framework.library.base.BaseSwipeBackCompatActivity;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.DIA_DoubleConfirm;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.global.BroadcastConstants;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 设置界面
 */

public class ACT_Setting extends BaseSwipeBackCompatActivity implements ISettingView {


    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_setting_list)
    ListView mListView;
    @BindView(R.id.tv_right_text_version_info)
    TextView tvRightTextVersionInfo;
    @BindView(R.id.tv_right_text_cache_size)
    TextView tvRightTextCacheSize;
    @BindView(R.id.layout_default_setting)
    LinearLayout layoutDefaultSetting;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;

    private ADA_SettingList mAdapter;
    private SettingPresenterImpl mPresenter;
    /**
     * Set to the settings screen being initialized in initViewsAndEvents; this class never resets
     * it to null.
     */
    public static ACT_Setting instance=null;
    /**
     * Created in initViewsAndEvents. deleteLogoutItem and positiveLogout both read it, so neither
     * may run before that.
     */
    private AppSharedPreferences sharePre;

    @Override
    protected View getLoadingTargetView() {
        return mListView;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.act_setting;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {

        instance=this;

        AppManager.getAppManager().addActivity(mContext);
        StatusBarHelper.INSTANCE.setDefaultStatusBarMode(this);
        setHeaderTitle(this, MyApplication.getContext().getString(R.string.string_mine_setting));
        ivRight.setVisibility(View.INVISIBLE);

        tvRightTextVersionInfo.setText("当前版本：" + IntentUtils.getPackInfor().versionName);//版本号
        tvRightTextCacheSize.setText(DataCleanManager.getAppCacheSize(mContext));//计算缓存大小;

        // This must be created before deleteLogoutItem runs below, because the logged-in branch
        // reads the login-type flag from it.
        sharePre = new AppSharedPreferences(mContext);

        mAdapter = new ADA_SettingList(mContext);
        //设置适配器

        mListView.setAdapter(mAdapter);

        mPresenter = new SettingPresenterImpl(mContext, this);
        // Cached rows take priority: a non-empty table is shown at once with no request. Only a
        // null or empty result calls getSettingList with an empty argument, and the reply comes
        // back in getSettingList(SettingListEntity).
        List<SettingBean> list = MyApplication.initDataBase().queryAll(SettingBean.class);
        if (list != null && list.size() > 0) {
            List<SettingBean> arrList=deleteLogoutItem(list);

            mAdapter.update(arrList, true);


        } else {
            mPresenter.getSettingList("");
        }

        initListener();
    }

    /**
     * 根据登录类型 来显示不同的设置选项
     */

    private List<SettingBean> deleteLogoutItem(List<SettingBean> arrList){
        // Builds a new list and leaves the input unchanged, matching rows by the text of string
        // resources. Example: logged out, titles [A, logout, cancel-account, B] give [A, B] and
        // hide tvLogOut. Logged in with is_millet_automatic_login true, the same input gives [A,
        // B] and shows tvLogOut. With the flag false it gives [A, cancel-account, B].
        List<SettingBean> templist=new ArrayList<>();
        if(!MyApplication.isLogin){

            for (int i = 0; i <arrList.size() ; i++) {

                if (!TextUtils.equals(arrList.get(i).getTitle(),MyApplication.getContext().getString(R.string.string_setting_logout))
                &&  !TextUtils.equals(arrList.get(i).getTitle(),MyApplication.getContext().getString(R.string.string_cancel_account))){

                    templist.add(arrList.get(i));
                }else{
                    // This runs once for each matched row. When neither title is present, tvLogOut
                    // keeps the visibility it already had.
                    tvLogOut.setVisibility(View.GONE);//隐藏退出登录button
                }
            }


        }else{


            // The cancel-account row is skipped only while the is_millet_automatic_login
            // preference is true. Otherwise it stays in the list.
            for (int i = 0; i <arrList.size() ; i++) {
                /**
                 * 如果登录类型 是 小米 隐藏 “注销账号”
                 */
                if(sharePre.getBoolean("is_millet_automatic_login") && TextUtils.equals(arrList.get(i).getTitle(),MyApplication.getContext().getString(R.string.string_cancel_account)) ){
                    continue;
                }
                // When logged in, the logout row never reaches the list. It shows the separate
                // tvLogOut button instead, and onClick routes that button to logoutApp as well.
                if (arrList.get(i).getTitle().equals(MyApplication.getContext().getString(R.string.string_setting_logout))) {
                    tvLogOut.setVisibility(View.VISIBLE);
                }else{
                    templist.add(arrList.get(i));
                }
            }
        }
         return templist;
    }

    /**
     * 初始化点击监听
     */

    private void initListener() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes the adapter's data list, which is the filtered list last passed
                // to update.
                SettingBean bean = (SettingBean) mAdapter.getDataList().get(position);
                // A null title becomes an empty string so the equals chain cannot throw. It then
                // matches nothing and opens an HTML page with an empty title.
                String itemTitle = bean.getTitle() == null ? "" : bean.getTitle();
                if (itemTitle.equals(MyApplication.getContext().getString(R.string.string_setting_logout))) {
                    logoutApp();//退出当前登录
                } else if (itemTitle.equals(MyApplication.getContext().getString(R.string.string_setting_clear_cache))) {
                    clearLocalCache();//清除缓存
                } else if (itemTitle.equals(MyApplication.getContext().getString(R.string.string_setting_app_update))) {
                    CommonUtils.makeShortToast(getString(R.string.string_is_new_version));//当前版本为最新版本
                }else if(itemTitle.equals(getString(R.string.string_cancel_account))){
                    // The row's content and title go to the verification screen as the extras
                    // cancellation_notice and cancellation_notice_title.
                    Intent intent=new Intent();
                    intent.setClass(mContext,AccountVerificationActivity.class);
                    intent.putExtra("cancellation_notice",bean.getContent());
                    intent.putExtra("cancellation_notice_title",bean.getTitle());
                    startActivity(intent);
                } else {
                    // Every other title opens an HTML page with the row's content, or with an
                    // empty string when the content is null or empty.
                    IntentUtils.intentToHtmlPage(mContext, itemTitle, !TextUtils.isEmpty(bean.getContent()) ? bean.getContent() : "");
                }

                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * 清除缓存
     */

    private void clearLocalCache() {

        // This differs from the rl_clear_cache button in onClick. It leaves the VoiceBean rows and
        // the cache-size text alone, and instead marks the adapter as cleared and redraws the
        // list.
        DataCleanManager.clearAllAppCache(mContext);//清除缓存
        mAdapter.setClear(true);
        mAdapter.notifyDataSetChanged();

        CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_clean_success), false);
    }

    /**
     * 退出登录
     */

    private void logoutApp() {

        // positiveLogout is called only from this listener, so logout proceeds only through the
        // dialog's callback.
        DIA_DoubleConfirm.showDialog(mContext, MyApplication.getContext().getString(R.string.string_logot_confirm_text), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                positiveLogout();

                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });


    }

    /**
     * Several steps depend on order. isLogin is cleared first. The third-party authorization
     * removal reads uid and platform_type before they are blanked. Preferences, UserConstants and
     * local tables are reset before the broadcast and the EventBus posts go out.
     */
    private void positiveLogout() {
        //退出登录。。
        MyApplication.isLogin = false;
        //退出登录的时候 停止音频播放


        AudioService audioService = AppCache.getPlayService();
        // AppCache may hold no service. In that case the floating player view is not touched.
        if (audioService != null) {
            audioService.quit();
            FloatingView.get().remove();
        }

        // A non-empty uid marks a third-party login. Its stored authorization is deleted for the
        // platform that UMLoginUtils maps from platform_type.
        if(!TextUtils.isEmpty(sharePre.getString("uid"))){
            UMShareAPI mShareAPI = UMShareAPI.get(MyApplication.getContext());

            mShareAPI.deleteOauth(mContext, UMLoginUtils.getPlatform(sharePre.getString("platform_type")),null);
        }

        // Session keys are overwritten with empty strings rather than removed. EBOOK_LAST_PAGE and
        // IS_ORDER go back to 0, and is_logout and is_hide_audio are set to true.
        AppSharedPreferences preferences = new AppSharedPreferences(mContext);
        preferences.putString("user_id", "");
        preferences.putString("token", "");
        preferences.putString("nick_name", "");
        preferences.putString("user_avatar_path", "");
        preferences.putString("other_avatar", "");
        preferences.putString("user_description", "");
        preferences.putString("platform_type", "");
        preferences.putString("uid", "");
        preferences.putBoolean("is_logout", true);

        preferences.putString("authorization", "");

        preferences.putString("accid", "");
        preferences.putInt("EBOOK_LAST_PAGE", 0);

        preferences.putInt("IS_ORDER", 0);

        preferences.putBoolean("is_hide_audio", true);


        // The same session values are also held in static fields, so they are blanked here as
        // well.
        UserConstants.AUTHORIZATION = "";
        UserConstants.USER_ID = "";
        UserConstants.NICK_NAME = "";
        UserConstants.TOKEN = "";
        UserConstants.ACCID = "";

        // Emptying the SettingBean table means the next opening of this screen finds no cached
        // rows and requests them again.
        DataCleanManager.clearAllAppCache(mContext);
        MyApplication.initDataBase().deleteAll(UserInfo.class);
        MyApplication.initDataBase().deleteAll(VoiceBean.class);
        MyApplication.initDataBase().deleteAll(SettingBean.class);

        MobclickAgent.onProfileSignOff();//友盟退出当前登录账户
        // LOGOUT_SUCCESSFUL is the broadcast code this screen sends on logout; receivers depend on
        // that exact value.
        sendBroadcast(BroadcastConstants.LOGOUT_SUCCESSFUL);

        EventBus.getDefault().post("refresh_teachers");

        // finish() only schedules the close. The preference write, badge removal and events below
        // still run afterwards.
        finish();

        preferences.putBoolean("is_keep_act_home", false);

        Elog.e("TAG", "退出登录成功");

        ShortcutBadger.removeCount(MyApplication.getContext());//退出登录时 去除桌面Badger

        SensorsDataAPI.sharedInstance().logout();//神策数据 logout

        EventBus.getDefault().post(new RefreshPlanEvent());//实时刷新 练习计划
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
     * tv_log_out and rl_logout share the logoutApp path. rl_version_update has no case, so
     * clicking it only reaches the tracking call below.
     */
    @OnClick({R.id.tv_log_out, R.id.rl_version_update, R.id.rl_clear_cache, R.id.rl_logout})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_log_out:
            case R.id.rl_logout:
                logoutApp();
                break;
            case R.id.rl_clear_cache://清除缓存
                // This button also deletes the VoiceBean rows and writes a fixed 0.00MB label
                // instead of measuring the cache again.
                DataCleanManager.clearAllAppCache(mContext);
                MyApplication.initDataBase().deleteAll(VoiceBean.class);

                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_clean_success), false);

                tvRightTextCacheSize.setText("0.00MB");
                break;


        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    /**
     * When a request fails, this falls back to rows already stored and hands them to the adapter
     * without the deleteLogoutItem filter. With none stored, the list is hidden and the default
     * settings layout is shown.
     */
    @Override
    public void showBusinessError(ErrorBean errorBean) {
        List<SettingBean> list = MyApplication.initDataBase().queryAll(SettingBean.class);

        if (list != null && list.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            mAdapter.update(list, true);

        } else {
            layoutDefaultSetting.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return BaseAppCompatActivity.TransitionMode.RIGHT;
    }

    /**
     * Uses the same fallback as showBusinessError, driven by the local SettingBean table.
     */
    @Override
    public void showException(String errorMsg) {
        List<SettingBean> list = MyApplication.initDataBase().queryAll(SettingBean.class);
        if (list != null && list.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            mAdapter.update(list, true);
        } else {
            layoutDefaultSetting.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return true;
    }

    /**
     * 设置列表回调方法
     */
    @Override
    public void getSettingList(SettingListEntity list) {

        // A null entity or an empty list leaves the screen unchanged. Otherwise the adapter gets
        // the filtered rows, while the unfiltered list replaces the whole SettingBean table, so a
        // later opening can filter again against the login state at that time.
        if (list != null && list.getList().size() > 0) {

            List<SettingBean> deleteLogouList=deleteLogoutItem(list.getList());

            mAdapter.update(deleteLogouList, true);

            MyApplication.initDataBase().deleteAll(SettingBean.class);
            MyApplication.initDataBase().insertOrReplaceMultObject(SettingBean.class, list.getList());
        }

    }

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }
}
