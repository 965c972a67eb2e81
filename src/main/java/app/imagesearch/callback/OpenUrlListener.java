/*
 * Dialog button callback that passes its stored URL to WebViewActivity.openExternalUrl with the
 * owning client's activity; its code matches OpenUrlAfterDismissListener.
 */
package app.imagesearch.callback;

import searchbyimage.ui.WebViewActivity;
import searchbyimage.ui.WebViewActivity.CustomWebViewClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 打开外部链接
 */

public class OpenUrlListener implements MaterialDialog.SingleButtonCallback {

    public final String url; // 链接

    public final CustomWebViewClient owner;

    public OpenUrlListener(CustomWebViewClient customWebViewClient, String url){
        this.owner = customWebViewClient;
        this.url = url;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction results) {
        WebViewActivity.openExternalUrl(owner.activity, url);
    }
}
