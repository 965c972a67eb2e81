/*
 * Consumes the Back key for a dialog: onKey returns true for KEYCODE_BACK so it is swallowed, and
 * false for every other key so it passes on.
 */
package app.permission.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.syravia.common.base.privacy.DynamicPermissionDialog;

public class DynamicBackKeyListener implements DialogInterface.OnKeyListener {
    public DynamicBackKeyListener(DynamicPermissionDialog dialog) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
