/*
 * A permission dialog action listener that, when clicked, asks ImageActions.openUrl to open the
 * "introduce/policy" path from the launch activity, passing null as the second argument.
 */
package app.ui.launch;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;

import app.search.picture.ImageActions;
import app.permission.dialog.PermissionActionListener;

public class PolicyClickListener implements PermissionActionListener {
    public final LaunchActivity activity;

    public PolicyClickListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        ImageActions.openUrl(activity, null, "introduce/policy");
    }
}
