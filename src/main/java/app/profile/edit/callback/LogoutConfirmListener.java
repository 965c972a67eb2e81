/*
 * Handles confirmation of the logout dialog on the edit screen. It logs out through the VipApi
 * service, posts an UpdateAccountEvent on the default EventBus, toasts "已退出登录" (logged out), asks
 * VipManager to refresh VIP state and finally finishes the activity.
 */
package app.profile.edit.callback;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;
import com.syravia.common.s.api.bean.UpdateAccountEvent;

import app.search.picture.VipManager;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import org.greenrobot.eventbus.EventBus;
import app.service.ServiceLoader;
import vip.api.VipApi;

public class LogoutConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final ProfileInfoEditActivity activity;
    public final View view;

    public LogoutConfirmListener(ProfileInfoEditActivity activity, View v) {
        this.activity = activity;
        this.view = v;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        ServiceLoader.getService(VipApi.class).logout();
        EventBus.getDefault().post(new UpdateAccountEvent());
        // The toast takes its context from the view passed in at construction, not from the
        // activity.
        Toast.makeText(view.getContext(), "已退出登录", Toast.LENGTH_SHORT).show();
        VipManager.getInstance().refreshVip((Context) activity);
        activity.finish();
    }
}
