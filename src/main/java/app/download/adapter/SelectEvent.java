/*
 * Serializable event carrying a single selected flag.
 */
package app.download.adapter;

import java.io.Serializable;

public class SelectEvent implements Serializable{
  public boolean selected;

  public SelectEvent(boolean selected) {
    this.selected = selected;
  }
}
