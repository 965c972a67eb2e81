/*
 * Presenter for the profile info edit activity that adds no behaviour to the base Presenter.
 */
package com.syravia.android.searchpicturetool.profile.edit;

import com.jude.beam.bijection.Presenter;

public class ProfileInfoEditActivityPresenter extends Presenter<ProfileInfoEditActivity> {
    @Override
    public void onCreateView(ProfileInfoEditActivity view) {
        super.onCreateView(view);
    }
}
