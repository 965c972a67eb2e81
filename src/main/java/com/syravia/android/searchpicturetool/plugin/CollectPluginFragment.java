/*
 * Shows collected plugins in a list whose data and edit mode live in
 * CollectPluginFragmentPresenter. The fragment registers on the default EventBus in onCreate and
 * unregisters in onDestroy, so its two main-thread handlers run only between those calls. An
 * UpdateCollectPluginMessage reloads the list in the current edit mode. A MenuItemHolder for the
 * collect-delete action toggles edit mode and swaps the item's title between two literal strings.
 * Every row is built as a PluginHolder, whatever its view type.
 */
package com.syravia.android.searchpicturetool.plugin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.plugin.message.UpdateCollectPluginMessage;
import com.syravia.android.searchpicturetool.plugin.model.bean.NewSmallPlugin;

import org.greenrobot.eventbus.ThreadMode;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.imagelist.action.menu.MenuItemHolder;
import app.plugin.holder.PluginHolder;
import app.search.filter.FilterConfig;

import org.greenrobot.eventbus.Subscribe;

@RequiresPresenter(CollectPluginFragmentPresenter.class)
public class CollectPluginFragment extends BaseListFragment<CollectPluginFragmentPresenter, NewSmallPlugin> implements View.OnClickListener {

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate. Without it the bus would keep a reference
        // to the fragment and keep delivering events after it is destroyed.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Adds nothing to the base teardown, which only tells the presenter.
     */
    @Override
    public void onDestroyView() {
        // Adds nothing to the base teardown, which only tells the presenter
        super.onDestroyView();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        return new PluginHolder(viewGroup);
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createDefaultConfig();
        // Starts from the shared filter defaults, then turns off the empty-container view and the
        // no-more footer for this list.
        config.setContainerEmptyAble(false);
        config.setNoMoreAble(false);
        return config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        return root;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateCollectPluginMessage event) {
        // Reloads with the presenter's current edit flag, so an update does not drop the list out
        // of edit mode.
        getPresenter().loadData(getPresenter().editMode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MenuItemHolder menuItem) {
        MenuItem item = menuItem.menuItem;
        // Other menu items posted on the bus are ignored, and so is a holder with a null item.
        if (item != null && (item.getItemId() == R.id.action_collect_delete)) {
            // The current title decides the direction. The first literal turns edit mode on and
            // shows the second. Any other title turns edit mode off and restores the first, so the
            // title and the mode stay in step.
            if ("删除".equals(item.getTitle())) {
                getPresenter().setEditMode(true);
                item.setTitle("完成");
            } else {
                getPresenter().setEditMode(false);
                item.setTitle("删除");
            }
        }
    }

}
