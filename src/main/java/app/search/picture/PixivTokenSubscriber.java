package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PixivTokenResult;

import com.jude.utils.JUtils;

import rx.Subscriber;

/**
 * Stores a fetched access token in prefs and passes it to JUtils.Log.
 */
public final class PixivTokenSubscriber extends Subscriber
{
    @Override
    public void onError(Throwable throwable)
    {
        // On failure the error message is handed to JUtils.Log where a token would go.
        JUtils.Log(throwable.getMessage());
    }

    @Override
    public void onNext(Object obj)
    {
        obj = (PixivTokenResult)obj;
        // The token is stored before the log call, and apply writes asynchronously.
        JUtils.getSharedPreference().edit().putString("pixivToken", ((PixivTokenResult) (obj)).getResponse().getAccessToken()).apply();
        JUtils.Log(((PixivTokenResult) (obj)).getResponse().getAccessToken());
    }

    @Override
    public void onCompleted()
    {
    }
}
