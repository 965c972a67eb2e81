/*
 * Starts loading as soon as the fragment's view exists. It turns the loading bar on, then
 * subscribes a RadarSearchSubscriber, given this presenter, to loadTags. Delivery is moved to the
 * main thread so the subscriber can touch views.
 */
package com.syravia.android.searchpicturetool.search.radar;

import com.jude.beam.expansion.BeamBasePresenter;

import app.search.radar.RadarSearchSubscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the keyword tags of the radar page. The keyword source is not named in the code, so the
 * load ends in the subscriber's error path.
 */
public class RadarSearchFragmentPresenter extends BeamBasePresenter<RadarSearchFragment> {

    public String[] tags;

    @Override
    public void onCreateView(RadarSearchFragment view) {
        super.onCreateView(view);
        // Shown before subscribing, so the bar is already up even if loadTags signals at once.
        view.setLoading(true);
        loadTags().observeOn(AndroidSchedulers.mainThread()).subscribe(new RadarSearchSubscriber(this));
    }

    public RadarSearchFragment getFragment() {
        return getView();
    }

    public Observable<Object> loadTags() {
        return Observable.error(new UnsupportedOperationException("radar keywords: endpoint not named in the code"));
    }
}
