/*
 * Keeps a DownloadAppService reference for a SubscriberBase subclass and adds no behaviour of its
 * own.
 */
package app.download.apk;

import com.syravia.android.searchpicturetool.update.DownloadAppService;

import app.progress.holder.SubscriberBase;

public class DownloadServiceHolder extends SubscriberBase {
    public final DownloadAppService service;

    public DownloadServiceHolder(DownloadAppService service) {
        super();
        this.service = service;
    }
}
