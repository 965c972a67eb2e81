/*
 * Lazily created singleton variant of NetImageManager. Its reset and beginSharing set the
 * inherited sharing flag and announce it through EventBus SelectionEvent posts. Reset also posts
 * position 0 before clearing the images.
 */
package app.download.adapter;

import org.greenrobot.eventbus.EventBus;

public class DownloadSelectionState extends NetImageManager {

  public static DownloadSelectionState instance2;

  public static DownloadSelectionState getInstance() {
    if (instance2 == null) {
      instance2 = new DownloadSelectionState();
    }
    return instance2;
  }

  @Override
  public void reset() {
    sharing = false;
    EventBus.getDefault().post(new PositionEvent(0));
    EventBus.getDefault().post(new SelectionEvent(false));
    images.clear();
  }

  @Override
  public void beginSharing() {
    sharing = true;
    EventBus.getDefault().post(new SelectionEvent(true));
  }

}
