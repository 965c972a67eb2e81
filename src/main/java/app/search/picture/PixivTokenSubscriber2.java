package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivTokenResult;

import com.config.prefs.AppConfig;

import rx.Subscriber;

/**
 * Stores a fetched access token in prefs and passes it to AppConfig.update.
 */
public final class PixivTokenSubscriber2 extends Subscriber
{
    @Override
    public void onError(Throwable throwable)
    {
        // On failure the error message is handed to AppConfig.update where a token would go.
        AppConfig.update(throwable.getMessage());
    }

    @Override
    public void onNext(Object obj)
    {
        obj = (PixivTokenResult)obj;
        // The token is stored before the update call, and apply writes asynchronously.
        AppConfig.getPrefs().edit().putString("pixivToken", ((PixivTokenResult) (obj)).getResponse().getAccessToken()).apply();
        AppConfig.update(((PixivTokenResult) (obj)).getResponse().getAccessToken());
    }

    @Override
    public void onCompleted()
    {
    }
}
