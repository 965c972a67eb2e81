package com.syravia.common.s.devote;

import com.syravia.base.beam.expansion.BeamBasePresenter;

/**
 * Only stores the fragment as its view; holds no other state.
 */
public class DevoteHelpFragmentPresenter extends BeamBasePresenter<DevoteHelpFragment> {

    @Override
    public void onTakeView(DevoteHelpFragment devoteHelpFragment) {
        this.view = devoteHelpFragment;
    }
}
