package com.syravia.common.base;

import com.jude.beam.bijection.Presenter;
import com.jude.beam.expansion.BeamBaseActivity;

/**
 * Base activity of the common module: a Beam activity (presenter from @RequiresPresenter, or a
 * plain one without it).
 */
public class BaseActivity<P extends Presenter> extends BeamBaseActivity<P> {

    /**
     * Whether the screen may be closed by swiping from its edge; no swipe-back is built in, so it
     * only tells what the screen wants.
     */
    public boolean isSwipeBackEnabled() {
        return true;
    }
}
