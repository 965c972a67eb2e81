/*
 * Handles a renewal result for DevotePayActivity. On success it shows the renewal toast, refreshes
 * the VIP views and expands the app bar with animation, and the activity stays open. Failures do
 * nothing.
 */
package app.devote.pay.ui;

import android.widget.Toast;

import com.syravia.common.s.devote.DevotePayActivity;

import vip.api.ResultCallback;

public class PaySuccessCallback implements ResultCallback {

    public final DevotePayActivity activity;

    public PaySuccessCallback(DevotePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(activity, "续费成功，感谢贵用户的支持！", Toast.LENGTH_SHORT).show();
        // 刷新页面数据
        activity.updateVipViews();
        DevotePayActivity.getAppBarLayout(activity).setExpanded(true, true);
    }

    @Override
    public void onFailure(String message) {
        // 不处理
    }

}
