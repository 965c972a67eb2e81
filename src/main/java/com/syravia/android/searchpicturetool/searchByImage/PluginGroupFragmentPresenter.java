/*
 * Loads the plugins of one named group into a four-column staggered grid. The group name comes
 * from the fragment arguments. A load runs on view creation only while the adapter is empty, and
 * refresh repeats it. For one particular group, the first visit also opens an image guide screen
 * and records a shared-preference flag so it is not shown again.
 */
package com.syravia.android.searchpicturetool.searchByImage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.common.wallpaper.view.ImageGuideActivity;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import android.support.v7.widget.StaggeredGridLayoutManager;
import com.jude.utils.JUtils;
import com.app.search.picture.plugin.collect.PluginStore;

public class PluginGroupFragmentPresenter extends BaseListFragmentPresenter<PluginGroupFragment, NewSmallPlugin> {

    /**
     * This is read from the "groupName" argument and may be null; loadPlugins turns null or empty
     * into an empty string.
     */
    public String groupName;

    @Override
    public void onCreate(PluginGroupFragment view, Bundle savedInstanceState) {
    }

    @Override
    public void onCreateView(PluginGroupFragment view) {
        this.view = view;
        initListViews(view);
        groupName = getView().getArguments().getString("groupName");
        // Fetching starts only when the adapter has no items, so a repeat onCreateView with data
        // already present does not load again.
        if (getAdapter().getCount() == 0) {
            loadPlugins();
        }
        getView().registerNestedSwipe();
        view.getListView().setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Show the app widget guide only once
        if ("桌面小组件".equals(groupName) && !JUtils.getSharedPreference().getBoolean("AppWidgetHasGuide", false)) {
            Context context = getView().getContext();
            Intent intent = new Intent();
            intent.setClass(context, ImageGuideActivity.class);
            intent.putExtra("guideType", 1);
            context.startActivity(intent);
            // An activity transition can only be overridden on an Activity, so other context types
            // skip the fade.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
            // The flag is saved right after the guide starts, so it counts as shown even if the
            // user leaves the guide at once.
            JUtils.getSharedPreference().edit().putBoolean("AppWidgetHasGuide", true).apply();
        }
    }

    @Override
    public void onRefresh() {
        loadPlugins();
    }

    public void loadPlugins() {
        // The results go to the base refresh subscriber; a null or empty group name is sent as an
        // empty string.
        PluginStore.loadSearchPlugins(true, 1000, TextUtils.isEmpty(groupName) ? "" : groupName, true).subscribe(getRefreshSubscriber());
    }

    @Override
    public void onDestroy() {
    }
}
