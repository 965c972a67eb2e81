package app.collect.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivity;
import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivity$$ViewBinder;

/**
 * Opens the activity's more-options dialog on click. Being a ButterKnife
 * DebouncingOnClickListener, it ignores repeat taps that arrive before the next frame, so a double
 * tap does not open the dialog twice.
 */
public class ShowMoreClickListener extends DebouncingOnClickListener {
   public final ShowCollectLargeImgActivity activity;

   public ShowMoreClickListener(ShowCollectLargeImgActivity$$ViewBinder binder, ShowCollectLargeImgActivity activity) {
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.showMoreDialog();
   }
}
