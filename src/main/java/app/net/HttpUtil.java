/*
 * Sends a parameter map as a text/plain POST body and decodes the JSON envelope that comes back.
 * post merges the global headers and params and signs the params through AppUtils2.signParams.
 * When encryptEnabled is set, it RSA-encrypts that text with the key held in AppUtils2.lastText,
 * which configure sets. parseResponse mirrors this by RSA-decrypting the body before reading code,
 * data and error_msg. Every result reaches the listener on the main thread via DeliverResult, and
 * the static maps and flag apply to every request.
 */
package app.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import bin.mt.annotations.MTProtector;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.json.JsonParser;
import app.net.http.MainHandler;
import app.net.http.OkHttpProvider;
import app.util.AppUtils2;

@MTProtector
public class HttpUtil {

    /**
     * Read both when a request is sent and when its response is parsed, so changing it while a
     * call is in flight makes the two sides disagree.
     */
    public static boolean encryptEnabled = true;//是否开启加密通信
    /**
     * post copies these into every request's params after the caller's entries, so a global value
     * wins over a caller value with the same key.
     */
    public static Map<String, String> globalParams = new HashMap<>();
    /**
     * Merged after Content-Type, so a global Content-Type entry replaces that header.
     */
    public static Map<String, String> globalHeaders = new HashMap<>();
    /**
     * Bound to the main Looper; every listener callback for a response is posted through it.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sets the key text that both encryption and decryption load, so it has to run before the
     * first encrypted request.
     */
    public static void configure(String keyText, boolean encryptEnabled) {
        AppUtils2.lastText = keyText;
        HttpUtil.encryptEnabled = encryptEnabled;
    }

    public static <T> void post(String url, Map<String, String> params, Class<T> responseType, ApiCallback<T> listener) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "text/plain");//指定传输类型（文本传输）
        headers.put("Content-Type", "text/plain");
        headers.putAll(globalHeaders);
        String json = null;
        // A null map is replaced. Otherwise the caller's map is changed in place by the putAll
        // below, so it must be mutable.
        if (params == null) {
            params = new HashMap<>();
        }
        params.putAll(globalParams);
        // Encrypted path: sign, then encrypt. An empty signature or any crypto exception leaves
        // json null. The request then ends with -1 "参数异常" before any network call, reported
        // synchronously on the caller's thread rather than the main thread.
        if (encryptEnabled) {
            String signParams = AppUtils2.signParams(params);
            if (!TextUtils.isEmpty(signParams)) {
                try {
                    String keyText = AppUtils2.lastText;
                    try {
                        PublicKey publicKey = AppUtils2.loadPublicKey(keyText);
                        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");//敏感信息加解密（非对称加解密）
                        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                        json = AppUtils2.rsaEncrypt(cipher, signParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (TextUtils.isEmpty(json)) {
                if (listener != null) {
                    listener.onError(-1, "参数异常");
                }
                return;
            }
        } else {
            // Plain path: the signed text is sent without encryption.
            json = AppUtils2.signParams(params);
        }
        // Keeps the listener and target type so that parsing can happen on the OkHttp thread.
        final HttpCallback httpCallback = new HttpCallback(listener, responseType);
        Headers headersBuilder = MainHandler.toHeaders(headers);//转换请求头
        final RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), json.getBytes());//指定传输类型（文本传输）
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        // A null result from toHeaders leaves the request without custom headers.
        if (headersBuilder != null) {
            builder.headers(headersBuilder);
        }
        builder.post(requestBody);
        Request request = builder.build();
        OkHttpClient client = OkHttpProvider.getClient();
        // enqueue runs the call on OkHttp's dispatcher threads, so post returns at once.
        client.newCall(request).enqueue(httpCallback);//异步请求
    }

    /**
     * The listener must be non-null, and parseResponse posts only when it is. Success is decided
     * solely by data being non-null.
     */
    public static void deliver(ApiResponse response, ApiCallback listener) {
        if (response.data == null) {
            listener.onError(response.code, response.message);
        } else {
            listener.onSuccess(response.data);//回调接口，直接回传数据
        }
    }

    /**
     * Runs on the OkHttp thread. When a listener exists, exactly one DeliverResult is posted, even
     * on errors; without one, the body is never read.
     */
    public static void parseResponse(Response response, Class responseType, ApiCallback listener) {
        if (listener != null) {
            ApiResponse result = new ApiResponse();
            try {
                int code = response.code();
                // 404 maps to -1 "参数错误" and 503 to -1 "服务器异常". Other non-200 statuses below 400
                // leave code 0 and message null, and deliver still reports them as errors because
                // data stays null.
                if (code >= 400 && code < 500) {
                    result.code = -1;
                    result.message = "参数错误";
                } else if (code >= 500) {
                    result.code = -1;
                    result.message = "服务器异常";
                }
                if (code == 200) {
                    String json = null;
                    if (encryptEnabled) {
                        // Reads the whole body as UTF-8; it can only be consumed once.
                        String encryptText = response.body().source().readUtf8();
                        if (!TextUtils.isEmpty(encryptText)) {
                            try {
                                String keyText = AppUtils2.lastText;
                                try {
                                    PublicKey publicKey = AppUtils2.loadPublicKey(keyText);
                                    if (encryptText != null) {//敏感信息加解密（非对称加解密）
                                        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                                        // Decrypts in decrypt mode with the public key loaded from
                                        // AppUtils2.lastText.
                                        cipher.init(Cipher.DECRYPT_MODE, publicKey);
                                        json = AppUtils2.rsaDecrypt(cipher, encryptText);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        json = response.body().source().readUtf8();
                    }
                    // If decryption failed or the body was empty, json is still null here. This
                    // constructor then throws, and the catch reports "服务异常 " plus the exception
                    // message.
                    JSONObject jsonObject = new JSONObject(json);
                    int respCode = jsonObject.getInt("code");
                    // Branches test String first, so responseType Object receives the data as a
                    // string. For an object payload, getString yields its JSON text, which
                    // JsonParser maps onto responseType.
                    if (respCode == 200) {
                        if (responseType.isAssignableFrom(String.class)) {
                            result.data = jsonObject.getString("data");
                        } else if (responseType.isAssignableFrom(JSONObject.class)) {
                            result.data = jsonObject.getJSONObject("data");
                        } else if (responseType.isAssignableFrom(JSONArray.class)) {
                            result.data = jsonObject.getJSONArray("data");
                        } else {
                            Object o = JsonParser.fromJson(jsonObject.getString("data"), responseType);
                            result.data = o;
                        }
                    } else {
                        // Body-level failure: its code and required error_msg are copied, and data
                        // stays null.
                        result.code = respCode;
                        result.message = jsonObject.getString("error_msg");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                result.code = -1;
                result.message = new StringBuilder().append("服务异常 ").append(e.getMessage()).toString();
            }
            // Posting hands delivery to the main thread whatever the outcome was.
            mainHandler.post(new DeliverResult(result, listener));
        }
    }

}
