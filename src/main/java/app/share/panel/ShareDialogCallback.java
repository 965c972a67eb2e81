/*
 * Result listener that ties a share outcome back to a ShareServiceImpl, closing the service's
 * dialog and relaying the outcome to the service's own listener.
 */
package app.share.panel;

import android.support.v4.app.DialogFragment;

import app.share.panel.model.ShareResultListener;
import com.syravia.common.share.ShareServiceImpl;

public class ShareDialogCallback implements ShareResultListener {

    public final ShareServiceImpl service;

    public ShareDialogCallback(ShareServiceImpl service) {
        this.service = service;
    }

    // Dismisses the share dialog on success, then forwards the result.
    @Override public void onResult(boolean success) {
        // Both fields are read when the result arrives, not at construction; a failed share leaves
        // the dialog showing.
        DialogFragment dialog = service.dialog;
        if (dialog != null && success) {
        	dialog.dismiss();
        }
        ShareResultListener callback = service.callback;
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
