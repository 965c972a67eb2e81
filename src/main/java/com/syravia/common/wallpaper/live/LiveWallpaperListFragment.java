/*
 * Shows live wallpapers in a two-column staggered grid with a sort-tab header, and handles setting
 * a wallpaper from local files. A picked file (request 101) goes to the video or GIF wallpaper
 * service based on its extension. Picked images (request 11 with result 1004) go to the
 * multiple-image service. Each flow stores its source in a pending field of ResultNavigator before
 * starting the service with request 102, 103 or 104. The matching result applies the pending
 * source on success or clears it otherwise. Paging and reload calls are forwarded to
 * LiveWallpaperListPresenter.
 */
package com.syravia.common.wallpaper.live;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.common.base.BaseListFragment;
import com.syravia.common.wallpaper.live.service.GifWallpaperService;
import com.syravia.common.wallpaper.live.service.VideoWallpaperService;
import com.syravia.common.wallpaper.live.service.diy.MultipleImageWallpaperService;

import java.util.ArrayList;
import java.util.List;

import app.client.base.list.adapter.BaseItemDelegate;
import com.jude.beam.bijection.RequiresPresenter;
import com.syravia.base.imagepicker.bean.ImageItem;
import app.main.base.tab.sort.SortTabAdapter;
import app.statusbar2.Logger;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;
import app.account.share.ResultNavigator;
import app.common.LayoutRes;
import app.common.ViewIds;
import app.media.FragmentListener;
import app.media.LiveWallpaperAdapter;

@RequiresPresenter(LiveWallpaperListPresenter.class)
public class LiveWallpaperListFragment extends BaseListFragment<LiveWallpaperListPresenter> {

    /**
     * Filled in the constructor, so the tabs exist before onViewCreated builds the header adapter.
     * The first tab, marked true, carries 1, which matches the presenter's default sortType.
     */
    public List<SortTabAdapter.SortTab> sortTabs = new ArrayList<>();
    public SortTabAdapter adapter;

    public LiveWallpaperListFragment() {
        sortTabs.add(new SortTabAdapter.SortTab("最热", 1, true));
        sortTabs.add(new SortTabAdapter.SortTab("最新", 0, false));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to the presenter first so it can handle its own request codes before
        // the ones below.
        getPresenter().onActivityResult(requestCode, resultCode, data);
        Logger.info(Logger.tag, "LocalLiveWallpaperFragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode);
        // The result of the local file pick is checked here: a null uri is ignored, and a path
        // that cannot be resolved gets a toast.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                Logger.info(Logger.tag, "获取本地资源 uri : " + uri);
                String path = AppUtils2.getPathFromUri(getContext(), uri);
                if (TextUtils.isEmpty(path)) {
                    AppUtils.showShortToast("获取资源异常");
                    return;
                }
                // Only paths ending in ".mp4" or ".gif" are accepted, and the match is
                // case-sensitive. Below API 16 a matching file does nothing, and nothing is stored
                // as pending.
                if (path.endsWith(".mp4")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ResultNavigator.pendingVideoUri = uri;
                        ResultNavigator.startWallpaperService(this, VideoWallpaperService.class, 102);
                    }
                } else if (path.endsWith(".gif")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ResultNavigator.pendingGifUri = uri;
                        ResultNavigator.startWallpaperService(this, GifWallpaperService.class, 103);
                    }
                } else {
                    AppUtils.showShortToast("不支持该文件格式");
                }
            }
        } else if (requestCode == 102) {
            // Requests 102, 103 and 104 share one pattern: on RESULT_OK the pending source is
            // applied, the make-local tag is removed and a toast is shown; on any other result
            // only the pending field is cleared.
            if (resultCode == Activity.RESULT_OK) {
                ResultNavigator.applyPendingVideo();
                hideMakeLocalTag();
                AppUtils.showShortToast("设置壁纸成功~");
            } else {
                ResultNavigator.pendingVideoUri = null;
            }
        } else if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                ResultNavigator.applyPendingGif();
                hideMakeLocalTag();
                AppUtils.showShortToast("设置壁纸成功~");
            } else {
                ResultNavigator.pendingGifUri = null;
            }
        } else if (requestCode == 104) {
            if (resultCode == Activity.RESULT_OK) {
                ResultNavigator.applyPendingImages();
                hideMakeLocalTag();
                AppUtils.showShortToast("设置壁纸成功~");
            } else {
                ResultNavigator.pendingImages = null;
            }
        } else if (requestCode == 11 && resultCode == 1004) {
            if (data == null) {
                AppUtils.showShortToast("没有数据，请选择图片~");
                return;
            }
            // Only each item's path is kept, in the picked order, sized to the list up front.
            ArrayList<ImageItem> imageInfos = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            List<String> images = new ArrayList<>(imageInfos.size());
            for (ImageItem imageInfo : imageInfos) {
                images.add(imageInfo.path);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ResultNavigator.pendingImages = images;
                ResultNavigator.startWallpaperService(this, MultipleImageWallpaperService.class, 104);
            }
        }

    }

    /**
     * Looks the tag up in the hosting activity, not in this fragment's view; it is called only
     * after a local wallpaper was set successfully.
     */
    public final void hideMakeLocalTag() {
        View makeLocalTag = getActivity().findViewById(ViewIds.wp_live_make_local_tag);
        AppUtils2.removeFromParent(makeLocalTag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getLayout() {
        return LayoutRes.wp_fragment_live_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Two vertical columns; the sort tabs become a header of the presenter's adapter, and
        // FragmentListener receives this fragment.
        getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new SortTabAdapter(sortTabs);
        getPresenter().getAdapter().addHeader(adapter);
        adapter.listener = new FragmentListener(this);
    }

    @Override
    public List<BaseItemDelegate> getDelegates() {
        List<BaseItemDelegate> delegates = new ArrayList<>();
        delegates.add(new LiveWallpaperAdapter());
        return delegates;
    }

    /**
     * Only redraws the items already in the adapter; nothing is fetched.
     */
    public void refreshList() {
        getPresenter().getAdapter().notifyDataSetChanged();
    }

    public void openLiveWallpaperPicker() {
        ResultNavigator.openLocalPicker((Activity) null, (Fragment) this);
    }

    public void stopRefreshing() {
        getListView().setRefreshing(false);
    }

    /**
     * Requests the presenter's current page with its current sort type.
     */
    public void loadNextPage() {
        getPresenter().onLoadMore();
    }

    /**
     * The presenter's updateList calls refreshList on this fragment, so this only redraws and does
     * not fetch again.
     */
    public void reloadPage() {
        getPresenter().updateList();
    }
}
