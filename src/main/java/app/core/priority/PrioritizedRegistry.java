/*
 * Holds prioritized items in a public list in insertion order. Null adds and removes are ignored,
 * duplicates are kept, and remove drops only the first equal element.
 */
package app.core.priority;

import java.util.ArrayList;
import java.util.List;

public class PrioritizedRegistry {
    public List<Prioritized> items = new ArrayList<>();
    public void add(Prioritized item) {
        if (item != null) {
            items.add(item);
        }
    }

    public void remove(Prioritized item) {
        if (item != null) {
            items.remove(item);
        }
    }
}
