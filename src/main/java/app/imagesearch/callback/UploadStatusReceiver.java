/*
 * Drives the upload progress dialog from upload status broadcasts. Success closes the dialog and
 * the activity, retry updates the dialog's message with the attempt count, and error replaces the
 * dialog with a non-cancelable one offering retry or cancel.
 */
package app.imagesearch.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Locale;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import searchbyimage.ui.UploadActivity;

public class UploadStatusReceiver extends BroadcastReceiver
{
    public final UploadActivity activity;

    public UploadStatusReceiver(UploadActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.d(UploadStatusReceiver.class.getSimpleName(), "onReceive");

        // Without a progress dialog, every broadcast is ignored.
        if (UploadActivity.getProgressDialog(activity) == null)
            return;

        // Switching on a String throws NullPointerException if the intent carries no action.
        // Actions that match no case are ignored.
        switch (intent.getAction())
        {
            case "acme.searchbyimage2.intent_action_success":
                UploadActivity.getProgressDialog(activity).dismiss();
                activity.finish();
                break;

            case "acme.searchbyimage2.intent_action_retry":
                // A missing extra reads as 0; with 3 the message becomes "Retrying: 3 times".
                int retryTimes = intent.getIntExtra("intent_retry_times", 0);
                UploadActivity.getProgressDialog(activity).setMessage(String.format(Locale.getDefault(), "Retrying: %d times", retryTimes));
                break;

            case "acme.searchbyimage2.intent_action_error":
                UploadActivity.getProgressDialog(activity).dismiss();
                UploadActivity.setFailed(this.activity, true);
                String title = intent.getStringExtra("intent_error_title");
                String message = intent.getStringExtra("intent_error_message");
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this.activity);
                builder.title(title);
                builder.content(message);
                builder.theme(Theme.LIGHT);
                // The dialog is not cancelable, so it closes only through a button. The positive
                // button unbinds and resets; the negative button finishes the activity.
                builder.cancelable(false);
                builder.positiveText("重试");

                builder.onPositive(new UnbindDialogCallback(this));

                builder.negativeText("取消");

                builder.onNegative(new FinishDialogCallback(this));

                builder.show();
                break;
        }
    }
}
