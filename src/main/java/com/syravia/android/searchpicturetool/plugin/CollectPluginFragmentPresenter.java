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

    /**
     * Stores the flag before reloading so later refreshes keep it; leaving edit mode also posts
     * EditPluginActionMessage(false) so other screens drop their editing state.
     */
    public void setEditMode(boolean editable) {
        editMode = editable;

        loadData(editable);

        if (!editable) {
            u2cf.u2bb.u2bb.u2be_2.ʻ().ʼ(new EditPluginActionMessage(false));
        }

    }

    @Override
    public void ʻ(CollectPluginFragment fragment) {
        ʼ = fragment;
        ʻ_2(fragment);

        ʼ().getArguments().getString("groupName");

        // Loads only when the adapter is empty, so re-attaching a view does not fetch the list
        // twice.
        if (ˉ().ʼ() == 0) {
            loadData(editMode);
        }
        ʼ().ˉ();
        u2c6.u2be.u2bc.u2bb.u2bb_2.ʻ(4, 1, fragment.getListView());
    }

    /**
     * Each call subscribes a new PluginEditingSubscriber carrying the edit flag it was given.
     */
    public void loadData(boolean editMode) {
        u5d9.u2c6_2.ʻ(new PluginEditingSubscriber(this, editMode))
                .ʼ(ˎ());
    }

    @Override
    public void ʼ(CollectPluginFragment fragment, Bundle savedInstanceState) {
        ˉ().ʻ(fragment.getContext());
    }

    @Override
    public void ʾ() {

    }
}
