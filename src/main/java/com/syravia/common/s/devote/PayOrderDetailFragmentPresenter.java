package com.syravia.common.s.devote;

import com.syravia.base.beam.expansion.BeamBasePresenter;

public class PayOrderDetailFragmentPresenter extends BeamBasePresenter<PayOrderDetailFragment> {
    @Override
    public void ʻ(PayOrderDetailFragment view) {
        ʼ = view;
    }
}
