/*
 * Event carrying one list position; posted with 0 when the selection state resets.
 */
package app.download.adapter;

public class PositionEvent {
  public int position;

  public PositionEvent(int position) {
    this.position = position;
  }
}
