/*
 * Dialog button callback that puts the holder's ImageTable back on the shared download manager,
 * which saves it and schedules it again. It then shows a short toast saying the download is
 * restarting. The holder's static accessors supply the row and the context.
 */
package app.download.adapter;

import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class RetryDownloadCallback implements MaterialDialog.SingleButtonCallback {

  public final DownloadTaskAdapter.DownloadViewHolder listener;

  public RetryDownloadCallback(DownloadTaskAdapter.DownloadViewHolder listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(MaterialDialog materialDialog, DialogAction which) {
    ImageDownloadManager.getInstance().enqueue(DownloadTaskAdapter.DownloadViewHolder.getImage(listener));
    Toast.makeText(DownloadTaskAdapter.DownloadViewHolder.contextOf(listener), "重新下载中...",
        Toast.LENGTH_SHORT).show();
  }
}
