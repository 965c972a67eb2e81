/*
 * Mutable holder for a single int index.
 */
package app.download.adapter;

public class IndexHolder {
  public int index;

  public IndexHolder(int index) {
    this.index = index;
  }
}
