/*
 * Loads image results into a two-column grid from a search endpoint chosen by the fragment
 * arguments, and opens the large-image screen on a tap. onCreate reads the arguments, sends a
 * board report if one is called for, then starts the first load. onRefresh and onLoadMore both go
 * through buildRequest: they split each response into items, filter them, and collect the rest
 * into one list for the base class's subscribers. The images field, read by the click handlers, is
 * the list handed to the viewer.
 */
package com.syravia.android.searchpicturetool.tab.duitang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.DuiTangResult;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;

import app.network.ServiceFactory;
import app.search.holder.DuiTangFlagSubscriber;
import app.search.holder.DuiTangGuideCloseListener;
import app.search.holder.DuiTangImgAppendFunc;
import app.search.holder.DuiTangImgListSetFunc;
import app.search.holder.DuiTangImgLoadFunc;
import app.search.holder.DuiTangImgPageFunc;
import app.search.holder.DuiTangResultArrayToListFunc;
import app.search.holder.DuiTangResultFilterFunc;
import app.search.holder.DuiTangResultToListFunc;
import app.search.holder.DuiTangValidResultFunc;
import app.board.tip.ReportQueryHandler;
import app.util.IoSchedulerTransformer;
import com.search.picture.app.widget.notice.NoticeHeader;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.utils.JUtils;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class DuiTangImgListPresenter extends BaseListFragmentPresenter<DuiTangImgListFragment, NetImage> implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener {

    public String search;
    /**
     * Paging value passed to buildRequest. onLoadMore always sends it; onRefresh sends it only
     * when type is not 0.
     */
    public int page = 0;
    public String cateKey;
    public String filterId;
    public boolean isAlbum = false;
    /**
     * Picks the endpoint in buildRequest: values 1 to 4 choose a specific search, and any other
     * value falls back to keyword search.
     */
    public int type = 0;
    public ArrayList<NetImage> images;

    public long boardId;
    public String tip;
    public boolean reportBoard;

    @Override
    public void onCreate(DuiTangImgListFragment fragment, Bundle savedState) {
        search = fragment.getArguments().getString("search");
        cateKey = fragment.getArguments().getString("cateKey");
        filterId = fragment.getArguments().getString("filterId");
        isAlbum = fragment.getArguments().getBoolean("isAblum");
        tip = fragment.getArguments().getString("tip");
        boardId = fragment.getArguments().getLong("board_id");
        // A missing or empty type becomes 0. Any other text must be a whole number, or parseInt
        // throws NumberFormatException.
        type = TextUtils.isEmpty(fragment.getArguments().getString("type")) ? 0 : Integer.parseInt(fragment.getArguments().getString("type"));
        // The board report is sent only when a tip exists and a non-zero board id was passed.
        if (!TextUtils.isEmpty(tip) && boardId != 0) {
            sendBoardRequest(tip, boardId + "");
        }

        onRefresh();
        getAdapter().setOnItemClickListener(this);
        getFragment().getContext();

    }

    @Override
    public void onDestroy() {
    }

    public void sendBoardRequest(String tip, String boardId) {
        // No scheduler is applied here, so the work of ReportQueryHandler starts on the calling
        // thread when subscribe runs.
        rx.Observable.create(new ReportQueryHandler(tip, boardId))
                .subscribe(new DuiTangFlagSubscriber(this));
    }

    @Override
    public void onRefresh() {
        // For type 0, refresh always starts at offset 0; for the other types it reuses the current
        // page. flatMap splits the result into single items, filter drops the rejected ones, and
        // toList gathers the rest into one list for DuiTangImgListSetFunc.
        buildRequest(isAlbum , type != 0 ? page : 0)
                .map(new DuiTangImgPageFunc(this))
                .flatMap(new DuiTangResultToListFunc(this))

                .filter(new DuiTangResultFilterFunc(this))
                .toList().map(new DuiTangImgListSetFunc(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onCreateView(DuiTangImgListFragment view) {
        super.onCreateView(view);
        // Must follow super.onCreateView so the list view exists.
        getFragment().registerNestedSwipe();

        // set result list shows 2 columns
        view.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public boolean onItemLongClick(int position) {
        getFragment().getContext();

        // Reads the tapped image from images. Returning true consumes the long click, so no normal
        // click follows it.
        NetImage image = images.get(position);

        return true;
    }

    public NoticeHeader guideDialog;

    public void showMultiActionGuide() {
        if (JUtils.getSharedPreference().getBoolean("multiActionGuide", false))
            return;

        // The null check stops repeat calls from stacking several guide headers onto the adapter.
        if (guideDialog == null) {
            guideDialog = new NoticeHeader();
            guideDialog.showButton = true;
            guideDialog.message = "新特性：长按图片可批量分享/收藏/下载哦！";
            guideDialog.buttonText = "知道了";
            guideDialog.onButtonClick = new DuiTangGuideCloseListener(this);
            getAdapter().addHeader(guideDialog);
        }
    }



    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        intent.putExtra("tip", tip);
        intent.putExtra("uriType", boardId + "");
        intent.putExtra("reportBoard", reportBoard);
        // The viewer gets a shallow copy of images through a static field. The extras carry only
        // the position and the board details.
        ShowLargeImgActivityPresenter.images = (ArrayList<NetImage>) images.clone();

        getFragment().getActivity().startActivityForResult(intent.setClass(getFragment().getContext(), ShowLargeImgActivity.class), 100);
    }



    @Override
    public void onLoadMore() {
        buildRequest(isAlbum, page)
                .map(new DuiTangImgLoadFunc(this))
                .flatMap(new DuiTangResultArrayToListFunc(this))
                .filter(new DuiTangValidResultFunc(this))
                .toList()

                .map(new DuiTangImgAppendFunc(this))
                .subscribe(getMoreSubscriber());
    }





    /**
     * Returns the request for one search endpoint. Every endpoint gets the same fixed language,
     * version, platform and host arguments and is composed with IoSchedulerTransformer. isAlbum
     * takes priority over type. After that, types 1 to 4 pick albums, albums-of, category by
     * cateKey, and filter by filterId; anything else searches by keyword. For example, isAlbum
     * false with type 3 gives searchByCate with cateKey.
     */
    public rx.Observable<DuiTangResult> buildRequest(boolean isAlbum, int size) {
        if (isAlbum)
            return ServiceFactory.getService().searchImages("", boardId, size,"zh", "110", "Android", "www.duitang.com")
                    .compose(new IoSchedulerTransformer());

        if (type == 1) {
            return ServiceFactory.getService().searchAlbums("album", size, "zh", "110", "Android", "www.duitang.com")
                    .compose(new IoSchedulerTransformer());
        }

        if (type == 2) {
            return ServiceFactory.getService().searchAlbumsOf("album", size,"zh", "110", "Android", "www.duitang.com")
                    .compose(new IoSchedulerTransformer());
        }

        if (type == 3) {
            return ServiceFactory.getService().searchByCate("album", cateKey, size,"zh", "110", "Android", "www.duitang.com")
                    .compose(new IoSchedulerTransformer());
        }

        if (type == 4) {
            return ServiceFactory.getService().searchByFilter("album", filterId, size,"zh", "110", "Android", "www.duitang.com")
                    .compose(new IoSchedulerTransformer());
        }


        return ServiceFactory.getService().searchByKeyword("album", search, size,"zh", "110", "Android", "www.duitang.com")
                .compose(new IoSchedulerTransformer());
    }

}
