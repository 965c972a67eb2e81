/*
 * Rx subscriber for a cover bitmap load. A loaded bitmap is shown on the activity's cover image
 * and passed to the presenter to theme the screen. An error shows a bundled fallback drawable and
 * schedules a retry through ReloadImageRunnable after 500 ms.
 */
package app.main.action;

import android.graphics.Bitmap;
import android.os.Handler;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

import rx.Subscriber;

public class BitmapLoadSubscriber extends Subscriber {
    public final MainActivityPresenter presenter;

    public BitmapLoadSubscriber(MainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable error) {
        // The fallback is set first so the cover is not blank during the half-second wait before
        // the retry.
        presenter.getActivity().getCoverImage().setImageResource(R.drawable.img3);

        // The no-argument Handler binds to the current thread's Looper, so onError must be
        // delivered on a thread that has one, such as the main thread.
        new Handler().postDelayed(new ReloadImageRunnable(BitmapLoadSubscriber.this), 500);
    }

    @Override
    public void onNext(Object o) {
        Bitmap backBitmapData = (Bitmap) o;
        // A null emission leaves the current cover untouched, and exceptions from setting or
        // theming are caught so they do not reach the Rx stream.
        if (backBitmapData != null) {
            try {
                presenter.getActivity().getCoverImage().setImageBitmap(backBitmapData);
                presenter.applyThemeFromBitmap(backBitmapData);
            } catch (Exception e) {

            }

        }
    }
}
