/*
 * Consumes the Back key for the policy dialog: KEYCODE_BACK returns true and is swallowed, while
 * other keys return false and pass on.
 */
package app.permission.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.syravia.common.base.privacy.PolicyPermissionDialog;

public class PolicyBackKeyListener implements DialogInterface.OnKeyListener {
    public PolicyBackKeyListener(PolicyPermissionDialog dialog) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
