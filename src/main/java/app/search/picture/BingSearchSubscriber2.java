/*
 * Receives a Bing search-by-image result and stores it with
 * BingSearchByImageFragment.setSearchResult. It then opens the Microsoft result screen through
 * PictureLauncher. Success and error both dismiss the progress dialog and post an EventBus event.
 * The toast and the launch use the context of the ImageSearchPickListener that started the search.
 */
package app.search.picture;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.model.bean.BingImageSearchResult;
import com.syravia.android.searchpicturetool.search.bing.BingSearchByImageFragment;

import app.util.PictureLauncher;

import com.afollestad.materialdialogs.MaterialDialog;
import app.base.common.helper.MessageBuilder;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class BingSearchSubscriber2 extends Subscriber<BingImageSearchResult> {

    public final ImageSearchPickListener dispatcher;

    public final MaterialDialog progressDialog;

    public BingSearchSubscriber2(ImageSearchPickListener dispatcher, MaterialDialog progressDialog) {
        this.dispatcher = dispatcher;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        progressDialog.dismiss();
        Toast.makeText(dispatcher.context, e.getMessage(), Toast.LENGTH_SHORT).show();
        MessageBuilder.postEvent(EventBus.getDefault());
    }

    @Override
    public void onNext(BingImageSearchResult result) {
        progressDialog.dismiss();
        // The result is stored before the screen is launched, so it is already set when that
        // screen starts.
        BingSearchByImageFragment.setSearchResult(result);
        PictureLauncher.openMicrosoftResult(dispatcher.context);
        MessageBuilder.postEvent(EventBus.getDefault());
    }

}
