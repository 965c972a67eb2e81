/*
 * A Glide RequestListener whose callbacks act on nothing; the context it is built with is only
 * held in a field.
 */
package app.imageviewer;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listener added to a holder's thumbnail request beside SearchRecordHelper; it leaves both
 * outcomes to the following listeners and to Glide.
 */
public class ViewDialogListener implements RequestListener<Drawable> {
    public final Context context;

    public ViewDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning true here would stop Glide from showing the error drawable; false keeps the
        // default.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning true would mean the listener had set the resource itself, and Glide would skip
        // the target.
        return false;
    }
}
