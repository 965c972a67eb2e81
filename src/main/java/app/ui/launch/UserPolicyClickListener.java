/*
 * A permission dialog action listener whose click opens the "introduce/userPolicy" path through
 * ImageActions.openUrl for the launch activity. It passes null as the second argument, just like
 * the policy listener does.
 */
package app.ui.launch;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;

import app.search.picture.ImageActions;
import app.permission.dialog.PermissionActionListener;

public class UserPolicyClickListener implements PermissionActionListener {
    public final LaunchActivity activity;

    public UserPolicyClickListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        ImageActions.openUrl(activity, null, "introduce/userPolicy");
    }
}
