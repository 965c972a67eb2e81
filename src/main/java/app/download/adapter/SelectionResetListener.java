/*
 * On a successful share, empties the owner's selected paths and then calls clearSelection. A
 * failure keeps the current selection unchanged.
 */
package app.download.adapter;

import app.share.panel.model.ShareResultListener;

public class SelectionResetListener implements ShareResultListener {
  public final LocalImageSelection owner;

  public SelectionResetListener(LocalImageSelection owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(boolean isSuccess) {
    if (isSuccess) {
      owner.selectedPaths.clear();
      owner.clearSelection();
    }
  }
}
