/*
 * OkHttp callback for an APK download run by DownloadAppService. A failed call or a non-2xx
 * response cancels notification 16 and stops the service. A successful body is read fully into
 * memory, written out by ApkWriter on the io scheduler, and its result is handed on the main
 * thread to ApkInstallSubscriber, which reaches the service through this callback.
 */
package app.download.apk;

import com.syravia.android.searchpicturetool.update.DownloadAppService;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.schedulers.Schedulers;

import app.search.picture.ApkWriter;

import com.jude.utils.JUtils;

import rx.Observable;

public class ApkDownloadCallback implements Callback {
    public final DownloadAppService service;


    public ApkDownloadCallback(DownloadAppService service) {
        super();
        this.service = service;
    }

    /**
     * Runs for network errors and also for error statuses from onResponse, so notification 16 is
     * cancelled and the service stops on every failure path.
     */
    @Override public void onFailure(Call call, IOException e) {
        JUtils.Log(new StringBuilder().append("onFailureDownloadFromNet: ").append(e.getMessage()).toString());
        service.notificationManager.cancel(16);
        service.stopSelf();
    }

    @Override public void onResponse(Call call, Response response) throws IOException {
        // An error status is a failed download, not an APK to install.
        if (!response.isSuccessful()) {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        // bytes() buffers the whole APK in memory before the write starts, and the write then runs
        // off the OkHttp thread.
        Observable.create(new ApkWriter(response.body().bytes()))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ApkInstallSubscriber(this));
    }
}
