/*
 * Receives the WeChat SDK's response after a payment, stores the payment result code in shared
 * preferences under SharePreConstants.WEIXIN_PAY_STATUS and then closes itself. The intent is
 * handed to the SDK both on first launch and when the activity is reused with a new intent.
 */
package com.meltarel.naochanle_android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.meltarel.naochanle_android.global.contants.SharePreConstants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页（微信按 包名.wxapi.WXPayEntryActivity 回调）
 * 支付结果码(0 成功，-1 失败，-2 取消)存入 wxPay，发起支付的页面在 onResume 中读取处理
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in line with the response being handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are saved; any other response just closes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode is stored as text, for example 0 becomes "0", and it overwrites whatever an
            // earlier payment left there.
            new AppSharedPreferences(this).putString(SharePreConstants.WEIXIN_PAY_STATUS, String.valueOf(resp.errCode));
        }
        finish();
    }
}
