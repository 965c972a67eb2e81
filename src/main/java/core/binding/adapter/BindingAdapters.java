/*
 * Runs three background jobs: the version lookup against Bmob, and two image-pick flows. Each pick
 * flow decodes a picked Uri on an IO thread and hands the bitmap to a subscriber on the main
 * thread. The version Observable is cold, so each subscription runs a new query. The two pick
 * flows subscribe at once and return nothing to the caller.
 */
package core.binding.adapter;

import android.app.Activity;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syravia.android.searchpicturetool.model.UpdateAppVersion;

import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.search.picture.CropStartSubscriber;
import app.search.picture.ImageSearchLauncher;
import app.search.picture.SplashSubscriber;
import app.search.picture.UriBitmapLoader;
import app.search.picture.UriScaledBitmapLoader;

public class BindingAdapters {

    /**
     * The version check: emits the newest published UpdateAppVersion, or an error when there is
     * none or the query fails.
     */
    public static Observable<UpdateAppVersion> instance() {
        return Observable.create(new Observable.OnSubscribe<UpdateAppVersion>() {
            @Override
            public void call(final Subscriber<? super UpdateAppVersion> subscriber) {
                BmobQuery<UpdateAppVersion> query = new BmobQuery<>();
                // The leading minus sorts versionCode in descending order, and a limit of 1 leaves
                // only the highest version in the reply.
                query.order("-versionCode");
                query.setLimit(1);
                query.findObjects(new FindListener<UpdateAppVersion>() {
                    @Override
                    public void done(List<UpdateAppVersion> list, BmobException e) {
                        if (e == null && list != null && !list.isEmpty()) {
                            subscriber.onNext(list.get(0));
                            subscriber.onCompleted();
                        } else {
                            // An empty reply and a failed query both end in onError; the message
                            // is the Bmob error text or "no version".
                            subscriber.onError(new Throwable(e != null ? e.getMessage() : "no version"));
                        }
                    }
                });
            }
        });
    }

    /**
     * The picked image, decoded off the main thread, goes to CropActivity to become the cover.
     */
    public static void applyCoverImage(Activity activity, Uri uri) {
        // The subscriber runs on the main thread because it starts an activity with the decoded
        // bitmap.
        Observable.create(new UriBitmapLoader(activity, uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CropStartSubscriber(activity));
    }

    /**
     * The picked image, decoded at screen size off the main thread, is saved as the splash image
     * while a progress dialog shows.
     */
    public static void applySplashImage(Activity activity, Uri uri) {
        // The dialog is created before the work starts and handed to SplashSubscriber, so the
        // subscriber gets both the bitmap and the dialog shown meanwhile.
        MaterialDialog dialog = ImageSearchLauncher.createProgressDialog(activity, "设置启动页", "正在处理图片...");
        Observable.create(new UriScaledBitmapLoader(activity, uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SplashSubscriber(activity, dialog));
    }
}
