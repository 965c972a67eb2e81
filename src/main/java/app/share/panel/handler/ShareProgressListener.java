/*
 * Holds the handler and context of a multi-image network share, so the shared ShareProgress object
 * can refer back to them as its host.
 */
package app.share.panel.handler;

import android.content.Context;

import app.module.base.statusbar2.download.ShareProgress;

public class ShareProgressListener implements ShareProgress.ShareHost {

    public final ShareHandler handler;
    public final Context context;

    public ShareProgressListener(ShareHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }
}
