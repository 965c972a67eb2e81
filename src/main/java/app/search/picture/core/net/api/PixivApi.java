package app.search.picture.core.net.api;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;
import com.syravia.android.searchpicturetool.model.bean.PixivTokenResult;

import rx.Observable;

/**
 * Pixiv app API (app-api.pixiv.net); HeaderInterceptor adds the bearer token. The code names the
 * host but not these requests' paths, so each answers an error rather than an invented address.
 */
public interface PixivApi {

    default Observable<PixivImageListResult> searchIllusts(String word, String filter, String sort,
                                                           String searchTarget, int offset) {
        return Observable.error(new UnsupportedOperationException("pixiv search: endpoint not named in the code"));
    }

    default Observable<PixivImageListResult> searchIllusts(String word, String filter, String searchTarget,
                                                           int offset) {
        return Observable.error(new UnsupportedOperationException("pixiv search: endpoint not named in the code"));
    }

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

    default Observable<PixivTokenResult> refreshToken(String clientId, String clientSecret, String grantType,
                                                      String refreshToken, boolean getSecureUrl) {
        return Observable.error(new UnsupportedOperationException("pixiv token: endpoint not named in the code"));
    }
}
