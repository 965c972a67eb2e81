/*
 * Dialog button handler that opens the album picker tagged searchByImage/pixiv, the tag
 * ImageSearchPickListener matches for its pixiv upload branch. Which button was pressed is
 * ignored.
 */
package app.search.picture;

import android.content.Context;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class PixivSearchClickListener implements MaterialDialog.SingleButtonCallback {

    public final Context context;

    public PixivSearchClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog appDialog, DialogAction dialogResult) {
        ImageSearchLauncher.pickAlbumPicture(context, "searchByImage/pixiv");
    }

}
