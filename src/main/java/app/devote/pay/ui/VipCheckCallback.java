/*
 * DevoteHelpFragment's counterpart of PayVipCheckCallback. On success it posts a RefreshEvent. For
 * a free trial it then finishes the fragment's activity at once. Otherwise it asks VipApi to
 * re-check status with FinishAfterPayCallback, which finishes that activity later. Failures are
 * ignored.
 */
package app.devote.pay.ui;

import com.syravia.common.s.devote.DevoteHelpFragment;

import app.service.ServiceLoader;
import vip.api.ResultCallback;
import vip.api.VipApi;
import vip.bean.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public class VipCheckCallback implements ResultCallback {

    public final DevoteHelpFragment fragment;

    public VipCheckCallback(DevoteHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        // 发送刷新事件
        EventBus.getDefault().post(new RefreshEvent());

        if (!ServiceLoader.getService(VipApi.class).isFreeTrial()) {
            // FinishAfterPayCallback reaches the fragment through this object's public field.
            ServiceLoader.getService(VipApi.class).checkStatus(fragment.getContext(), new FinishAfterPayCallback(this));
        } else {
            // 直接结束当前页面
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onFailure(String message) {
        // 不处理
    }

}
