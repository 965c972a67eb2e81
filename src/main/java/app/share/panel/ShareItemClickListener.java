/*
 * Click listener that calls the bound ShareHandler's share with the tapped view's Context, passing
 * the result listener to the handler unchanged.
 */
package app.share.panel;

import android.view.View;

import app.share.panel.handler.ShareHandler;
import app.share.panel.model.ShareResultListener;

public class ShareItemClickListener implements View.OnClickListener {

    public final ShareHandler item;
    public final ShareResultListener callback;

    public ShareItemClickListener(
            ShareViewHolder holder, ShareHandler item, ShareResultListener callback) {
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        item.share(v.getContext(), callback);
    }
}
