/*
 * Acts only on emitted strings that start with "arg". It parses a number out of each such string
 * and stores it in preferences under the key "arg". Completion, errors and subscription are
 * ignored.
 */
package app.history.callbacks;

import com.syravia.android.searchpicturetool.history.BrowserHistoryFragmentPresenter;

import app.main.common.storage.prefs.PreferenceStore;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ArgEventObserver implements Observer<Object> {
    public ArgEventObserver(BrowserHistoryFragmentPresenter browserHistoryFragmentPresenter) {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        if (o instanceof String) {
            String message = (String) o;
            if (message.startsWith("arg")) {
                // Takes exactly the ten characters at indexes 5 to 14. A shorter string throws
                // StringIndexOutOfBoundsException and non-digits throw NumberFormatException, both
                // inside onNext.
                long arg = Long.parseLong(message.substring(5, 15));
                PreferenceStore.putLong("arg", arg);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
