/*
 * On success shows the returned message, which must be a String for the cast to succeed, and
 * recreates the activity held by the owning menu listener; on failure only shows the error text.
 */
package app.date.signature.ui;

import app.statusbar2.AppUtils;
import app.module.base.statusbar2.callback.ResultCallback;

/*
 * 每个item删除日签事件的回调
 */
public class ItemDeleteCallback implements ResultCallback {
    public final SignatureItemMenuListener owner;

    public ItemDeleteCallback(SignatureItemMenuListener owner) {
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
