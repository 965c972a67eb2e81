/*
 * Shows plugin items in a list with two kinds of row, choosing each row's kind from the item's
 * getPluginItemType. Data, scrolling and the footer are handled by SmallPluginFragmentPresenter.
 * The fragment is registered on the default EventBus from onCreate until onDestroy. An
 * EditPluginActionMessage sets or clears editing on the presenter's plugin items, and an
 * UpdateEditPluginActionMessage only redraws the adapter.
 */
package com.syravia.android.searchpicturetool.plugin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.plugin.message.EditPluginActionMessage;
import com.syravia.android.searchpicturetool.plugin.message.UpdateEditPluginActionMessage;

import org.greenrobot.eventbus.ThreadMode;

import com.jude.beam.bijection.RequiresPresenter;
import com.jude.beam.expansion.list.ListConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.plugin.holder.SmallPluginHolder;
import app.search.filter.FilterConfig;
import plugin.item.model.PluginItem;
import plugin.holder.SmallPluginTitleViewHolder;

import org.greenrobot.eventbus.Subscribe;

@RequiresPresenter(SmallPluginFragmentPresenter.class)
public class SmallPluginFragment extends BaseListFragment<SmallPluginFragmentPresenter, PluginItem>
            implements View.OnClickListener {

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
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Adds nothing to the base teardown, which only tells the presenter
        super.onDestroyView();
    }

    @Override
    public BaseViewHolder getViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 gets the plugin holder. Any other value, not only a dedicated title type, gets
        // the title holder.
        if (viewType == 1) {
            return new SmallPluginHolder(viewGroup);
        } else {
            return new SmallPluginTitleViewHolder(viewGroup);
        }
    }

    @Override
    public ListConfig getConfig() {
        ListConfig config = FilterConfig.createDefaultConfig();
        config.setContainerEmptyAble(false);
        // Pull-to-refresh is off, while load-more and the no-more state are on. The first load
        // comes from the presenter's onCreateView rather than from a pull gesture.
        config.setRefreshAble(false);
        config.setLoadmoreAble(true);
        config.setNoMoreAble(true);
        return config;
    }

    @Override
    public int getViewType(int position) {
        // Reads the item at that adapter position, so the adapter must hold an item at every
        // position the list asks about.
        return getPresenter().getAdapter().getItem(position).getPluginItemType();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister in onDestroy. Both message handlers depend on
        // it.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        return root;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditPluginActionMessage event) {
        getPresenter().setEditing2(event.enable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateEditPluginActionMessage event) {
        // Skips the redraw while the presenter has no adapter.
        if (getPresenter().getAdapter() != null)
            getPresenter().getAdapter().notifyDataSetChanged();
    }

}
