/*
 * RxJava subscriber for the save stream: each emitted path is stored on the presenter, and the
 * view is told of success on completion or of failure on error.
 */
package app.wallpaper.maker.presenter;

import rx.Subscriber;

/**
 * Result of saving the made wallpaper: keeps the saved path and tells the screen.
 */
public class SaveCallback extends Subscriber<String> {

    public final WrapperPresenterImpl presenter;

    public SaveCallback(WrapperPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(String path) {
        // Runs before onCompleted, so savedPath already holds the last path when the view hears of
        // success.
        presenter.savedPath = path;
    }

    @Override
    public void onCompleted() {
        presenter.view.onSaveFinished(true);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.onSaveFinished(false);
    }
}
