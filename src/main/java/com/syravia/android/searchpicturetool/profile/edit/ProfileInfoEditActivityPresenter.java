package com.syravia.android.searchpicturetool.profile.edit;

import app.config.presenter.base.BasePresenter2;

/**
 * Only binds the view; there is no further setup.
 */
public class ProfileInfoEditActivityPresenter extends BasePresenter2<ProfileInfoEditActivity> {
    @Override
    public void attachView(ProfileInfoEditActivity view) {
        this.view = view;
    }
}
