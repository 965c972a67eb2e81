/*
 * Drives a two-column staggered grid of recommended NetImages, with manual paging and a footer for
 * the offline state. onCreate inflates the no-more footer and wires its button. onCreateView sets
 * up the grid, creates images and runs onRefresh, which fetches recommended images, copies the
 * list, switches threads through IoSchedulerTransformer and maps it through MorePixivMapFunc
 * before the refresh subscriber. onLoadMore either posts a delayed MorePixivLoadRunnable or, when
 * there is no network, shows the footer and sets showingNoMore, which restoreFooter later clears.
 * getPage slices allImages into windows of pageSize, and requestPage builds an Observable for one
 * page from MorePixivPageCallback and MorePixivAppendCallback.
 */
package com.syravia.android.searchpicturetool.tab.pixiv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import android.support.v7.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import app.pixiv.adapter.MorePixivAppendCallback;
import app.pixiv.adapter.MorePixivLoadRunnable;
import app.pixiv.adapter.MorePixivMapFunc;
import app.pixiv.adapter.MorePixivOpenClickListener;
import app.pixiv.adapter.MorePixivPageCallback;
import app.search.picture.ListCopyFunc2;
import app.network.ServiceFactory;
import app.util.IoSchedulerTransformer;
import com.jude.utils.JUtils;
import rx.Observable;

public class MorePixivFragmentPresenter extends BaseListFragmentPresenter<MorePixivFragment, NetImage>
        implements RecyclerArrayAdapter.OnItemClickListener,
        RecyclerArrayAdapter.OnItemLongClickListener {

    /**
     * Created empty in onCreateView; long-press and tap both index into it, and onItemClick hands
     * a copy to the viewer.
     */
    public ArrayList<NetImage> images;
    /**
     * The source that getPage slices; this class never assigns it, and getPage returns an empty
     * page while it is null or empty.
     */
    public ArrayList<NetImage> allImages;
    public View footerView;

    public int pageIndex = 0;
    /**
     * Window size for getPage: page 0 covers indexes 0 to 48, page 1 covers 49 to 97, and so on.
     */
    public int pageSize = 49;

    /**
     * Bound to the thread that creates the presenter; onLoadMore posts its delayed runnable here.
     */
    public  Handler handler=new Handler();

    @Override public void onRefresh() {

        ServiceFactory.getService().getRecommendedImages()
                .map(Arrays::asList)
                .map(new ListCopyFunc2())
                .compose(new IoSchedulerTransformer())
                .map(new MorePixivMapFunc(this))
                .subscribe(getRefreshSubscriber());


    }

    @Override public void onCreateView(MorePixivFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        fragment.getListView().getRecyclerView().setHasFixedSize(false);
        // The second argument, 1, is the VERTICAL orientation constant, so this gives two vertical
        // columns.
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        // images is created before onRefresh, so it exists before any loaded data arrives.
        images = new ArrayList<>();
        onRefresh();

    }

    @Override
    public boolean onItemLongClick(int position) {
        getFragment().getContext();
        // The item is looked up in images, not in the adapter, and returning true marks the long
        // press as handled.
        final NetImage store = images.get(position);
        return true;
    }

    /* 獲取某頁的數據 */
    public ArrayList<NetImage> getPage(int page) {
        ArrayList<NetImage> PageMods = new ArrayList<>();
        if (allImages == null || allImages.isEmpty()) {
            return PageMods;
        }
        //第一页，獲取前PSize条
        if (page == 0) {
            // Page 0 takes indexes 0 to pageSize-1 and stops early if allImages is shorter.
            for (int i = 0; i < pageSize && i < allImages.size(); i++) {
                PageMods.add(allImages.get(i));
            }
        } else {
            //其他頁
            for (int i = pageSize * (page); i <  pageSize * (page + 1) && i < allImages.size(); i++) {
                PageMods.add(allImages.get(i));
            }
            //加载完成
            if (PageMods.isEmpty()) {
                // An empty page after page 0 means every image has been handed out, and the
                // adapter is redrawn. For example, with 60 images page 1 gets indexes 49 to 59,
                // and page 2 starts at 98 and gets none.
                getAdapter().notifyDataSetChanged();
            }
        }
        return PageMods;
    }

    // 无网络时显示脚部，否则延迟加载下一页
    @Override
    public void onLoadMore() {
        // A pageSize of 0 also takes the load path, even with no network.
        if (pageSize == 0 || JUtils.isNetWorkAvilable()) {
            // Clearing pending callbacks first means repeated load-more calls leave a single
            // runnable, which fires 800 ms after the last call.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new MorePixivLoadRunnable(this), 800);
        } else {
            // Records that the footer is showing, so restoreFooter knows to take it down.
            showingNoMore = true;
            addFooter(footerView);
            getAdapter().notifyDataSetChanged();
        }
    }

    public boolean showingNoMore = false;

    public void restoreFooter() {
        // Both must hold: the footer is showing and the network is available again.
        if (!showingNoMore || !JUtils.isNetWorkAvilable()) return;
        //可以改变脚部布局
        showingNoMore = false;
        // Resets the adapter's no-more view to the standard layout before the offline footer is
        // removed.
        getAdapter().setNoMore(R.layout.beam_view_list_nomore);
        removeFooter(footerView);
    }

    @Override public void onDestroy() {

    }

    @Override
    public void onItemClick(int position) {

        Intent intent = new Intent().putExtra("position", position);
        // clone makes a separate shallow copy of the list, so the viewer shares the NetImage
        // objects but not the list itself.
        ShowLargeImgActivityPresenter.images = (ArrayList<NetImage>)images.clone();

        getFragment()
                .getActivity().startActivityForResult(intent.setClass(getFragment().getContext(), ShowLargeImgActivity.class), 100);

    }

    public Observable<List<NetImage>> requestPage(int page) {

        // Nothing runs until the Observable is subscribed to; after that, MorePixivAppendCallback
        // sees each emitted list before the subscriber does.
        return Observable
                .create(new MorePixivPageCallback(this, page))
                .doOnNext(new MorePixivAppendCallback(this));
    }

    public static ArrayList getImages(MorePixivFragmentPresenter presenter) {
        return presenter.images;
    }


    @Override
    public void onCreate(MorePixivFragment fragment, Bundle savedState) {
        // Inflated with no parent so that addFooter can attach it later; onLoadMore's offline path
        // needs it, so onCreate must run before the first load-more.
        footerView = LayoutInflater.from(getFragment().getContext())
                .inflate(R.layout.item_vip_nomore, null);
        View noMoreBtn = footerView.findViewById(R.id.item_vip_no_more_btn);
        noMoreBtn.setOnClickListener(new MorePixivOpenClickListener(this));

        getAdapter().setOnItemClickListener(this);

        getFragment().getContext();
    }

}
