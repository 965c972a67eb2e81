/*
 * After a VIP action in DevotePayActivity succeeds, posts a RefreshEvent on the default EventBus.
 * For a free trial it then finishes the activity at once. Otherwise it asks VipApi to re-check
 * status, and PayFinishCallback finishes the activity when that check returns. Failures are
 * ignored.
 */
package app.devote.pay.ui;

import com.syravia.common.s.devote.DevotePayActivity;

import app.service.ServiceLoader;
import vip.api.ResultCallback;
import vip.api.VipApi;
import vip.bean.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public class PayVipCheckCallback implements ResultCallback {

    public final DevotePayActivity activity;

    public PayVipCheckCallback(DevotePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // 发送刷新事件
        EventBus.getDefault().post(new RefreshEvent());

        if (!ServiceLoader.getService(VipApi.class).isFreeTrial()) {
            // 重新拉取状态
            ServiceLoader.getService(VipApi.class).checkStatus(activity, new PayFinishCallback(this));
        } else {
            // 直接结束当前页面
            activity.finish();
        }
    }

    @Override
    public void onFailure(String message) {
        // 不处理
    }

}
