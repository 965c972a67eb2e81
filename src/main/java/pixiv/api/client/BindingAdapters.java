/*
 * Builds Pixiv list feeds. Each public fetch takes a PixivClient service call and passes it
 * through toList, which unwraps the illustrations, drops the R-18 ones and collects one list per
 * response. refreshToken works separately: it reads stored credentials and sends a token request
 * whose answer PixivTokenSubscriber handles.
 */
package pixiv.api.client;

import com.jude.utils.JUtils;
import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import java.util.List;

import app.search.picture.ArrayToListMapper2;
import app.search.picture.IllustsFunc2;
import app.search.picture.NoR18Filter5;
import app.search.picture.PixivTokenSubscriber;
import app.search.picture.core.net.api.PixivClient;
import app.util.IoSchedulerTransformer;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Pixiv feeds: each call asks app-api.pixiv.net for one page (offset = page) and gives the
 * illustrations as a list, R-18 ones left out, delivered on the main thread.
 */
public class BindingAdapters {

    public static Observable<List<PixivImageListResult.Data>> recommendedImages(int page, boolean includeRanking) {
        return toList(PixivClient.getService().recommended(page, includeRanking));
    }

    public static Observable<List<PixivImageListResult.Data>> recommendedNoLogin(int page, boolean includeRanking) {
        return toList(PixivClient.getService().recommendedNoLogin(page, includeRanking));
    }

    public static Observable<List<PixivImageListResult.Data>> userImages(long userId, int page) {
        return toList(PixivClient.getService().userIllusts(userId, page));
    }

    public static Observable<List<PixivImageListResult.Data>> rankingImages(String mode, int page) {
        return toList(PixivClient.getService().ranking(mode, page));
    }

    public static Observable<List<PixivImageListResult.Data>> walkImages() {
        return toList(PixivClient.getService().walkthrough());
    }

    /**
     * Asks for a new access token with the saved refresh token ("pixivRefreshToken") and the client
     * credentials kept in the same preferences ("pixivClientId", "pixivClientSecret");
     * PixivTokenSubscriber stores the answer as "pixivToken". Without them nothing is sent.
     */
    public static void refreshToken() {
        String refreshToken = JUtils.getSharedPreference().getString("pixivRefreshToken", "");
        String clientId = JUtils.getSharedPreference().getString("pixivClientId", "");
        String clientSecret = JUtils.getSharedPreference().getString("pixivClientSecret", "");
        // A missing preference reads as the default, so when any of the three values is absent the
        // method returns here without sending a request.
        if (refreshToken.isEmpty() || clientId.isEmpty() || clientSecret.isEmpty()) {
            return;
        }
        // The grant type refresh_token is sent with the stored refresh token. Only the subscribe
        // thread is set and no observeOn is applied, so PixivTokenSubscriber is not moved to the
        // main thread.
        PixivClient.getService()
                .refreshToken(clientId, clientSecret, "refresh_token", refreshToken, true)
                .subscribeOn(Schedulers.io())
                .subscribe(new PixivTokenSubscriber());
    }

    public static Observable<List<PixivImageListResult.Data>> toList(Observable<PixivImageListResult> result) {
        // map, flatMap and filter work item by item, and toList emits only after the source
        // completes. An error anywhere in the chain gives onError and no partial list. Example: 30
        // illustrations with 4 filtered out yield one list of 26.
        return result
                .map(new IllustsFunc2())
                .flatMap(new ArrayToListMapper2())
                .filter(new NoR18Filter5())
                .toList()
                .compose(new IoSchedulerTransformer());
    }
}
