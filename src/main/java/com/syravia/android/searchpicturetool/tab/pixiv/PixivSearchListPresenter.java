/*
 * Runs a keyword image search. onCreate takes the "search" argument as both keyword and
 * searchWord, starts a refresh, then adds a click listener and a sort-tab header. buildRequest
 * calls searchIllusts with searchWord, the page offset and, when set, sortOrder, then filters the
 * items and collects them into one list. A keyword that FilterConfig flags as sensitive skips the
 * network and yields an empty result. Choosing a tab resets page and sort, then reloads.
 */
package com.syravia.android.searchpicturetool.tab.pixiv;

import android.content.Intent;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.base.RootActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.PixivImageListResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pixiv.api.client.BindingAdapters;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.search.picture.core.net.api.PixivClient;
import app.search.picture.IllustsFunc2;
import app.search.picture.NoR18Filter5;
import app.search.picture.ArrayToListMapper2;
import app.pixiv.adapter.PixivSearchTabHolder;
import app.pixiv.adapter.PixivSearchRefreshCallback;
import app.pixiv.adapter.PixivSearchLoadMoreCallback;
import app.util.IoSchedulerTransformer;
import android.support.v7.widget.StaggeredGridLayoutManager;

import app.search.filter.FilterConfig;

public class PixivSearchListPresenter extends BaseListFragmentPresenter<PixivSearchListFragment, NetImage>
    implements RecyclerArrayAdapter.OnItemClickListener, PixivSearchTabHolder.TabSelectListener {


    public ArrayList<NetImage> imageList;

    public String keyword;
    public String searchWord;

    public int page;
    /**
     * A null value means no sort is sent. buildRequest then uses the searchIllusts overload
     * without a sort argument, and tab 0 sets this.
     */
    public String sortOrder = "date_desc";         // 默认按时间降序


    @Override
    public void onDestroyView() {

    }

    @Override
    public void onLoadMore() {
       // Load-more shows the empty view instead of requesting in two cases: the keyword is
       // sensitive, or sortOrder is null and page is exactly 30.
       if( (page == 30 && sortOrder == null)
               || FilterConfig.containsSensitiveWord(keyword)){
            getFragment().getListView().showEmpty();
            return;
       }
        buildRequest().map(new PixivSearchLoadMoreCallback(this))
                .subscribe(getMoreSubscriber());
    }

    @Override
    public void onRefresh() {
        // Reset first, because buildRequest reads page when it runs, so a refresh always starts at
        // offset 0.
        page = 0;
        // 判断如果本身关键字就是有问题的，加载结果直接为空
        if(FilterConfig.containsSensitiveWord(keyword)){
            ArrayList<NetImage> list = new ArrayList<>();
            // Sends an empty list straight to the refresh subscriber's onNext, so the list clears
            // without any network call.
            getRefreshSubscriber().onNext(list);
            return;
        }
        buildRequest().map(new PixivSearchRefreshCallback(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onCreateView(PixivSearchListFragment pixivFragment) {
        fragment = pixivFragment;
        initListViews(pixivFragment);

        getFragment().registerNestedSwipe();
        pixivFragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    public rx.Observable<List<PixivImageListResult.Data>> buildRequest() {

        // Values are captured at call time, so a later change to sortOrder, searchWord or page
        // only affects the next request.
        String sort = sortOrder;
        String word = searchWord;
        int offset = page;

        BindingAdapters.refreshToken();
        rx.Observable<PixivImageListResult> observable = null;
        if (sort != null) {
            // The two branches differ only in whether sort is passed. The constant strings and the
            // offset are the same in both.
            observable = PixivClient.getService().searchIllusts(
                    word, "for_android", sort, "partial_match_for_tags", offset);
        } else {
            observable = PixivClient.getService().searchIllusts(
            word, "for_android", "partial_match_for_tags", offset);
        }
        // IllustsFunc2 maps the response, flatMap with ArrayToListMapper2 emits the items one by
        // one, and NoR18Filter5 drops some of them. toList then gathers the rest into a single
        // list before IoSchedulerTransformer is applied.
        return observable
                .map(new IllustsFunc2())
                .flatMap(new ArrayToListMapper2())
                .filter(new NoR18Filter5())
                .toList()
                .compose(new IoSchedulerTransformer());
    }

    @Override
    public void onItemClick(int position) {
        if(getAdapter().getItem(position) != null
                && getAdapter().getItem(position).getPageCount() == 1){
            // 1. open large img activity
            Intent intent = new Intent();
            intent.putExtra("position", 0); // 0 instead of position, because we send single item
            intent.putExtra("tabType", 40);
            // here we send only one picture which is you clicked
            ShowLargeImgActivityPresenter.images = new ArrayList<>();
            ShowLargeImgActivityPresenter.images.add(getAdapter().getItem(position));
            // 2. start activity
            getFragment()
                .getActivity().startActivityForResult(intent.setClass(getFragment().getActivity(), ShowLargeImgActivity.class), 100);
        }else if(getAdapter().getItem(position) != null
                && getAdapter().getItem(position).getPageCount() > 1){
            // 1. open detail activity
            Intent intent = new Intent();
            PixivImageListResult.Data.MetaPages[] pages = getAdapter().getItem(position).getMetaPages();
            intent.putExtra("meta_pages", new ArrayList<>(Arrays.asList(pages)));
            intent.putExtra("type", 3);
            intent.putExtra("label", getAdapter().getItem(position).getTitle());
            // 2. start activity
            this.getFragment()
                    .getActivity().startActivity(intent.setClass(this.getFragment().getActivity(), RootActivity.class));
        }
    }

    @Override
    public void onCreate(PixivSearchListFragment fragment, Bundle savedState) {
        // keyword is what the sensitive-word checks read, and searchWord is what gets sent; both
        // start as the "search" argument.
        keyword = fragment.getArguments().getString("search");
        searchWord = keyword;
        // fetch network
        onRefresh();

        getAdapter().setOnItemClickListener(this);
        PixivSearchTabHolder pixivSearchTabHolder = new PixivSearchTabHolder();
        // The listener is set before the header is added, so tab selections reach onTabSelected.
        pixivSearchTabHolder.listener = this;
        getAdapter().addHeader(pixivSearchTabHolder);
    }

    public static int getPage(PixivSearchListPresenter presenter) {
        return presenter.page;
    }

    public static int setPage(PixivSearchListPresenter presenter, int page) {
        presenter.page = page;
        return page;
    }

    @Override
    public void onTabSelected(int position) {
        // Positions 0, 1 and 2 set no sort, "date_desc" and "date_asc", each with page reset to 0.
        // Any other position leaves sort and page unchanged but still goes on to the reload below.
        switch (position){
            case 0:
                page = 0;
                sortOrder = null;
                break;
            case 1: //按时间降序
                sortOrder = "date_desc";
                page = 0;
                break;
            case 2: //按时间升序
                page = 0;
                sortOrder = "date_asc";
                break;
        }
        // For a sensitive keyword, an empty list goes to the load-more subscriber and the empty
        // view is shown. Otherwise the refresh indicator is turned on and onRefresh reloads from
        // page 0 with the new sort.
        if(FilterConfig.containsSensitiveWord(keyword)){
            ArrayList<NetImage> list = new ArrayList<>();
            getMoreSubscriber().onNext(list);
            getFragment().getListView().showEmpty();
        }else{
            getFragment().setSwipeRefreshing(true);
            onRefresh();
        }
    }
}
