/*
 * Handles a click on one action of the collect screen. When the title is "download" and the
 * payload is non-empty, it hands both strings to the presenter's download. Any other case opens
 * ProfileActivity with the title as the intent action.
 */
package app.collect.item;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syravia.android.searchpicturetool.profile.ProfileActivity;
import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivityPresenter;

public class CollectActionClickListener implements View.OnClickListener {
    public final ShowCollectLargeImgActivityPresenter presenter;
    public final String actionTitle;
    public final String action;

    public CollectActionClickListener(final ShowCollectLargeImgActivityPresenter presenter, String actionTitle, final String action) {
        this.presenter = presenter;
        this.actionTitle = actionTitle;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // equals is called on actionTitle, so the title must be non-null. A null or empty payload
        // sends even a "download" title to the profile branch.
        if (actionTitle.equals("download") && !TextUtils.isEmpty(action)) {
            presenter.download(actionTitle, action);
        } else {
            Intent intent = new Intent();
            // Only the title travels in the intent; the action payload is not passed to the
            // profile screen.
            intent.setAction(actionTitle);
            intent.setClass(presenter.getContext(), ProfileActivity.class);
            presenter.getContext().startActivity(intent);
        }
    }
}
