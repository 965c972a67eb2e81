/*
 * Handles the result of deleting the current signature: on success it shows the returned message,
 * which must be a String for the cast to succeed, and recreates the owner's activity; on failure
 * it only shows the error text.
 */
package app.date.signature.ui;

import app.statusbar2.AppUtils;
import app.module.base.statusbar2.callback.ResultCallback;

public class ActivityDeleteCallback implements ResultCallback {
    public final CurrentSignatureMenuListener owner;

    public ActivityDeleteCallback(CurrentSignatureMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object data) {
        String successMessage = (String) data;
        AppUtils.showShortToast(successMessage);
        owner.activity.recreate();
    }

    @Override
    public void onError(String message) {
        AppUtils.showShortToast(message);
    }
}
