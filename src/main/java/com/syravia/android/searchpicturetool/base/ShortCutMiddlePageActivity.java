/*
 * Treats the intent action as a route URL and opens it through ImageActions.openUrl. Two query
 * flags shape what happens: needContext keeps this page open after the jump, and needVip stops
 * non-VIP users and sends them to VipApi's status check. The activity is registered on EventBus
 * from onCreate to onDestroy, so a CloseMiddlePageMessage can finish it while it is still open.
 */
package com.syravia.android.searchpicturetool.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.plugin.message.CloseMiddlePageMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vip.api.VipApi;
import app.search.picture.ImageActions;
import app.search.picture.VipManager;
import app.imagelist.action.RouterCallback;
import app.service.ServiceLoader;

/**
 * 负责开启分发第一个路由跳转
 * 接受{@link CloseMiddlePageMessage}的消息，表示立即结束掉第一个路由
 */
public class ShortCutMiddlePageActivity extends AppCompatActivity {
    // 为 true 时跳转后不关闭本页
    public boolean needContext;

    /**
     * A static accessor for the needContext flag of the given activity.
     */
    public static boolean isNeedContext(ShortCutMiddlePageActivity activity) {
        return activity.needContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any early return. finish() on those paths still leads to
        // onDestroy, which unregisters.
        EventBus.getDefault().register(this);

        // An empty or null action shows a toast and finishes without opening anything.
        String url = getIntent().getAction();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(ShortCutMiddlePageActivity.this, "跳转目标为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        Uri uri;
        try {
            uri = Uri.parse(url);
            // Only the exact text "true" sets the flag. For example, needContext=1 leaves it
            // false.
            if ("true".equals(uri.getQueryParameter("needContext"))) {
                needContext = true;
            }

            if ("true".equals(uri.getQueryParameter("needVip"))) {
                VipManager.getInstance().getVipData();
                boolean isVip = VipManager.getInstance().getVipData().isVip();
                if (!isVip) {
                    Toast.makeText(ShortCutMiddlePageActivity.this, "VIP功能需激活会员才可使用（我们也需要恰饭敬请谅解_(:з」∠)_）", Toast.LENGTH_SHORT).show();
                    VipApi vipApi = ServiceLoader.getService(VipApi.class);
                    // For non-VIP users the URL is handed to a RouterCallback, and the method
                    // returns before openUrl. The page is neither opened nor finished here.
                    vipApi.checkStatus(this, new RouterCallback(this, url));
                    return;
                }
            }
        } catch (Exception e) {
            // A parse or VIP-lookup exception is only logged. Execution falls through and the URL
            // is still opened.
            e.printStackTrace();
        }
        ImageActions.openUrl((Context) this, (String) null, url);
        // With needContext set, the page stays open until a CloseMiddlePageMessage arrives.
        if (!needContext) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseMiddlePageMessage event) {
        finish();
    }
}
