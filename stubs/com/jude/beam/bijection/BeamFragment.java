// Stand-in for Jude's Beam library (com.jude.beam.bijection.BeamFragment), written for this
// project from its callers: the library is served by no registry. Only the members the app calls
// are here.
package com.jude.beam.bijection;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A support Fragment that creates its presenter from its @RequiresPresenter in onCreate and hands
 * it its lifecycle (see {@link Presenter}).
 */
public class BeamFragment<P extends Presenter> extends Fragment {
    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub makes a new presenter on every onCreate, so a recreated fragment gets a fresh
        // one, while Beam keeps the presenter across recreation.
        presenter = Presenter.create(this);
        presenter.dispatchCreate(this, savedInstanceState);
    }

    /** Called after onCreateView/onViewCreated each time the UI is made (super is enforced). */
    @Override
    @SuppressWarnings("unchecked")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.dispatchCreateView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispatchDestroy();
    }
}
