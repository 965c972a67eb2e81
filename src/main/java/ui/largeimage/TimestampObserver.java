/*
 * Stores a timestamp taken from an emitted string in the preference store. Other values, errors
 * and completion are ignored.
 */
package ui.largeimage;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.main.common.storage.prefs.PreferenceStore;

public class TimestampObserver implements Observer<Object> {

    public TimestampObserver(ShowLargeImgActivityPresenter presenter){

    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object result) {
        if(result instanceof String) {
            String timestamp = (String) result;
            if (timestamp.startsWith("stt")) {
                // Only characters 5 to 14 are parsed. A string shorter than 15 characters, or with
                // non-digits there, makes substring or parseLong throw.
                PreferenceStore.putLong("stt", Long.parseLong(timestamp.substring(5, 15)));
            }
        }
    }

    @Override
    public void onError(Throwable e){}

    @Override
    public void onComplete(){}
}
