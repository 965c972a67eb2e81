/*
 * Completes an ImageSearchRequest once the HTTP reply arrives. It fills the request's shared
 * SearchResponse according to its type and emits it, or reports an HTTP status as an error. The
 * type decides whether the string body, the stream or both are used.
 */
package app.search.picture;

import com.example.administrator.searchpicturetool.R;

import java.io.InputStream;

import rx.Subscriber;

import app.account.share.ResultNavigator;

import core.http.ErrorInfo;
import core.http.ResponseCallback;
import core.http.SearchResponse;

/**
 * 在搜素请求后，从流解码出响应;
 */
public class ResponseReader implements ResponseCallback {

    public final Subscriber<SearchResponse> subscriber;

    public final ImageSearchRequest task;

    public ResponseReader(ImageSearchRequest task, Subscriber<SearchResponse> subscriber) {
        this.subscriber = subscriber;
        this.task = task;
    }

    @Override
    public void onResponse(String compressedHtml, int contentLength, InputStream stream) {
        // Changed in place: the emitted object is the same one the request was built with.
        SearchResponse request = task.request;
        // 按请求类型处理响应内容
        if (request.type == 0) {
            // Type 0: the string body goes through ResultNavigator.decodeBody and the stream is
            // left unread.
            String result = ResultNavigator.decodeBody(task.context, compressedHtml);
            request.content = result;
            subscriber.onNext(request);
            subscriber.onCompleted();
        } else if (request.type == 1) {
            try {
                // Type 1 reads the stream with the request's baiduSearchType. On failure the
                // message is recorded in request.error, and the subscriber gets only a generic
                // socket message.
                String result = ResultNavigator.readStream(task.context, stream, request.baiduSearchType);
                request.content = result;
                subscriber.onNext(request);
                subscriber.onCompleted();
            } catch (Exception e) {
                request.error = new ErrorInfo("Message from image.baidu.com:", e.getMessage());
                subscriber.onError(new Throwable(task.context.getString(R.string.socket_exception)));
                subscriber.onCompleted();
            }
        } else if (request.type == 2 || request.type == 4) {
            ResultNavigator.saveStream(task.context, stream, "html", "result.html");
            // Built from the cache directory plus the same folder and file names passed to
            // saveStream. Content still keeps the string body.
            request.filePath = task.context.getCacheDir().getAbsolutePath() + "/html/result.html";
            request.content = compressedHtml;
            subscriber.onNext(request);
            subscriber.onCompleted();
        } else {
            request.content = compressedHtml;
            subscriber.onNext(request);
            subscriber.onCompleted();
        }
    }

    @Override
    public void onHttpError(int statusCode) {
        // The status code survives only as text in request.error, for example 503 becomes "503".
        // The subscriber sees just the generic message.
        task.request.error = new ErrorInfo(task.context.getString(R.string.socket_exception),
                Integer.toString(statusCode));
        subscriber.onError(new Throwable(task.context.getString(R.string.socket_exception)));
        subscriber.onCompleted();
    }

}
