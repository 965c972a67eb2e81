/*
 * Handles the choice of a search engine from a dialog list, where the chosen entry of names is the
 * engine. The search runs on the in-memory bitmap when there is one, otherwise on imageUrl. With
 * neither, a toast reports that no image was found.
 */
package app.search.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

public final class SaveImageItemClickListener implements MaterialDialog.ListCallbackSingleChoice {

    public final List<String> names;

    public final String imageUrl;

    public final Bitmap bitmap;

    public final Context context;

    public SaveImageItemClickListener(List<String> names, Bitmap bitmap, Context context,
                               String imageUrl) {
        this.names = names;
        this.bitmap = bitmap;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int position,
                               CharSequence text) {
        // position indexes names directly, so names must list the engines in the same order as the
        // dialog items.
        String engine = names.get(position);
        if (bitmap != null) {
            ImageSearchLauncher.searchByBitmap(context, bitmap, engine);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            ImageSearchLauncher.startUploadWithPath(context, imageUrl, engine);
        } else {
            Toast.makeText(context, "未获取到图片", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

}
