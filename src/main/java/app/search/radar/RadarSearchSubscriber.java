/*
 * Handles the result of the radar keyword request: on success it stores the keywords as an array
 * on the presenter and shows them as tags, and on error it hides the loading view and shows a
 * retry toast.
 */
package app.search.radar;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.search.radar.RadarSearchFragmentPresenter;

import java.util.List;

import rx.Subscriber;

public class RadarSearchSubscriber extends Subscriber {
    public final RadarSearchFragmentPresenter presenter;

    public RadarSearchSubscriber(RadarSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {

        // A fragment with no Context is not attached, so no toast can be shown and the method
        // returns early.
        if (presenter.getFragment().getContext() == null)
            return;
        presenter.getFragment().getLoadingView().hide();
        Toast.makeText(presenter.getFragment().getContext(), "网络不给力，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object o) {
        List<String> rawKeywords = (List<String>) o;
        String[] keywords = new String[rawKeywords.size()];
        // toArray fills the exactly sized array, so presenter.tags holds one entry per keyword.
        presenter.tags = rawKeywords.toArray(keywords);

        presenter.getFragment().setLoading(false);
        presenter.getFragment().showTags(presenter.tags);
    }
}
