package com.syravia.android.searchpicturetool.plugin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.base.BaseListFragment;
import com.syravia.android.searchpicturetool.plugin.message.EditPluginActionMessage;
import com.syravia.android.searchpicturetool.plugin.message.UpdateEditPluginActionMessage;

import org.greenrobot.eventbus.ThreadMode;

import u2c6.u2c9.u2bb.u2bb.u2be_2;
import u2c6.u2c9.u2bb.u2bc.u2bc.u2c9_2;
import u2c6.u2c9.u2bc.u2bb.u2bc_2;
import app.plugin.holder.SmallPluginHolder;
import app.search.filter.FilterConfig;
import plugin.item.model.PluginItem;
import plugin.holder.SmallPluginTitleViewHolder;

import u2cf.u2bb.u2bb.u5d9_2;

@u2be_2(SmallPluginFragmentPresenter.class)
public class SmallPluginFragment extends BaseListFragment<SmallPluginFragmentPresenter, PluginItem>
            implements View.OnClickListener {

    @Override
    public int ˆ() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        u2cf.u2bb.u2bb.u2be_2.ʻ().ʾ(this);
    }

    @Override
    public void onDestroyView() {
        // Marks the lifecycle call as handled without the default view teardown
        mCalled = true;
    }

    @Override
    public u2bc_2 ʻ(ViewGroup viewGroup, int viewType) {
        // View type 1 is a plugin cell and any other value is a section title; the types come from
        // getPluginItemType of each item.
        if (viewType == 1) {
            return new SmallPluginHolder(viewGroup);
        } else {
            return new SmallPluginTitleViewHolder(viewGroup);
        }
    }

    @Override
    public u2c9_2 ʿ() {
        u2c9_2 config = FilterConfig.createDefaultConfig();
        config.ˉ = false;
        config.ʼ = false;
        config.ʽ = true;
        config.ʾ = true;
        return config;
    }

    @Override
    public int ʻ(int position) {
        // Position indexes the adapter's backing list directly, so it must be within that list's
        // range.
        return ʾ().ˉ().ʻ.get(position).getPluginItemType();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        u2cf.u2bb.u2bb.u2be_2.ʻ().ʽ(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        return root;
    }

    @u5d9_2(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditPluginActionMessage event) {
        // Passes the bus flag on so every plugin cell shows or hides its editing state.
        ʾ().setEditing2(event.enable);
    }

    @u5d9_2(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateEditPluginActionMessage event) {
        // The adapter can be null before the view is built, so the redraw is skipped then.
        if (ʾ().ˉ() != null)
            ʾ().ˉ().notifyDataSetChanged();
    }

}
