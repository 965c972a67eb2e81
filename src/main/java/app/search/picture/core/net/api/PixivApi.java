/*
 * Retrofit describes the Pixiv search as a GET that returns an RxJava Observable of the parsed
 * image list, and PixivClient builds it against the app-api host. The other feeds and the token
 * call are default methods that fail as soon as they are subscribed. Callers therefore see them
 * only through onError, and they send nothing over the network.
 */
package app.search.picture.core.net.api;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;
import com.syravia.android.searchpicturetool.model.bean.PixivTokenResult;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Pixiv app API (app-api.pixiv.net); HeaderInterceptor adds the bearer token. The search goes to
 * the address HeaderInterceptor names (v1/search/ with filter=for_android, the filter its caller
 * passes). The code names the host but not the other requests' paths, so each of those answers an
 * error rather than an invented address.
 */
public interface PixivApi {

    /**
     * Full search with an explicit sort. Each argument becomes a query parameter of the same name,
     * and Retrofit leaves out any parameter whose value is null.
     */
    @GET("v1/search/")
    Observable<PixivImageListResult> searchIllusts(@Query("word") String word, @Query("filter") String filter,
                                                   @Query("sort") String sort,
                                                   @Query("searchTarget") String searchTarget,
                                                   @Query("offset") int offset);

    /**
     * Same search without a sort parameter, so the server's own order applies; offset is sent as
     * is on every call.
     */
    @GET("v1/search/")
    Observable<PixivImageListResult> searchIllusts(@Query("word") String word, @Query("filter") String filter,
                                                   @Query("searchTarget") String searchTarget,
                                                   @Query("offset") int offset);

    /**
     * The arguments are ignored. The returned Observable ends in onError with
     * UnsupportedOperationException on subscription and never emits a result.
     */
    default Observable<PixivImageListResult> recommended(int offset, boolean includeRanking) {
        return Observable.error(new UnsupportedOperationException("pixiv recommended: endpoint not named in the code"));
    }

    default Observable<PixivImageListResult> recommendedNoLogin(int offset, boolean includeRanking) {
        return Observable.error(new UnsupportedOperationException("pixiv recommended: endpoint not named in the code"));
    }

    default Observable<PixivImageListResult> userIllusts(long userId, int offset) {
        return Observable.error(new UnsupportedOperationException("pixiv user works: endpoint not named in the code"));
    }

    default Observable<PixivImageListResult> ranking(String mode, int offset) {
        return Observable.error(new UnsupportedOperationException("pixiv ranking: endpoint not named in the code"));
    }

    default Observable<PixivImageListResult> walkthrough() {
        return Observable.error(new UnsupportedOperationException("pixiv walkthrough: endpoint not named in the code"));
    }

    /**
     * The client id, secret and refresh token are ignored, so no token request leaves the device
     * and no PixivTokenResult is ever emitted.
     */
    default Observable<PixivTokenResult> refreshToken(String clientId, String clientSecret, String grantType,
                                                      String refreshToken, boolean getSecureUrl) {
        return Observable.error(new UnsupportedOperationException("pixiv token: endpoint not named in the code"));
    }
}
