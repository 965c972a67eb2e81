/*
 * Debounced click handler that forwards a tap to the download screen's download action. The view
 * binder argument is accepted but not stored; only the activity is kept and called on each click.
 */
package app.download.adapter;

import android.view.View;

import com.syravia.android.searchpicturetool.user.download.ShowDownloadImgActivity;
import com.syravia.android.searchpicturetool.user.download.ShowDownloadImgActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

public class DownloadClickListener extends DebouncingOnClickListener {
  public final ShowDownloadImgActivity activity;

  public DownloadClickListener(ShowDownloadImgActivity$$ViewBinder binder,
      ShowDownloadImgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.download();
  }
}
