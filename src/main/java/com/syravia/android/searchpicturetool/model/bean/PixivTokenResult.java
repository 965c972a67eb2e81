/*
 * Parsed login reply whose Response carries the token type, the access, device and refresh tokens,
 * and expires_in. Only the access token has a getter.
 */
package com.syravia.android.searchpicturetool.model.bean;

/**
 * Pixiv 登录返回,解析 AccessToken
 */

public class PixivTokenResult {
    public Response response;

    public Response getResponse() {
        return response;
    }

    public class Response {

        public String token_type;
        public String access_token;
        public String device_token;
        public int expires_in;
        public String refresh_token;

        public String getAccessToken() {
            return access_token;
        }
    }
}
