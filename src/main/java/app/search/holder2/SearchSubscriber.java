/*
 * Observes a stream of objects and stores a number taken from matching strings under the arg
 * preference key. Every other item is ignored, and the lifecycle callbacks do nothing.
 */
package app.search.holder2;

import com.syravia.android.searchpicturetool.search.SearchActivity;

import app.main.common.storage.prefs.PreferenceStore;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchSubscriber implements Observer<Object> {

  public SearchSubscriber(SearchActivity activity) {

  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(Object t) {
    if (t instanceof String && ((String) t).startsWith("arg")) {
      // Takes characters 5 to 14; for example, "arg: 1234567890" yields 1234567890. A string
      // shorter than 15 characters makes substring throw, and non-digits make parseLong throw
      // NumberFormatException.
      final String str = ((String) t).substring(5, 15);
      PreferenceStore.putLong("arg", Long.parseLong(str));
    }
  }

  @Override
  public void onError(Throwable t) {

  }

  @Override
  public void onComplete() {

  }

}
