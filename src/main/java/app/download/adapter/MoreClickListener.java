/*
 * Debounced click handler that opens the download screen's "more" dialog. The view binder argument
 * is accepted but not stored; only the activity is kept and called on each click.
 */
package app.download.adapter;

import android.view.View;

import com.syravia.android.searchpicturetool.user.download.ShowDownloadImgActivity;
import com.syravia.android.searchpicturetool.user.download.ShowDownloadImgActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

public class MoreClickListener extends DebouncingOnClickListener{
  public final ShowDownloadImgActivity activity;

  public MoreClickListener(ShowDownloadImgActivity$$ViewBinder binder,
      ShowDownloadImgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.showMoreDialog();
  }
}
