/*
 * Dialog button callback that stores the "needMultiShareImageGuide" preference as the string
 * "false". It then asks its LocalImageSelection owner to send the selected local images using the
 * given context.
 */
package app.download.adapter;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.main.common.storage.prefs.PreferenceStore;

public class MultiShareGuideCallback implements MaterialDialog.SingleButtonCallback {
  public final LocalImageSelection owner;
  public final Context context;

  public MultiShareGuideCallback(LocalImageSelection owner, Context context) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public void onClick(MaterialDialog materialDialog, DialogAction which) {
    PreferenceStore.put("needMultiShareImageGuide", "false");
    owner.sendLocalImages(context);
  }
}
