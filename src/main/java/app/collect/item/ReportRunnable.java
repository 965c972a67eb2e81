/*
 * Runnable that closes the activity's loading dialog and then shows a report-confirmation toast.
 */
package app.collect.item;

import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivity;

import com.jude.utils.JUtils;

public class ReportRunnable implements Runnable {
   public final ShowCollectLargeImgActivity activity;

   public ReportRunnable(ShowCollectLargeImgActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      this.activity.dismissLoadingDialog();
      JUtils.Toast("已举报");
   }
}
