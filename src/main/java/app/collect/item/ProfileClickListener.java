/*
 * Click handler for a popup entry: it closes the popup, then starts ProfileActivity with the
 * stored string as the intent action.
 */
package app.collect.item;

import android.content.Intent;
import android.view.View;

import com.syravia.android.searchpicturetool.profile.ProfileActivity;
import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivityPresenter;

import popup.dialog.PopupDialog;

public class ProfileClickListener implements android.view.View.OnClickListener {
        public final ShowCollectLargeImgActivityPresenter presenter;
        public final PopupDialog item;
        public final String action;
        public ProfileClickListener(ShowCollectLargeImgActivityPresenter presenter, PopupDialog item, String action) {
            super();
            this.presenter = presenter;
            this.item = item;
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            item.dismiss();
            Intent intent = new Intent();
            // ProfileActivity receives the action string, so one activity can open in different
            // modes depending on which popup entry was tapped.
            intent.setAction(action);
            intent.setClass(presenter.getActivity(), ProfileActivity.class);
            presenter.getActivity().startActivity(intent);
        }
    }
