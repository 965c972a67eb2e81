package app.download.apk;

import com.syravia.android.searchpicturetool.update.DownloadAppService;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import rx.schedulers.Schedulers;

import app.search.picture.ApkWriter;

import app.util.text.MessageBuilder;
import app.core.config.AppConfig;

import u5d9.u2c6_2;

public class ApkDownloadCallback implements Callback {
    public final DownloadAppService service;


    public ApkDownloadCallback(DownloadAppService service) {
        super();
        this.service = service;
    }

    @Override public void onFailure(Call call, IOException e) {
        AppConfig.log(MessageBuilder.of("onFailureDownloadFromNet: ").append(e.getMessage()).toString());
        service.notificationManager.cancel(16);
        service.stopSelf();
    }

    @Override public void onResponse(Call call, Response response) throws IOException {
        u2c6_2.ʻ(new ApkWriter(response.body().bytes()))
                .ʼ(Schedulers.io())
                .ʻ(u5d9.u2bb.u2bc.u2bb_2.ʻ())
                .ʼ(new ApkInstallSubscriber(this));
    }
}
