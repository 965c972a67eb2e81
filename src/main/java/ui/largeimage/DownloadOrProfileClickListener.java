/*
 * Handles a click whose behaviour is fixed at construction by an action string and a URL. A
 * download action with a URL opens the presenter's source dialog; anything else starts the profile
 * screen with that action.
 */
package ui.largeimage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.profile.ProfileActivity;

public class DownloadOrProfileClickListener implements View.OnClickListener {
    public final ShowLargeImgActivityPresenter presenter;
    public final String action;
    public final String url;

    public DownloadOrProfileClickListener(ShowLargeImgActivityPresenter presenter, String action, String url) {
        this.presenter = presenter;
        this.action = action;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // A "download" action with an empty or null URL falls through to the profile screen,
        // carrying "download" as the intent action.
        if (action.equals("download") && !TextUtils.isEmpty(url)) {
            presenter.showSourceDialog(action, url);
        } else {
            Intent intent = new Intent();
            intent.setAction(action);
            intent.setClass(presenter.getView(), ProfileActivity.class);
            presenter.getView().startActivity(intent);
        }
    }
}
