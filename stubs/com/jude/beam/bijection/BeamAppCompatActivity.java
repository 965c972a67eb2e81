// Stand-in for Jude's Beam library (com.jude.beam.bijection.BeamAppCompatActivity), written for
// this project from its callers: the library is served by no registry. Only the members the app
// calls are here.
package com.jude.beam.bijection;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * An AppCompatActivity that creates its presenter from its @RequiresPresenter in onCreate and
 * hands it its lifecycle: onCreate(view, savedState) from onCreate, onCreateView(view) once the
 * subclass's onCreate has set the content (onPostCreate), then onStart/onResume,
 * onPause/onStop and onDestroy.
 */
public class BeamAppCompatActivity<P extends Presenter> extends AppCompatActivity {
    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stub makes a new presenter on every onCreate, so a recreated activity gets a fresh
        // one, while Beam keeps the presenter across recreation.
        presenter = Presenter.create(this);
        presenter.dispatchCreate(this, savedInstanceState);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        presenter.dispatchCreateView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispatchDestroy();
    }
}
