/*
 * Rx source that emits one cover bitmap. It uses the named file in the app's files directory when
 * that file exists, and otherwise a bundled drawable. It emits an error only when neither yields a
 * bitmap.
 */
package app.search.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.example.administrator.searchpicturetool.R;

import java.io.File;

import app.util.AppUtils;

import rx.Observable;
import rx.Subscriber;

public final class LocalCoverLoader implements Observable.OnSubscribe<Bitmap>{
    public final Context context;
    public final String fileName;

    public LocalCoverLoader(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override public void call(Subscriber<? super Bitmap> subscriber) {
        // fileName is resolved relative to AppUtils.getFilesDirPath(context), so a bare name such
        // as cover.png sits directly in that directory.
        File file = new File(AppUtils.getFilesDirPath(context), this.fileName);
        if (file.exists()) {
            subscriber.onNext(BitmapFactory.decodeFile(file.getPath()));
            subscriber.onCompleted();
        }else {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.img3);
            // decodeResource returns null when the drawable cannot be decoded, and that is the
            // only path to onError.
            if (bitmap != null) {
                subscriber.onNext(bitmap);
                subscriber.onCompleted();
            } else {
                subscriber.onError(new Throwable("no FileType and no Resource bitmap"));
            }
        }
    }
}
