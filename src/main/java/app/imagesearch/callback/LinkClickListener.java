package app.imagesearch.callback;

import android.view.View;

import infobar.PopupDialog;
import searchbyimage.ui.WebViewActivity;

/**
 * Opens the image file at the given url from a popup link.
 */
public class LinkClickListener implements View.OnClickListener
{
    public final WebViewActivity activity;
    public final PopupDialog session;
    public final String url;

    public LinkClickListener(final WebViewActivity activity, final PopupDialog session, String url)
    {
        this.activity = activity;
        this.session = session;
        this.url = url;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view
     *         The view that was clicked.
     */
    @Override
    public void onClick(View view)
    {
        // The popup is hidden before the image opens, so it is not left over the new content.
        session.hide();
        activity.openImageFile(url);
    }
}
