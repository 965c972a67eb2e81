/*
 * Declares three update operations, each taking a Context first; the annotation names an
 * implementing class as a string, and startDownload reports through UpdateCallback.
 */
package app.update;

import android.content.Context;
import app.service.ServiceImpl;
import app.update.callback.UpdateCallback;

@ServiceImpl("com.syravia.common.update.UpdateServiceImpl")
public interface UpdateService {
  void checkUpdate(Context context, String url, String packageName);

  void startDownload(Context context, String url, int isForceUpdate, UpdateCallback callback);

  void showUpdateDialog(Context context, String url, String title, String content);
}
