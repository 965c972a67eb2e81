/*
 * Debounced click handler that starts sharing from the download screen. The view binder argument
 * is accepted but not stored; only the activity is kept and called on each click.
 */
package app.download.adapter;

import android.view.View;

import com.syravia.android.searchpicturetool.user.download.ShowDownloadImgActivity;
import com.syravia.android.searchpicturetool.user.download.ShowDownloadImgActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

public class ShareClickListener extends DebouncingOnClickListener{
  public final ShowDownloadImgActivity activity;

  public ShareClickListener(ShowDownloadImgActivity$$ViewBinder binder,
      ShowDownloadImgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.share();
  }
}
