/*
 * Hosts one of several membership screens inside BaseDistributeActivity. It picks the content
 * fragment from the inherited distributeType, and picks the toolbar menu from that type and the
 * current login state. For the pay-order-detail type it passes the order object from the launching
 * Intent to the fragment as arguments. A menu click submits a payment, shows an activation guide
 * as a web page or a dialog, or copies a support contact to the clipboard.
 */
package com.syravia.common.s;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.syravia.common.base.BaseDistributeActivity;
import com.syravia.common.s.devote.DevoteHelpFragment;
import com.syravia.common.s.devote.PayOrderDetailFragment;
import com.syravia.common.s.devote.PayOrderFragment;
import com.syravia.common.s.plan.SupportUsFragment;
import com.syravia.common.web.WebContainerActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import app.util.AppUtils2;
import app.account.share.ClipboardToastCallback;
import app.account.share.ContextClickHandler;
import app.account.share.IdRes;
import app.account.share.ResourceIds;
import app.config2.AppSettingsHolder;
import app.resource.ids.DistributeConstants;
import app.service.ServiceLoader;
import app.main.common.storage.prefs.PreferenceStore;
import vip.api.VipApi;
import vip.bean.VipOrderInfo;

public class DistributeActivity extends BaseDistributeActivity {
    @Override
    public Fragment createContentFragment() {
        Fragment fragment;
        // Content fragment chosen by the position of the distribute type
        switch (distributeType.ordinal()) {
            case 0:
                fragment = new SupportUsFragment();
                break;
            case 1:
                fragment = new DevoteHelpFragment();
                break;
            case 2:
                fragment = new PayOrderFragment();
                break;
            case 3:
                fragment = new PayOrderDetailFragment();
                break;
            // Any other ordinal yields null, which createContentFragment returns as is;
            // attachPayOrderArguments only touches the fragment for the detail type.
            default:
                fragment = null;
                break;
        }
        attachPayOrderArguments(fragment);
        return fragment;
    }

    /**
     * Copies the serializable extra stored under vipPayOrder into a new Bundle and sets it as the
     * fragment's arguments, but only when distributeType is PAY_ORDER_DETAIL; for other types the
     * fragment is left untouched.
     */
    public void attachPayOrderArguments(Fragment fragment) {
        Bundle bundle = new Bundle();
        if(distributeType == DistributeConstants.PAY_ORDER_DETAIL) {
            bundle.putSerializable("vipPayOrder", (VipOrderInfo) getIntent().getSerializableExtra("vipPayOrder"));
            fragment.setArguments(bundle);
        }
    }

    @Override
    public int getActionMenuRes() {
        // The devote menu depends on the login state, so the same type can return different menus
        // between calls; pay-order screens get the online-question menu and every other type
        // returns 0.
        if(distributeType == DistributeConstants.DEVOTE) {
            if(ServiceLoader.getService(VipApi.class).isLoggedIn()) {
                return IdRes.vip_menu_devote_help;
            } else {
                return IdRes.vip_menu_devote_ji_huo_guide;
            }
        } if(distributeType == DistributeConstants.PAY_ORDER){
            return IdRes.vip_menu_online_question;
        }
        return 0;
    }

    @Override
    public void onActionClicked(int actionId) {
        if (actionId == ResourceIds.activation_continue_life_entrance) {
            ServiceLoader.getService(VipApi.class).submitPayment(this,null,new ClipboardToastCallback(this));
        } else if (actionId == ResourceIds.activation_continue_life_guide_entrance) {
            String guideUrl = PreferenceStore.getString("orange_devote_guide_url");
            // An empty or missing guide URL falls back to the text guide from app settings, shown
            // in a light dialog that neither back press nor an outside touch can dismiss.
            if(TextUtils.isEmpty(guideUrl)) {
                String activationGuide = AppSettingsHolder.getSettings().activateGuideContent;

                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.theme(Theme.LIGHT);
                builder.title("会员激活教程");
                builder.cancelable(false);
                builder.canceledOnTouchOutside(false);
                builder.canceledOnTouchOutside(false);
                builder.content(activationGuide);
                builder.positiveText("知道了");
                builder.onPositive(new ContextClickHandler(this));
                builder.show();
            } else {
                // With a URL set, the guide opens in WebContainerActivity, which receives the same
                // preference value, read again, under TARGET_URL.
                Intent intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("TARGET_URL", PreferenceStore.getString("orange_devote_guide_url"));
                startActivity(intent);
            }
        } else if (actionId == ResourceIds.activation_continue_online_question) {
            // The contact ID comes from preferences with support_wechat as the default, is copied
            // to the clipboard, and is quoted in the short toast.
            String weiXin = PreferenceStore.getString("onlineWeiXin", "support_wechat");
            AppUtils2.copyToClipboard(this,weiXin);
            Toast.makeText(this,"已将客服微信号 " + weiXin + " 复制到剪贴板，打开微信搜索加为好友即可为你服务",Toast.LENGTH_SHORT).show();
        }
    }
}
