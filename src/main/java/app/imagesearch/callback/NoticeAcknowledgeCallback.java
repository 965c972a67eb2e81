package app.imagesearch.callback;

import common.ui.dialog.DialogResult;
import common.ui.dialog.MaterialDialog;
import common.util.app.AppConfig;
import searchbyimage.ui.WebViewActivity;

/**
 * Records that the notice was acknowledged, whichever button was pressed.
 */
public class NoticeAcknowledgeCallback implements MaterialDialog.Action
{
    public NoticeAcknowledgeCallback(WebViewActivity activity)
    {
    }

    @Override
    public void onAction(MaterialDialog materialDialog, DialogResult which)
    {
        // commit() writes synchronously, so the flag is stored before this returns.
        AppConfig.getPrefs().edit().putBoolean("h5Notice", true).commit();
    }
}
