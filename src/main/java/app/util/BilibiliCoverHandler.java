package app.util;

import android.content.Context;

import rx.schedulers.Schedulers;

import u5d9.u2bb.u2bc.u2bb_2;
import app.search.picture.CoverUrlMapper;
import app.network.ServiceFactory;
import app.data.prefs.AppConfig;
import u2c6.u2bb.u2bb.u2ca_2;

public final class BilibiliCoverHandler implements u2ca_2.u2be_2 {

    public final Context context;

    public BilibiliCoverHandler(Context context) {
        this.context = context;
    }

    @Override
    public void ʻ(u2ca_2 dialog, CharSequence input) {
        // The input is cached before the request so it can be refilled later even if the fetch
        // fails.
        String url = input.toString();
        //缓存
        AppConfig.getPrefs().edit().putString("bilibiliCover", url).apply();
        // The fetch and mapping run on the io scheduler, and the result is delivered through
        // u2bb_2 to the subscriber, which shows toasts and starts an activity.
        ServiceFactory.getService().fetchCover(url)
                .ʾ(new CoverUrlMapper()).ʼ(Schedulers.io())
                .ʻ(u2bb_2.ʻ()).ʻ(new BilibiliCoverSubscriber(this));

    }
}
