/*
 * Bound service that runs a search-by-image upload as an Rx subscription. The activity binds to
 * it, reaches the service through UploadBinder, then calls startUpload with a file path. The
 * subscription is kept so that cancelUpload can stop it, and results go only to
 * UploadResultSubscriber.
 */
package searchbyimage.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.IBinder;

import app.imagesearch.callback.UploadResultSubscriber;
import app.search.picture.ImageSearchLauncher;
import rx.Subscription;

/**
 * Service bound by UploadActivity: uploads the image file to the engine picked in the settings
 * (ImageSearchLauncher.createSearchObservable); UploadResultSubscriber opens the result and tells
 * the activity through the broadcasts UploadStatusReceiver listens for. An engine without an
 * address in DateSignatureModel (Google) ends in the error broadcast.
 */
public class UploadService extends Service {

    public final UploadBinder binder = new UploadBinder(this);

    public Subscription subscription;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static void startUpload(UploadService service, String path) {
        // decodeFile returns null for an unreadable or non-image file, and that null is passed on
        // to the search Observable as it is.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        service.subscription = ImageSearchLauncher.createSearchObservable(service, bitmap)
                .subscribe(new UploadResultSubscriber(service));
    }

    public static void cancelUpload(UploadService service) {
        if (service.subscription != null) {
            // Unsubscribing stops delivery to UploadResultSubscriber; the field stays set
            // afterwards.
            service.subscription.unsubscribe();
        }
    }

    public static class UploadBinder extends Binder {

        public final UploadService service;

        public UploadBinder(UploadService service) {
            this.service = service;
        }

        public UploadService getService() {
            return service;
        }
    }
}
