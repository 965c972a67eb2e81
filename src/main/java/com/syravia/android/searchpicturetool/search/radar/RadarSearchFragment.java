/*
 * Inflates the radar layout and keeps its loading bar and tag container. It exposes setLoading and
 * showTags for the presenter to drive. showTags rebuilds the container from scratch with one
 * inflated TextView per keyword, and each TextView gets its own click listener bound to this
 * fragment.
 */
package com.syravia.android.searchpicturetool.search.radar;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.jude.beam.bijection.BeamFragment;
import com.jude.beam.bijection.RequiresPresenter;

import app.search.radar.RadarSearchClickListener;

/**
 * Radar search page (RootActivity type 10): shows keyword tags; a tap opens the search result of
 * that keyword.
 */
@RequiresPresenter(RadarSearchFragmentPresenter.class)
public class RadarSearchFragment extends BeamFragment<RadarSearchFragmentPresenter> {

    public ContentLoadingProgressBar loadingView;
    public LinearLayout tagLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radar_search, container, false);
        loadingView = (ContentLoadingProgressBar) view.findViewById(R.id.radar_loading_view);
        tagLayout = (LinearLayout) view.findViewById(R.id.radar_tag_layout);
        return view;
    }

    public ContentLoadingProgressBar getLoadingView() {
        return loadingView;
    }

    /**
     * ContentLoadingProgressBar may delay show and hide, so a very short load does not flash the
     * bar.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            loadingView.show();
        } else {
            loadingView.hide();
        }
    }

    public void showTags(String[] tags) {
        // Cleared first, so repeated calls replace the tags instead of adding to them. An empty
        // array leaves the container empty.
        tagLayout.removeAllViews();
        for (String tag : tags) {
            // Inflated against the container with attachToRoot false, so it gets the container's
            // layout params. addView attaches it afterwards.
            TextView tagView = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_radar_tag, tagLayout, false);
            tagView.setText(tag);
            tagView.setOnClickListener(new RadarSearchClickListener(this));
            tagLayout.addView(tagView);
        }
    }
}
