/*
 * Resets the activity's loading helper, then builds an Observable from a CoverQueryLoader. The
 * result is mapped with Mappers.DEFAULT and delivered to a CoverBitmapSubscriber that wraps this
 * runnable.
 */
package app.main.action;

import com.syravia.android.searchpicturetool.main.MainActivityPresenter;

import rx.schedulers.Schedulers;

import app.search.picture.CoverQueryLoader;

import flow.operators.Mappers;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class TabLoadRunnable implements Runnable {
    public final MainActivityPresenter presenter;
    public final boolean refresh;

    public TabLoadRunnable(MainActivityPresenter mainActivityPresenter, boolean refresh) {
        this.presenter = mainActivityPresenter;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        presenter.getActivity().getLoadingHelper().reset();
        // subscribeOn runs the loader's work on the io scheduler, off the calling thread, and
        // observeOn hands results to the Android main thread, where views may be touched.
        Observable.create(new CoverQueryLoader(null, presenter.getActivity(), null, null, presenter, 0, 0))
                .map(Mappers.DEFAULT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoverBitmapSubscriber(this));
    }
}
