package app.util;

import android.view.View;

import com.syravia.android.searchpicturetool.util.SelectAlbumPictureActivity;

import u2c6.u2bb.u2bb.u2ca_2;

/**
 * Maps the picker rows: position 0 opens the album and 1 opens the camera. Other positions do
 * nothing.
 */
public class AlbumOptionListener implements u2ca_2.u2c8_2 {
    public final SelectAlbumPictureActivity activity;

    public AlbumOptionListener(SelectAlbumPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean ʻ(u2ca_2 dialog, View itemView, int position, CharSequence text) {
        if (position == 0) {
            this.activity.openAlbum();
        } else if (position == 1) {
            this.activity.openCamera();
        }
        // Always returns true, whatever the position.
        return true;
    }
}
