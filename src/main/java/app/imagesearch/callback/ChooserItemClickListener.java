/*
 * Handles the pick in a single-choice dialog: it sets the MIME filter on the shared content
 * intent, wraps that intent in the chooser intent, and launches the chooser for a result with
 * request code 2 through the web chrome client's activity.
 */
package app.imagesearch.callback;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import searchbyimage.ui.WebViewActivity;

public class ChooserItemClickListener implements MaterialDialog.ListCallbackSingleChoice
{
    public final WebViewActivity.CustomWebChromeClient owner;
    public final Intent imageIntent;
    public final Intent chooserIntent;

    public ChooserItemClickListener(WebViewActivity.CustomWebChromeClient owner, Intent imageIntent, Intent chooserIntent)
    {
        this.owner = owner;
        this.imageIntent = imageIntent;
        this.chooserIntent = chooserIntent;
    }

    @Override
    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence)
    {
        // Item 0 limits the picker to images and item 1 allows any file. Any other index launches
        // the chooser with only the extras it already held.
        if (0 == i)
        {
            imageIntent.setType("image/*");
            chooserIntent.putExtra(Intent.EXTRA_INTENT, imageIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        }

        else if (1 == i)
        {
            imageIntent.setType("*/*");
            chooserIntent.putExtra(Intent.EXTRA_INTENT, imageIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        }

        owner.activity.startActivityForResult(chooserIntent, 2);

        return true;
    }
}
