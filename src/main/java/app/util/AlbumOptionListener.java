/*
 * Routes a pick from a single-choice dialog list to the SelectAlbumPictureActivity it was built
 * with, which opens either the album or the camera.
 */
package app.util;

import android.view.View;

import com.syravia.android.searchpicturetool.util.SelectAlbumPictureActivity;

import com.afollestad.materialdialogs.MaterialDialog;

public class AlbumOptionListener implements MaterialDialog.ListCallbackSingleChoice {
    public final SelectAlbumPictureActivity activity;

    public AlbumOptionListener(SelectAlbumPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // Position 0 opens the album and position 1 opens the camera. Any other position does
        // nothing. Returning true lets the dialog accept the choice.
        if (position == 0) {
            this.activity.openAlbum();
        } else if (position == 1) {
            this.activity.openCamera();
        }
        return true;
    }
}
