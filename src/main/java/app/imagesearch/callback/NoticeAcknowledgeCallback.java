/*
 * Button callback that records the notice as acknowledged by writing "h5Notice" = true to the
 * app's shared preferences. The activity passed to the constructor is not kept.
 */
package app.imagesearch.callback;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.utils.JUtils;
import searchbyimage.ui.WebViewActivity;

public class NoticeAcknowledgeCallback implements MaterialDialog.SingleButtonCallback
{
    public NoticeAcknowledgeCallback(WebViewActivity activity)
    {
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction which)
    {
        JUtils.getSharedPreference().edit().putBoolean("h5Notice", true).commit();
    }
}
