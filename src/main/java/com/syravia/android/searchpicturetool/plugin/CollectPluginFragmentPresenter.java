/*
 * Holds the edit-mode flag for the collected-plugin list and reloads the list through
 * PluginEditingSubscriber when the view is created empty, when it refreshes, or when the mode
 * changes. Leaving edit mode also posts EditPluginActionMessage(false) on the default EventBus.
 */
package com.syravia.android.searchpicturetool.plugin;

import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.plugin.message.EditPluginActionMessage;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import app.plugin.small.PluginEditingSubscriber;

public class CollectPluginFragmentPresenter extends BaseListFragmentPresenter<CollectPluginFragment, NewSmallPlugin> {

    public boolean editMode;

    @Override
    public void onRefresh() {
        loadData(editMode);
    }

    public void setEditMode(boolean editable) {
        editMode = editable;

        loadData(editable);

        // Only switching editing off broadcasts. SmallPluginFragment handles that message by
        // clearing the editing flag on its plugin items.
        if (!editable) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new EditPluginActionMessage(false));
        }

    }

    @Override
    public void onCreateView(CollectPluginFragment fragment) {
        super.onCreateView(fragment);
        initListViews(fragment);

        getView().getArguments().getString("groupName");

        // Loads only when the adapter is empty, so a recreated view keeps the rows it already
        // holds.
        if (getAdapter().getItemCount() == 0) {
            loadData(editMode);
        }
        getView().registerNestedSwipe();
        // A staggered grid with four spans, where 1 is the vertical orientation constant.
        fragment.getListView().setLayoutManager(new android.support.v7.widget.StaggeredGridLayoutManager(4, 1));
    }

    public void loadData(boolean editMode) {
        // Wraps PluginEditingSubscriber in an Observable and feeds its output to the base class's
        // refresh subscriber. The flag passed here is the one it receives.
        rx.Observable.create(new PluginEditingSubscriber(this, editMode))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onCreate(CollectPluginFragment fragment, Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {

    }
}
