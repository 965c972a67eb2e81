/*
 * Event carrying whether select mode was turned on (true) or off (false).
 */
package app.download.adapter;

import java.io.Serializable;

public class SelectModeEvent implements Serializable {
    public boolean selected;

    public SelectModeEvent(boolean sel) {
        this.selected = sel;
    }
}
