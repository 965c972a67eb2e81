/*
 * A Dialog subclass that only passes the context and theme resource on to Dialog's constructor.
 */
package app.core.lib.res.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the update dialogs: a plain Dialog with the given theme.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
