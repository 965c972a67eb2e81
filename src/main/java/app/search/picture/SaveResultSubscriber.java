/*
 * Finishes a save step. A path closes the dialog and opens the result screen for that file through
 * PictureLauncher. An error closes the dialog and toasts the message. Both outcomes post the same
 * event to the default EventBus, so listeners learn that the step ended, whether it worked or not.
 */
package app.search.picture;

import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import app.base.common.helper.MessageBuilder;
import app.util.PictureLauncher;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class SaveResultSubscriber extends Subscriber {

    public final  ImageSearchPickListener owner;
    public final  MaterialDialog dialog;

    public SaveResultSubscriber(ImageSearchPickListener owner, MaterialDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onError(Throwable throwable) {
        dialog.dismiss();
        Toast.makeText(owner.context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        MessageBuilder.postEvent(EventBus.getDefault());
    }

    @Override
    public void onNext(Object param) {
        String path = (String) param;
        dialog.dismiss();
        PictureLauncher.openSogouResult(owner.context, path);
        MessageBuilder.postEvent(EventBus.getDefault());
    }

    /**
     * onCompleted does nothing, because all cleanup happens in onNext or onError.
     */
    @Override
    public void onCompleted() {
    }
}
