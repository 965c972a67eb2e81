/*
 * Declares the image-source requests as one Retrofit interface. getLorbedexPosts and
 * fetchCategoryPage are real HTTP GETs, and fetchCategory maps a long wallpaper parameter list
 * onto fetchCategoryPage. Every other method has a default body returning an Observable that
 * fails. Callers subscribe to all of them the same way, so a failing source reaches the
 * subscriber's onError rather than throwing at call time.
 */
package app.network;

import com.syravia.android.searchpicturetool.model.bean.BiliBiliCoverResult;
import com.syravia.android.searchpicturetool.model.bean.ButterResult;
import com.syravia.android.searchpicturetool.model.bean.DuiTangResult;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;
import com.syravia.android.searchpicturetool.model.bean.Gif2333DetailResult;
import com.syravia.android.searchpicturetool.model.bean.GuojIaDiLiDetail;
import com.syravia.android.searchpicturetool.model.bean.ImageJoyResult;
import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.PinBoardResult;
import com.syravia.android.searchpicturetool.model.bean.PinResult;
import com.syravia.android.searchpicturetool.tab.unsplash.UnsplashSearchResult;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The Retrofit service that {@link ServiceFactory} builds (base URL http://pic.sogou.com/pics/,
 * Gson replies, rx Observables).
 * The annotated methods are requests whose address the code names. The other default methods are
 * requests whose endpoint the code does not name: they return an error Observable
 * (UnsupportedOperationException).
 */
public interface SearchCallback {

    @GET("https://lorbedex.re/post.json")
    Observable<LorbedexResult> getLorbedexPosts(@Query("page") int page, @Query("tags") String tags);

    /**
     * Like every default method here, the body runs in place of a request. The returned Observable
     * emits onError with UnsupportedOperationException on each subscription, and the arguments are
     * ignored.
     */
    default Observable<PinBoardResult> getBoards(String keyword, int page, int limit, String type) {
        return Observable.error(new UnsupportedOperationException("huaban board search: endpoint not named in the code"));
    }

    /**
     * Gives the same failing result as getBoards and takes identical parameters.
     */
    default Observable<PinBoardResult> getBoardsV2(String keyword, int page, int limit, String type) {
        return Observable.error(new UnsupportedOperationException("huaban board search V2: endpoint not named in the code"));
    }

    /**
     * startPinId is a boxed Long, so callers may pass null; it is not read.
     */
    default Observable<PinResult> searchPins(String keyword, int page, Long startPinId) {
        return Observable.error(new UnsupportedOperationException("huaban pin search: endpoint not named in the code"));
    }

    /**
     * Fails exactly like searchPins; none of its arguments are read.
     */
    default Observable<PinResult> searchPinsV2(String keyword, int page, Long startPinId) {
        return Observable.error(new UnsupportedOperationException("huaban pin search V2: endpoint not named in the code"));
    }

    /**
     * Returns the failing Observable at once; nothing is sent, so no network errors or retries can
     * occur.
     */
    default Observable<PinResult> categoryPins(String category, int limit, int page, String type) {
        return Observable.error(new UnsupportedOperationException("huaban category pins: endpoint not named in the code"));
    }

    /**
     * Same as categoryPins, with the same parameter order: category, limit, page, type.
     */
    default Observable<PinResult> categoryPinsV2(String category, int limit, int page, String type) {
        return Observable.error(new UnsupportedOperationException("huaban category pins V2: endpoint not named in the code"));
    }

    /**
     * date is a nullable Long; the Observable fails whatever boardId or date is given.
     */
    default Observable<PinResult> pinsById(long boardId, int limit, Long date) {
        return Observable.error(new UnsupportedOperationException("huaban board pins: endpoint not named in the code"));
    }

    /**
     * Fails like pinsById, for any board id, limit or date.
     */
    default Observable<PinResult> pinsByIdV2(long boardId, int limit, Long date) {
        return Observable.error(new UnsupportedOperationException("huaban board pins V2: endpoint not named in the code"));
    }

    /**
     * Takes thirteen string parameters, all ignored. The subscriber receives
     * UnsupportedOperationException and never an EvnoTixWrapperResult.
     */
    default Observable<EvnoTixWrapperResult> searchImages(String keyword, String page, String packageName,
                                                          String timestamp, String os, String osVersion,
                                                          String appVersion, String screenSize, String pageSize,
                                                          String timeKey, String language, String type,
                                                          String timeText) {
        return Observable.error(new UnsupportedOperationException("wallpaper search: endpoint not named in the code"));
    }

    /**
     * Has the same signature as the wallpaper searchImages and gives the same failing result.
     */
    default Observable<EvnoTixWrapperResult> searchImagesByPage(String keyword, String page, String packageName,
                                                                String timestamp, String os, String osVersion,
                                                                String appVersion, String screenSize,
                                                                String pageSize, String timeKey, String language,
                                                                String type, String timeText) {
        return Observable.error(new UnsupportedOperationException("wallpaper search by page: endpoint not named in the code"));
    }

