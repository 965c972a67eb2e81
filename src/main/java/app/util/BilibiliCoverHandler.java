package app.util;

import android.content.Context;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import app.search.picture.CoverUrlMapper;
import app.network.ServiceFactory;
import com.jude.utils.JUtils;
import com.afollestad.materialdialogs.MaterialDialog;

public final class BilibiliCoverHandler implements MaterialDialog.InputCallback {

    public final Context context;

    public BilibiliCoverHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        // The input is cached before the request so it can be refilled later even if the fetch
        // fails.
        String url = input.toString();
        //缓存
        JUtils.getSharedPreference().edit().putString("bilibiliCover", url).apply();
        // The fetch and mapping run on the io scheduler, and the result is delivered through
        // AndroidSchedulers.mainThread() to the subscriber, which shows toasts and starts an activity.
        ServiceFactory.getService().fetchCover(url)
                .map(new CoverUrlMapper()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsafeSubscribe(new BilibiliCoverSubscriber(this));

    }
}
