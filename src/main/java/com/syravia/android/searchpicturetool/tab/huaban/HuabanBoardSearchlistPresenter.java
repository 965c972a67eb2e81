/*
 * Searches boards by the keyword passed in the fragment's "search" argument and shows them in a
 * two-column staggered grid. onCreate reads the keyword, fetches page 1 with 36 boards and
 * registers the presenter as the item click listener. onLoadMore asks PinFetcher for the page
 * after getCurPage(). A click opens TipResultActivity with the board's id, its title, a flag and,
 * when one can be built, a cover image address taken from the first pin's file key.
 */
package com.syravia.android.searchpicturetool.tab.huaban;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.PinBoardResult;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import app.search.picture.PinFetcher;
import android.support.v7.widget.StaggeredGridLayoutManager;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class HuabanBoardSearchlistPresenter extends BaseListFragmentPresenter<HuabanBoardSearchListFragment, PinBoardResult.Board> implements RecyclerArrayAdapter.OnItemClickListener{
    public String searchKeyword;

    @Override
    public void onRefresh() {
        PinFetcher.fetchBoards(searchKeyword,36, 1).subscribe(getRefreshSubscriber());
    }

    @Override
    public void onCreateView(HuabanBoardSearchListFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onCreate(HuabanBoardSearchListFragment view, Bundle savedState) {
        // getArguments() must be non-null here; a missing "search" key makes getString return
        // null, and that null keyword is then passed to PinFetcher.
        searchKeyword = view.getArguments().getString("search");
        onRefresh();
        getAdapter().setOnItemClickListener(this);
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the current one with the same keyword and page size, e.g. page 3
        // when getCurPage() is 2.
        PinFetcher.fetchBoards(searchKeyword,36, getCurPage() + 1).subscribe(getMoreSubscriber());
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.putExtra("user_id", this.getAdapter().getItem(position).getBoardId());
        // The cover address is only added when the board has at least one pin whose file has a
        // non-empty key; otherwise the intent carries no "imagUrl" extra.
        if (this.getAdapter().getItem(position).getPins() != null && this.getAdapter().getItem(position).getPins().length > 0  &&
                this.getAdapter().getItem(position).getPins()[0].getFile() != null && this.getAdapter().getItem(position).getPins()[0].getFile() != null
                && !TextUtils.isEmpty(this.getAdapter().getItem(position).getPins()[0].getFile().getKey())) {
            // The address joins a fixed host prefix, the file key and the "_fw320" suffix.
            intent.putExtra("imagUrl", new StringBuilder().append("http://img.hb.aicdn.com/").append(this.getAdapter().getItem(position).getPins()[0].getFile().getKey()).append("_fw320").toString());
        }
        intent.putExtra("title", this.getAdapter().getItem(position).getTitle());
        // The receiving activity gets "huaBan" set to true for every board opened from this
        // screen.
        intent.putExtra("huaBan", true);
        getFragment().getContext().startActivity(intent.setClass(getFragment().getContext(), TipResultActivity.class));
    }

    @Override
    public void onDestroyView() {

    }
}
