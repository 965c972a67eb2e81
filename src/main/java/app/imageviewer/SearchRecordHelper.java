/*
 * A Glide RequestListener that only observes: failures are logged at warn level with the model and
 * the exception, and successes pass untouched.
 */
package app.imageviewer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * First listener of a holder's thumbnail request: logs why a load failed. It never consumes the
 * result, so the holder's own listeners and Glide's default handling still run.
 */
public class SearchRecordHelper implements RequestListener<Drawable> {
    public final Context context;

    public SearchRecordHelper(Context context) {
        this.context = context;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        Log.w("SearchRecordHelper", "load failed: " + model, e);
        // Returning false tells Glide the failure is not handled here, so the target's error
        // placeholder and any later listeners still apply.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }
}
