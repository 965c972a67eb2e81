/*
 * Entry activity that receives WeChat payment callbacks. onCreate creates an IWXAPI with
 * PayUrls.appKey, registers it and passes the launching intent to handleIntent, which calls back
 * onReq or onResp on this handler. onNewIntent does the same for later intents. A pay-type
 * response goes to PayManager.onPayResult and closes the activity.
 */
package com.syravia.common.s.pay.wx;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.statusbar2.Logger;
import app.vip.pay.PayUrls;
import app.pay.PayManager;

public class BaseWxPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, PayUrls.appKey);
        wxApi.registerApp(PayUrls.appKey);
        wxApi.handleIntent(getIntent(), this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
        Logger.info("BaseWxPayEntryActivity", baseReq.toString());
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 需要判断到底是哪种类型的回调，不同的回调对应不同的接口
            if (resp instanceof PayResp) {
                // The instanceof check means only PayResp objects reach PayManager; other pay-type
                // responses are still closed below.
                PayManager.onPayResult((PayResp) resp);
            }
            // Other response types leave the activity open.
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent makes getIntent return the newest intent, not the one that first launched the
        // activity.
        setIntent(intent);
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }
}
