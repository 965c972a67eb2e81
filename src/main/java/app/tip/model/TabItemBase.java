/*
 * Holds a tip string and a long id, both public and also reachable through getters and setters,
 * and is Serializable.
 */
package app.tip.model;

import java.io.Serializable;

public class TabItemBase  implements Identifiable, Serializable {
    public String tip;
    public long id;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String toString() {
        // String concatenation turns a null tip into "tip:null" rather than throwing.
        return "tip:" + tip;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

}
