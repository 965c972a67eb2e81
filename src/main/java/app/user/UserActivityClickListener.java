/*
 * Forwards a click on the floating button to UserActivity, which starts the delete.
 */
package app.user;

import android.view.View;

import com.syravia.android.searchpicturetool.user.UserActivity;
import com.syravia.android.searchpicturetool.user.UserActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

/**
 * FAB click: starts deleting the selected items. The view binder argument is unused.
 */
public class UserActivityClickListener extends DebouncingOnClickListener {
    public final UserActivity activity;

    public UserActivityClickListener(UserActivity$$ViewBinder binder, UserActivity target) {
        activity = target;
    }

    /**
     * ButterKnife's debouncing base class calls doClick only once for clicks that arrive together,
     * so a double tap starts one delete.
     */
    @Override
    public void doClick(View p0) {
        activity.beginTransaction();
    }
}
