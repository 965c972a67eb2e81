/*
 * Retry step posted by BitmapLoadSubscriber.onError; through its owner's presenter it asks the
 * activity to reload the cover into the cover image view.
 */
package app.main.action;

public class ReloadImageRunnable implements Runnable {
    public final BitmapLoadSubscriber owner;

    public ReloadImageRunnable(BitmapLoadSubscriber bitmapLoadSubscriber) {

        this.owner = bitmapLoadSubscriber;
    }

    @Override
    public void run() {
        owner.presenter.getActivity().reloadCover(owner.presenter.getActivity().getCoverImage());
    }
}
