/*
 * Reports a failed ResultCallback operation as a short toast showing the failure message, with the
 * activity as the toast context; success does nothing.
 */
package app.account.share;

import android.widget.Toast;

import com.syravia.common.s.DistributeActivity;

import vip.api.ResultCallback;

/**
 * 失败时弹出提示的回调
 *
 */
public class ClipboardToastCallback implements ResultCallback {
  public final DistributeActivity activity;

  public ClipboardToastCallback(DistributeActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess() {
  }

  @Override public void onFailure(String message) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
  }
}
