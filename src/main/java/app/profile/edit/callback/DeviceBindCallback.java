/*
 * Reports a device-binding result with short Android toasts: success shows a fixed notice that one
 * account may bind two devices, only one of which can be logged in at a time, and that a third
 * needs SMS re-verification; failure shows the given message.
 */
package app.profile.edit.callback;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;

import vip.api.ResultCallback;

public class DeviceBindCallback implements ResultCallback {
    public final ProfileInfoEditActivity activity;

    public DeviceBindCallback(ProfileInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(activity, "绑定设备正常运行中，一个账号可同时绑定两个设备(但同一时间只能登录一个设备)，超出两个设备需要短信验证重新绑定新设备~", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
