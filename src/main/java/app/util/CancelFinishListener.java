package app.util;

import android.content.DialogInterface;

import com.syravia.android.searchpicturetool.util.SelectAlbumPictureActivity;

import app.common.util.intent.MessageBuilder;
import u2cf.u2bb.u2bb.u2be_2;

/**
 * Cancelling the dialog sends a message first and then finishes the picker activity, so the picker
 * never stays open without a dialog.
 */
public class CancelFinishListener implements DialogInterface.OnCancelListener {
    public final SelectAlbumPictureActivity activity;

    public CancelFinishListener(SelectAlbumPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        MessageBuilder.send(u2be_2.ʻ());
        this.activity.finish();
    }
}
