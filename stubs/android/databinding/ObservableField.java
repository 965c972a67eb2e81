/*
 * Stand-in for android.databinding.ObservableField (data-binding runtime of the Android Gradle plugin,
 * which no registry serves here), written for this project from its callers.
 */
package android.databinding;

/** A value that notifies its callbacks (field id 0) when set to a different value. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
