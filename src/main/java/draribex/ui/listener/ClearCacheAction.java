package draribex.ui.listener;

import android.content.Context;

import app.dialog.material.DialogResult;
import app.dialog.material.MaterialDialog;
import app.util.PictureLauncher;

/**
 * Dialog action holding the context used to open that screen.
 */
public final class ClearCacheAction implements MaterialDialog.Action {
    public final Context context;

    public ClearCacheAction(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogResult which) {
        // Despite the class name, confirming this dialog opens the member service screen, not a
        // cache clear.
        PictureLauncher.openMemberService(context);
    }
}
