package app.search.picture.core.net.api;

import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;
import com.syravia.android.searchpicturetool.model.bean.PixivTokenResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Pixiv app API (app-api.pixiv.net); HeaderInterceptor adds the bearer token.
 */
public interface PixivApi {

    @GET("v1/search/illust")
    Observable<PixivImageListResult> searchIllusts(@Query("word") String word, @Query("filter") String filter,
                                                   @Query("sort") String sort,
                                                   @Query("search_target") String searchTarget,
                                                   @Query("offset") int offset);

    @GET("v1/search/illust")
    Observable<PixivImageListResult> searchIllusts(@Query("word") String word, @Query("filter") String filter,
                                                   @Query("search_target") String searchTarget,
                                                   @Query("offset") int offset);

    @GET("v1/illust/recommended?content_type=illust&filter=for_android")
    Observable<PixivImageListResult> recommended(@Query("offset") int offset,
                                                 @Query("include_ranking_illusts") boolean includeRanking);

    @GET("v1/illust/recommended-nologin?content_type=illust&filter=for_android")
    Observable<PixivImageListResult> recommendedNoLogin(@Query("offset") int offset,
                                                        @Query("include_ranking_illusts") boolean includeRanking);

    @GET("v1/user/illusts?type=illust&filter=for_android")
    Observable<PixivImageListResult> userIllusts(@Query("user_id") long userId, @Query("offset") int offset);

    @GET("v1/illust/ranking?filter=for_android")
    Observable<PixivImageListResult> ranking(@Query("mode") String mode, @Query("offset") int offset);

    @GET("v1/walkthrough/illusts")
    Observable<PixivImageListResult> walkthrough();

    @FormUrlEncoded
    @POST("https://oauth.secure.pixiv.net/auth/token")
    Observable<PixivTokenResult> refreshToken(@Field("client_id") String clientId,
                                              @Field("client_secret") String clientSecret,
                                              @Field("grant_type") String grantType,
                                              @Field("refresh_token") String refreshToken,
                                              @Field("get_secure_url") boolean getSecureUrl);
}
