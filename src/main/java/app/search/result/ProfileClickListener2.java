/*
 * Click handler that opens ProfileActivity from the presenter's view, using the action string
 * given at construction as the intent action; one class serves any action value.
 */
package app.search.result;

import android.content.Intent;
import android.view.View;

import com.syravia.android.searchpicturetool.profile.ProfileActivity;
import com.syravia.android.searchpicturetool.search.result.SearchResultActivityPresenter;

public class ProfileClickListener2 implements View.OnClickListener {


    public final String action;
    public final SearchResultActivityPresenter presenter;

    public ProfileClickListener2(SearchResultActivityPresenter presenter, String action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(this.action);
        intent.setClass(presenter.getView(), ProfileActivity.class);
        presenter.getView().startActivity(intent);
    }
}
