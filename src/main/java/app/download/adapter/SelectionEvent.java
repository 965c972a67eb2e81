/*
 * Serializable event posted true when sharing begins and false on reset.
 */
package app.download.adapter;

import java.io.Serializable;

public class SelectionEvent implements Serializable {
  public boolean selected;

  public SelectionEvent(boolean selected) {
    this.selected = selected;
  }
}
