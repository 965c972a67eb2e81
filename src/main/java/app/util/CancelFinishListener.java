/*
 * When its dialog is cancelled, posts a message built by MessageBuilder to the default EventBus
 * and then finishes the SelectAlbumPictureActivity it was built with.
 */
package app.util;

import android.content.DialogInterface;

import com.syravia.android.searchpicturetool.util.SelectAlbumPictureActivity;

import app.base.common.helper.MessageBuilder;
import org.greenrobot.eventbus.EventBus;

public class CancelFinishListener implements DialogInterface.OnCancelListener {
    public final SelectAlbumPictureActivity activity;

    public CancelFinishListener(SelectAlbumPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        MessageBuilder.postEvent(EventBus.getDefault());
        this.activity.finish();
    }
}
