/*
 * Event object whose count field carries a number of checked items; the only sender in view is
 * clearSelection, which posts 0.
 */
package app.download.adapter;

public class CheckedCountEvent {
    public int count;

    public CheckedCountEvent(int count) {
        this.count = count;
    }
}
