/*
 * Holds the fragment for a price-selection listener and adds no behaviour of its own.
 */
package app.plan.ui;

import com.syravia.common.s.plan.SupportUsFragment;

public class BaseFragmentCallback implements SupportUsFragment.PriceSelectListener {

    public final SupportUsFragment fragment;

    public BaseFragmentCallback(SupportUsFragment fragment) {
        this.fragment = fragment;
    }
}
