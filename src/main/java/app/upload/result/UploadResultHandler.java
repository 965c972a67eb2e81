/*
 * Upload callback that turns a finished image upload into the result of the current UploadSession.
 * onUploadResult chooses by the session's mode. Mode 0 builds a search URL from the returned URL,
 * mode 1 parses the response stream into a result URL, and every other mode saves the stream to an
 * HTML file in the cache and records that file's path. Every mode then stores a result string.
 * onUploadError instead stores an ErrorResult built from the socket_exception string and the error
 * code.
 */
package app.upload.result;

import com.example.administrator.searchpicturetool.R;

import java.io.InputStream;

import searchbyimage.service.UploadService.UploadSession;

import app.api.ErrorResult;
import app.api.UploadCallback;
import app.account.share.ResultNavigator;

import static app.account.share.ResultNavigator.saveStreamToCache;
import static searchbyimage.service.UploadService.UploadSession.context;
import static searchbyimage.service.UploadService.UploadSession.current;

/**
 * 上传结果
 */
public class UploadResultHandler implements UploadCallback {

    public final UploadSession service;

    public UploadResultHandler(UploadSession sessionRef) {
        this.service = sessionRef;
    }

    @Override
    public void onUploadResult(String resultUrl, int imageSize, InputStream inputStream) {
        // urlParsed starts as the raw resultUrl. Modes 2 and 4, the default branch, and a failed
        // mode 1 parse therefore store the unchanged resultUrl as the result.
        String urlParsed = resultUrl;

        // current(service) and context(service) are statically imported from UploadSession, so
        // every step reads and writes the same current session.
        switch (current(service).mode) {
            case 0:
                urlParsed = ResultNavigator.buildGoogleSearchUrl(context(service), resultUrl);
                break;
            case 1:
                try {
                    String localResultUrl = ResultNavigator.parseBaiduResponse(
                            context(service),
                            inputStream,
                            0
                    );
                    urlParsed = localResultUrl;
                } catch (final Exception e) {
                    // A parse failure is caught and saved as the session error with the
                    // exception's message, and the result below is still set to the raw resultUrl.
                    current(service).error = new ErrorResult(
                            "Message from image.baidu.com:",
                            e.getMessage());
                }
                break;
            case 2:
            case 4: {
                // The stream is written to the cache folder "html" under the name "result.html".
                // The path stored next is rebuilt by hand from those same names, giving
                // <cacheDir>/html/result.html.
                saveStreamToCache(context(service), inputStream, "html", "result.html");

                String localResultUrl = context(service).getCacheDir().getAbsolutePath() +
                        "/html/result.html";
                current(service).resultPath = localResultUrl;
            }
            break;
            default:
                // The default branch repeats the mode 2 and 4 steps, so an unknown mode also ends
                // with resultPath pointing at <cacheDir>/html/result.html.
                saveStreamToCache(context(service), inputStream, "html", "result.html");
                String localResultUrl = context(service).getCacheDir().getAbsolutePath() +
                        "/html/result.html";
                current(service).resultPath = localResultUrl;
                break;
        }

        // This runs after every branch, including a failed parse, so result is always set when an
        // upload succeeds.
        current(service).result = urlParsed;
    }

    @Override
    public void onUploadError(int errorCode) {
        String message = service.uploadService.getString(R.string.socket_exception);
        // The code is stored as a decimal string; for example, errorCode 404 becomes "404".
        String code = Integer.toString(errorCode);
        current(service).error = new ErrorResult(message, code);
    }
}
