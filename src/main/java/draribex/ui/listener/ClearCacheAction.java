/*
 * Dialog button callback that opens the member service through PictureLauncher, using the context
 * given at construction. It does this whichever button it is attached to.
 */
package draribex.ui.listener;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.util.PictureLauncher;

public final class ClearCacheAction implements MaterialDialog.SingleButtonCallback {
    public final Context context;

    public ClearCacheAction(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        PictureLauncher.openMemberService(context);
    }
}
