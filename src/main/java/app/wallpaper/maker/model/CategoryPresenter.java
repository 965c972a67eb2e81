/*
 * Holds one observable flag for layouts to bind to, so setting it switches which controls are
 * shown without further calls.
 */
package app.wallpaper.maker.model;

import android.databinding.ObservableField;

/**
 * Binding state of the wallpaper maker's controls: visible is true (the pick button shows) until a
 * picture is loaded, then false (the colour list and menu show, full screen).
 */
public class CategoryPresenter {

    public final ObservableField<Boolean> visible;

    public CategoryPresenter(boolean visible) {
        this.visible = new ObservableField<>(visible);
    }
}
