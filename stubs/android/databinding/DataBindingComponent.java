/*
 * Stand-in for android.databinding.DataBindingComponent (data-binding runtime of the Android Gradle plugin,
 * which no registry serves here), written for this project from its callers.
 */
package android.databinding;

/** Holder of the binding adapters a binding uses; the app declares none, so it has no members. */
public interface DataBindingComponent {
}
