// Stand-in for Jude's Beam library (com.jude.beam.bijection.Presenter), written for this project
// from its callers: the library is served by no registry. Only the members the app calls are here.
package com.jude.beam.bijection;

import android.os.Bundle;

/**
 * The presenter of a Beam view V (a BeamFragment or BeamAppCompatActivity). The view creates it
 * from its @RequiresPresenter and hands it its lifecycle: onCreate(view, savedState) once, then
 * onCreateView(view) and onTakeView(view) each time the view's UI is made, onStart/onResume and
 * onPause/onStop as it is shown and hidden, onDestroyView when the UI goes, and onDestroy at the end.
 */
public class Presenter<V> {
    private V view;

    /** The view this presenter serves (null after onDestroy). */
    public V getView() {
        return view;
    }

    public void onCreate(V view, Bundle savedState) {
    }

    public void onCreateView(V view) {
    }

    public void onTakeView(V view) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    // ---- driven by the views of this package ----

    final void dispatchCreate(V view, Bundle savedState) {
        this.view = view;
        onCreate(view, savedState);
    }

    final void dispatchCreateView(V view) {
        this.view = view;
        onCreateView(view);
        onTakeView(view);
    }

    final void dispatchDestroy() {
        onDestroy();
        view = null;
    }

    /** Creates the presenter named by the view class's @RequiresPresenter, or a plain one. */
    @SuppressWarnings("unchecked")
    static <P extends Presenter> P create(Object view) {
        RequiresPresenter annotation = view.getClass().getAnnotation(RequiresPresenter.class);
        if (annotation == null) {
            return (P) new Presenter<Object>();
        }
        try {
            java.lang.reflect.Constructor<? extends Presenter> constructor =
                    annotation.value().getDeclaredConstructor();
            constructor.setAccessible(true);
            return (P) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't create presenter " + annotation.value().getName()
                    + " for " + view.getClass().getName(), e);
        }
    }
}
