/*
 * A lazily created singleton holding one flag. reset puts it back to false, which is also its
 * starting value.
 */
package app.core.search.tool.util;

/**
 * Whether the profile screen's app bar is fully expanded; shared while that screen is open.
 */
public class AppBarState {

    public static AppBarState instance;

    public boolean expanded;

    public static AppBarState getInstance() {
        if (instance == null) {
            instance = new AppBarState();
        }
        return instance;
    }

    public void reset() {
        expanded = false;
    }
}
