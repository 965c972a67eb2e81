/*
 * Presenter attached through @RequiresPresenter; its onCreateView only delegates to the base
 * class.
 */
package com.syravia.common.s.devote;

import com.jude.beam.expansion.BeamBasePresenter;

public class DevoteHelpFragmentPresenter extends BeamBasePresenter<DevoteHelpFragment> {

    @Override
    public void onCreateView(DevoteHelpFragment devoteHelpFragment) {
        super.onCreateView(devoteHelpFragment);
    }
}
