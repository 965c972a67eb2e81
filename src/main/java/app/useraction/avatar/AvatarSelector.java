/*
 * Opens an avatar-picking screen and sends its result back to the caller. The constructor
 * registers the instance on the default EventBus, and start stores the callback and launches
 * RootActivity with a type extra of 19 and a label. When a TouXiangSelectEvent arrives on the main
 * thread, onMessageEvent reports a cancel to the callback, or passes the image URL and the
 * callback's host activity to ProfileInfoEditActivity.onAvatarSelected. Any other outcome shows an
 * error toast.
 */
package app.useraction.avatar;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.base.RootActivity;
import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;
import com.syravia.android.searchpicturetool.recommend.event.TouXiangSelectEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.profile.edit.callback.NoOpCallback2;

public class AvatarSelector {

    public static AvatarSelector instance;

    public AvatarSelector() {
        // Registering here means every new instance receives TouXiangSelectEvent posts on its own.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TouXiangSelectEvent event) {
        if (event.canceled) {
            // The callback is cast to NoOpCallback2, so any callback passed to start must be that
            // type.
            if (callback != null) {
                ((NoOpCallback2) callback).onCanceled();
            }
            return;
        }
        if (event.success) {
            if (callback != null) {
                ProfileInfoEditActivity.onAvatarSelected(((NoOpCallback2) callback).host.activity, event.imageUrl);
                return;
            }
        }
        // Reached when the event is neither canceled nor successful, or when it succeeds but no
        // callback was stored.
        Toast.makeText(APP.instance, "未知错误", Toast.LENGTH_SHORT).show();
    }

    public PickerCallback callback;

    public void start(Context context, PickerCallback callback) {
        this.callback = callback;
        Intent intent = new Intent().putExtra("type", 19).putExtra("label", "选择头像");
        intent.setClass(context, RootActivity.class);
        context.startActivity(intent);
    }

    public interface PickerCallback {
        void onCanceled();
    }
}
