/*
 * Click listener that closes the activity it was built with, so any view it is attached to acts as
 * a close button.
 */
package app.res.drawable;

import android.view.View;

import com.syravia.common.theme.AppThemeActivity;

public class ActivityFinishListener implements View.OnClickListener {

    public final AppThemeActivity activity;

    public ActivityFinishListener(AppThemeActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.finish();
    }
}
