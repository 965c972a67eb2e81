/*
 * Dialog button callback that opens one URL outside the app through
 * WebViewActivity.openExternalUrl, using the activity of the CustomWebViewClient that created it.
 */
package app.imagesearch.callback;

import searchbyimage.ui.WebViewActivity;
import searchbyimage.ui.WebViewActivity.CustomWebViewClient;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 关于打开外部链接
 * 回调
 */
public class OpenUrlAfterDismissListener implements MaterialDialog.SingleButtonCallback {

    public final String url;
    public final CustomWebViewClient owner;

    public OpenUrlAfterDismissListener(CustomWebViewClient customWebViewClient, String url){
        this.owner = customWebViewClient;
        this.url = url;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction results) {
        WebViewActivity.openExternalUrl(owner.activity, url);
    }
}
