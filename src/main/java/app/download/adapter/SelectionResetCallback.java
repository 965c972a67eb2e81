/*
 * Share result handler. Only on success it empties the owner's selected paths and then calls
 * clearSelection; a failed share leaves the selection as it was.
 */
package app.download.adapter;

import app.share.panel.model.ShareResultListener;

public class SelectionResetCallback implements ShareResultListener {
  public final LocalImageSelection owner;

  public SelectionResetCallback(LocalImageSelection owner) {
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
