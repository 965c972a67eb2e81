/*
 * Loads profile covers from ProfileCoverManager into its fragment's list through the base
 * presenter's refresh subscriber, both when the view is created and on each refresh.
 */
package com.syravia.common.theme;

import com.syravia.common.base.BaseListFragmentPresenter;

import app.res.drawable.ProfileCoverManager;

public class ProfileCoverPresenter extends BaseListFragmentPresenter<ProfileCoverFragment> {

    @Override
    public void onCreateView(ProfileCoverFragment view) {
        // The view is stored and the list is set up first, and only then does the first load
        // start.
        this.view = view;
        initListViews(view);
        loadCover();
    }

    @Override
    public void onRefresh() {
        loadCover();
    }

    public void loadCover() {
        ProfileCoverManager.getInstance().loadCovers().subscribe(getRefreshSubscriber());
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
        // Stops the refresh indicator when the screen pauses, so it is not left spinning.
        getView().getListView().setRefreshing(false);
    }

    @Override
    public void onDestroyView() {

    }
}
