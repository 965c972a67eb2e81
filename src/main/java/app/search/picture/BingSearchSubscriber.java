/*
 * Delivers the outcome of a Bing image search as an RxJava subscriber. On a result, it closes the
 * progress dialog, stores the result through BingSearchByImageFragment.setSearchResult and opens
 * the result screen via PictureLauncher. On failure, it closes the dialog and shows the error
 * message in a short toast.
 */
package app.search.picture;

import android.content.Context;
import android.widget.Toast;

import com.syravia.android.searchpicturetool.model.bean.BingImageSearchResult;
import com.syravia.android.searchpicturetool.search.bing.BingSearchByImageFragment;

import app.util.PictureLauncher;

import com.afollestad.materialdialogs.MaterialDialog;

import rx.Subscriber;

public final class BingSearchSubscriber extends Subscriber {
  public final MaterialDialog progressDialog;
  public final Context context;

  public BingSearchSubscriber(MaterialDialog progressDialog, Context context) {
    this.progressDialog = progressDialog;
    this.context = context;
  }

  @Override public void onNext(Object imageObj) {
    BingImageSearchResult result = (BingImageSearchResult) imageObj;
    progressDialog.dismiss();
    // The result is stored before launching, so it is already in place when the result screen
    // opens.
    BingSearchByImageFragment.setSearchResult(result);
    PictureLauncher.openMicrosoftResult(context);
  }

  @Override public void onError(Throwable throwable) {
    progressDialog.dismiss();
    Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
  }

  @Override public void onCompleted() {
  }

}
