package app.imagesearch.callback;

import searchbyimage.ui.WebViewActivity;
import searchbyimage.ui.WebViewActivity.CustomWebViewClient;

import lib.widget.dialog.DialogResult;
import lib.widget.dialog.MaterialDialog;

/**
 * 打开外部链接
 */

public class OpenUrlListener implements MaterialDialog.Action {

    public final String url; // 链接

    public final CustomWebViewClient owner;

    public OpenUrlListener(CustomWebViewClient customWebViewClient, String url){
        this.owner = customWebViewClient;
        this.url = url;
    }

    /**
     * Opens url from the client's owning activity. The dialog and its results are not read.
     */
    @Override
    public void onAction(MaterialDialog dialog, DialogResult results) {
        WebViewActivity.openExternalUrl(owner.activity, url);
    }
}
