package app.tip.callback;

import com.syravia.android.searchpicturetool.search.sanliuling.SanLiuLingSearchFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import common.ImageCallbacks;

public class SanLiuLingSearchFirstPageCallback implements ImageCallbacks.Consumer {
    public final SanLiuLingSearchFragmentPresenter presenter;

    public SanLiuLingSearchFirstPageCallback(SanLiuLingSearchFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDataLoaded(Object data) {
        List images = (List) data;
        // Sets the index to a fixed 60, which the next-page callback then increases in steps of
        // 60.
        SanLiuLingSearchFragmentPresenter.setPageIndex(presenter, 60);
        // Copies the loaded list so later appends do not touch the caller's list.
        presenter.images = new ArrayList<>(images);

    }
}
