/*
 * Presenter for the order detail fragment; it only forwards onCreateView to its base class.
 */
package com.syravia.common.s.devote;

import com.jude.beam.expansion.BeamBasePresenter;

public class PayOrderDetailFragmentPresenter extends BeamBasePresenter<PayOrderDetailFragment> {
    @Override
    public void onCreateView(PayOrderDetailFragment view) {
        super.onCreateView(view);
    }
}
