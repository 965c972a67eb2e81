package app.search.picture;

import android.content.Context;

import app.ui.dialog.DialogResult;
import app.ui.dialog.AppDialog;

public final class PixivSearchClickListener implements AppDialog.Action {

    public final Context context;

    public PixivSearchClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPixivClick(AppDialog appDialog, DialogResult dialogResult) {
        // Opens the album picker tagged with the pixiv route, which ImageSearchPickListener
        // matches by substring.
        ImageSearchLauncher.pickAlbumPicture(context, "searchByImage/pixiv");
    }

}
