package app.download.apk;

import com.syravia.android.searchpicturetool.update.DownloadAppService;

public class DownloadServiceHolder extends u2be.u2bc.u2bb.u2bb.u2bc.u2bb.u2bb_2 {
    public final DownloadAppService service;

    public DownloadServiceHolder(DownloadAppService service) {
        super();
        this.service = service;
    }
}
