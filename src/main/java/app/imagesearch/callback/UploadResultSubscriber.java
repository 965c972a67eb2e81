/*
 * Turns the outcome of an image upload into UI. onNext picks an activity for the SearchResponse,
 * starts it from the service, then broadcasts success through LocalBroadcastManager. onError
 * broadcasts the error action instead, so receivers in the same process hear exactly one of the
 * two.
 */
package app.imagesearch.callback;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;

import app.search.model.sign.DateSignatureModel;
import core.http.SearchResponse;
import rx.Subscriber;
import searchbyimage.service.UploadService;
import searchbyimage.ui.WebViewActivity;

/**
 * Ends an upload of UploadService: a result is opened as ResultNavigator.navigateDefault /
 * navigateType2 open it (type 0, or a result saved only as a file, in the app's web screen, else
 * the result url in the browser; in a new task, as a service has no activity), then the success
 * broadcast goes out; a failure sends the error broadcast with its message.
 */
public class UploadResultSubscriber extends Subscriber<SearchResponse> {

    public final UploadService service;

    public UploadResultSubscriber(UploadService service) {
        this.service = service;
    }

    @Override
    public void onNext(SearchResponse response) {
        // Example: a type-0 engine always goes to WebViewActivity, even when content is set. Any
        // other type with content set opens ACTION_VIEW on the parsed content url.
        DateSignatureModel model = DateSignatureModel.forEngine(response.type);
        Intent intent;
        if (model.type == 0 || response.content == null) {
            intent = new Intent(service, WebViewActivity.class);
            // When both are set, the saved file path wins over the content string.
            if (response.filePath != null) {
                intent.putExtra("WebViewActivity.EXTRA_FILE", response.filePath);
            } else {
                intent.putExtra("TARGET_URL", response.content);
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.content));
        }
        // Starting an activity from a Service context without FLAG_ACTIVITY_NEW_TASK throws an
        // AndroidRuntimeException.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
        // The broadcast is sent after startActivity, so receivers see success only once the result
        // screen has been requested.
        LocalBroadcastManager.getInstance(service)
                .sendBroadcast(new Intent("acme.searchbyimage2.intent_action_success"));
    }

    @Override
    public void onError(Throwable e) {
        Intent intent = new Intent("acme.searchbyimage2.intent_action_error");
        intent.putExtra("intent_error_title", "以图搜图");
        // getMessage may be null for a throwable without a message; receivers then get the fixed
        // title with a null message.
        intent.putExtra("intent_error_message", e.getMessage());
        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
    }

    @Override
    public void onCompleted() {
    }
}
