/*
 * Reports the outcome of a VIP status check: success hands off to VipManager.postDelayedToMain,
 * and failure shows the given message as a short toast on the application context.
 */
package app.recommend.holder;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.app.APP;

import app.search.picture.VipManager;
import vip.api.ResultCallback;

public class ToastResultListener implements ResultCallback {
  public ToastResultListener(RecommendOtherHolder holder) {
  }

  @Override
  public void onSuccess() {
    VipManager.postDelayedToMain();
  }

  @Override
  public void onFailure(String msg) {
    Toast.makeText(APP.instance, msg, Toast.LENGTH_SHORT).show();
  }
}
