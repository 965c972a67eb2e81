// Stand-in for Jude's Beam library (com.jude.beam.expansion.BeamBaseActivity), written for this
// project from its callers: the library is served by no registry.
package com.jude.beam.expansion;

import com.jude.beam.bijection.BeamAppCompatActivity;
import com.jude.beam.bijection.Presenter;

/** Beam's base activity: an AppCompatActivity driving the presenter of its @RequiresPresenter. */
public class BeamBaseActivity<P extends Presenter> extends BeamAppCompatActivity<P> {
}
