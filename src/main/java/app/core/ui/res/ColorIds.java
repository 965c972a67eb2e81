/*
 * Keeps four R.color ids as int constants of the same names, so other packages can refer to them
 * through one class.
 */
package app.core.ui.res;

import com.example.administrator.searchpicturetool.R;

/**
 * Access to res.color ids.
 */
public final class ColorIds {

    /**
     * Each field holds the R.color id of the same name.
     */
    public static final int blue_white = R.color.blue_white;
    public static final int progressBar = R.color.progressBar;
    public static final int progressBarDark = R.color.progressBarDark;
    public static final int update_notification = R.color.update_notification;

}
