/*
 * Keeps one lazily created shared launcher that stores the caller's pick listener in a public
 * field and then starts the album selection activity.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.syravia.android.searchpicturetool.util.SelectAlbumPictureActivity;

public class AlbumPickerLauncher {

    public AlbumPickListener listener;
    public static AlbumPickerLauncher instance;

    public interface AlbumPickListener {
        void onImagePicked(Uri uri, String type);

        void onPathSelected(String path);
    }

    /**
     * The listener is stored before the activity starts, and each call replaces the previous one.
     */
    public void launchPicker(AlbumPickListener listener, Context context) {
        this.listener = listener;
        Intent intent = new Intent(context, SelectAlbumPictureActivity.class);
        context.startActivity(intent);
    }

    public static AlbumPickerLauncher getInstance() {
        if (instance == null) {
            instance = new AlbumPickerLauncher();
        }
        return instance;
    }
}
