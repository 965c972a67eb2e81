// Stand-in for Jude's Beam library (com.jude.beam.expansion.BeamBasePresenter), written for this
// project from its callers: the library is served by no registry.
package com.jude.beam.expansion;

import com.jude.beam.bijection.Presenter;

/** The presenter base of Beam's expansion views; it has the lifecycle of {@link Presenter}. */
public class BeamBasePresenter<V> extends Presenter<V> {
}
