/*
 * Opens the in-app profile page route through ImageActions.openUrl, using the clicked view's
 * context.
 */
package app.main.action;

import android.view.View;

import app.search.picture.ImageActions;

public class ProfileClickListener2 implements View.OnClickListener {
    public ProfileClickListener2(CoverLoadRunnable owner) {
    }

    @Override
    public void onClick(View v) {
        ImageActions.openUrl(v.getContext(), null, "page/profile");
    }
}