    /**
     * Only count and category are forwarded: count becomes page_size and category becomes time.
     * Example: count "30" with category "0" requests page_size=30&time=0.
     */
    default Observable<EvnoTixWrapperResult> fetchCategory(String packageName, String os, String osVersion,
                                                           String channel, String appVersion, String screenSize,
                                                           String count, String timeKey, String language,
                                                           String category, String type, String timeText) {
        return fetchCategoryPage(count, category);
    }

    /**
     * The category page WallpaperRemote.requestPage names: page_size images published before time
     * (seconds; the 每日最美 feed passes "0" on refresh, then its last image's date). The other
     * arguments of fetchCategory go unsent, as the code names no field for them.
     */
    @GET("http://lab.zuimeia.com/wallpaper/category/1/")
    Observable<EvnoTixWrapperResult> fetchCategoryPage(@Query("page_size") String pageSize, @Query("time") String time);

    /**
     * Overloads searchImages: a long albumId and an int start select this version over the
     * thirteen-string one. It fails on subscribe.
     */
    default Observable<DuiTangResult> searchImages(String include, long albumId, int start, String locale,
                                                   String appVersionCode, String platformName, String appCode) {
        return Observable.error(new UnsupportedOperationException("duitang album images: endpoint not named in the code"));
    }

    /**
     * None of its arguments are read; subscribers get only the UnsupportedOperationException.
     */
    default Observable<DuiTangResult> searchAlbums(String type, int start, String locale,
                                                   String appVersionCode, String platformName, String appCode) {
        return Observable.error(new UnsupportedOperationException("duitang albums: endpoint not named in the code"));
    }

    /**
     * Same parameters and the same failing result as searchAlbums.
     */
    default Observable<DuiTangResult> searchAlbumsOf(String type, int start, String locale,
                                                     String appVersionCode, String platformName, String appCode) {
        return Observable.error(new UnsupportedOperationException("duitang albums of: endpoint not named in the code"));
    }

    /**
     * cateKey is ignored along with the rest; subscribers get onError.
     */
    default Observable<DuiTangResult> searchByCate(String type, String cateKey, int start, String locale,
                                                   String appVersionCode, String platformName, String appCode) {
        return Observable.error(new UnsupportedOperationException("duitang category: endpoint not named in the code"));
    }

    /**
     * filterId, like every argument, is not read; it fails on subscribe.
     */
    default Observable<DuiTangResult> searchByFilter(String type, String filterId, int start, String locale,
                                                     String appVersionCode, String platformName, String appCode) {
        return Observable.error(new UnsupportedOperationException("duitang filter: endpoint not named in the code"));
    }

    /**
     * Even a blank keyword gives the same onError; there is no empty-result path.
     */
    default Observable<DuiTangResult> searchByKeyword(String type, String keyword, int start, String locale,
                                                      String appVersionCode, String platformName, String appCode) {
        return Observable.error(new UnsupportedOperationException("duitang keyword search: endpoint not named in the code"));
    }

    /**
     * Fails with UnsupportedOperationException for any query, page or pageSize.
     */
    default Observable<UnsplashSearchResult> searchPhotos(String query, int page, int pageSize) {
        return Observable.error(new UnsupportedOperationException("unsplash search: endpoint not named in the code"));
    }

    /**
     * Emits no array, not even an empty one; subscribers get only onError.
     */
    default Observable<NetImage[]> getRecommendedImages() {
        return Observable.error(new UnsupportedOperationException("pixiv recommended images: endpoint not named in the code"));
    }

    /**
     * Takes no arguments and always fails on subscribe.
     */
    default Observable<ImageJoyResult> fetchJoyImages() {
        return Observable.error(new UnsupportedOperationException("joy images: endpoint not named in the code"));
    }

    /**
     * original is a primitive boolean; any id, size and flag give the same error.
     */
    default Observable<Gif2333DetailResult> fetchImageDetail(String id, String size, boolean original) {
        return Observable.error(new UnsupportedOperationException("gif image detail: endpoint not named in the code"));
    }

    /**
     * Fails for every id.
     */
    default Observable<GuojIaDiLiDetail> queryDiLi(String id) {
        return Observable.error(new UnsupportedOperationException("dili album detail: endpoint not named in the code"));
    }

    /**
     * The url argument is never fetched; the Observable fails.
     */
    default Observable<BiliBiliCoverResult> fetchCover(String url) {
        return Observable.error(new UnsupportedOperationException("bilibili cover: endpoint not named in the code"));
    }

    /**
     * Fails for every page number, including zero and negative ones.
     */
    default Observable<ButterResult> fetchButterImages(int page) {
        return Observable.error(new UnsupportedOperationException("butter images: endpoint not named in the code"));
    }
}
