/*
 * Dialog button callback that passes the URL fixed at construction to the bundle platform router,
 * using the profile edit activity as context. It ignores both the dialog and which button was
 * pressed, so every button wired to it opens the same route.
 */
package app.profile.edit.callback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syravia.android.searchpicturetool.profile.edit.ProfileInfoEditActivity;
import com.syravia.bundleframework.basic.BundlePlatform;

/**
 * 路由打开某个URL
 */
public class RouterClickListener implements MaterialDialog.SingleButtonCallback {
    public final ProfileInfoEditActivity activity;
    public final String url;

    public RouterClickListener(ProfileInfoEditActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        BundlePlatform.router(activity, url, null);
    }
}
