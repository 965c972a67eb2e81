/*
 * Turns a pick from a single-choice dialog list into a chooser launch: the index sets the MIME
 * type of the held content intent, which is then nested in the chooser intent and started through
 * the owner's activity.
 */
package app.ui.res;

import android.content.Intent;
import android.view.View;

import com.syravia.common.web.WebContainerActivity;
import com.afollestad.materialdialogs.MaterialDialog;

public class FileChooserItemListener implements MaterialDialog.ListCallbackSingleChoice {

    public final WebContainerActivity.ContainerChromeClient owner;
    public final Intent contentIntent;
    public final Intent chooserIntent;

    public FileChooserItemListener(WebContainerActivity.ContainerChromeClient owner,
                                   Intent contentIntent,
                                   Intent chooserIntent) {
        this.owner = owner;
        this.contentIntent = contentIntent;
        this.chooserIntent = chooserIntent;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // Both intents are the objects given to the constructor and are changed in place, so a
        // later pick overwrites the earlier type and extras; an index other than 0 or 1 starts the
        // chooser as it stands.
        if (which == 0) {
            contentIntent.setType("image/*");
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        } else if (1 == which) {
            contentIntent.setType("*/*");
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        }
        // 2 is the request code for the chosen file's result
        owner.activity.startActivityForResult(chooserIntent, 2);
        return true;
    }
}
