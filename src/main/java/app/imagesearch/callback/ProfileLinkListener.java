/*
 * Click handler that hides the popup dialog, then opens ProfileActivity with the action string
 * given at construction.
 */
package app.imagesearch.callback;

import android.content.Intent;
import android.view.View;

import com.syravia.android.searchpicturetool.profile.ProfileActivity;

import infobar.PopupDialog;
import searchbyimage.ui.WebViewActivity;

public class ProfileLinkListener implements View.OnClickListener
{
    public final WebViewActivity activity;
    public final PopupDialog session;
    public final String action;

    public ProfileLinkListener(final WebViewActivity activity, final PopupDialog session, String action)
    {
        this.activity = activity;
        this.session = session;
        this.action = action;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view)
    {
        session.hide();
        Intent intent = new Intent();
        intent.setAction(action);
        // setClass makes the intent explicit, so the action does not choose the target. It only
        // travels with the intent and can be read with getAction.
        intent.setClass(activity, ProfileActivity.class);
        activity.startActivity(intent);
    }
}
