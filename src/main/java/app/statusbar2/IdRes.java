/*
 * Copies two view ids from the app's R class into constants for the status bar code.
 */
package app.statusbar2;

import com.example.administrator.searchpicturetool.R;

/**
 * Access to the res.id ids of the views StatusBarHelper adds.
 */
public final class IdRes {

    public static final int status_bar_view = R.id.status_bar_view;
    public static final int translucent_bar_view = R.id.translucent_bar_view;

}
