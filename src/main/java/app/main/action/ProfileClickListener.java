/*
 * On click, opens a profile route through ImageActions.openUrl with a null URL string, choosing
 * the edit page for a user without a nickname and the profile page otherwise.
 */
package app.main.action;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;
import com.syravia.common.s.api.bean.UserInfo;

import app.search.picture.ImageActions;

public class ProfileClickListener implements View.OnClickListener {
    public final UserInfo userInfo;
    public final MainActivityPresenter presenter;

    public ProfileClickListener(MainActivityPresenter presenter, UserInfo userInfo) {
        this.presenter = presenter;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View view) {

        // Both conditions must hold for the edit page. A null userInfo goes to page/profile, as
        // does a user with a nickname. Only a non-null user whose nickname is null or empty, which
        // TextUtils.isEmpty treats alike, goes to page/profileInfoEdit.
        if (userInfo != null && TextUtils.isEmpty(userInfo.nickname)) {
            ImageActions.openUrl((Context) presenter.getActivity(), (String) null, "page/profileInfoEdit");
        } else {
            ImageActions.openUrl((Context) presenter.getActivity(), (String) null, "page/profile");
        }
    }
}
