/*
 * Loads NetImage pages from one of three sources chosen by fragment arguments: a category when
 * type is "tab", a board id when type is "board", or, with neither set, an ItemClickHandler
 * source. loadImages picks the source; onRefresh maps results through ImgListReplaceMapper and
 * onLoadMore through ImgListAppendMapper, with lastId carrying the paging position between
 * requests. onCreate has to run before any load, because it fills type, category, boardId, tip and
 * shouldFilterDesign and then starts the first refresh.
 */
package com.syravia.android.searchpicturetool.tab.huaban;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseListFragmentPresenter;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.PinResult;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.board.tip.ReportQueryHandler;
import app.huaban.search.view.HasMoreSubscriber;
import app.huaban.search.view.ImgListAppendMapper;
import app.huaban.search.view.ImgListReplaceMapper;
import app.huaban.search.view.ItemClickHandler;
import app.search.picture.PinFetcher;
import app.util.AppUtils;
import com.search.picture.app.widget.bar.BottomBar;
import android.support.v7.widget.StaggeredGridLayoutManager;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class HuabanImgListPresenter extends BaseListFragmentPresenter<HuabanImgFragment, NetImage> implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnItemLongClickListener {
    public String type;
    public String category;

    /**
     * onRefresh clears this to null before reloading the "all" category or a board; setLastId
     * stores a new value and returns it.
     */
    public Long lastId; // paging id
    public boolean shouldFilterDesign;
    /**
     * Indexed by position in onItemClick, which hands a copy to the large-image screen, and in
     * onItemLongClick.
     */
    public ArrayList<NetImage> images;
    public boolean reportBoard;
    public String tip;
    public long boardId;

    @Override
    public void onRefresh() {
        // The reset only applies to the "all" category or to a board; other categories keep their
        // lastId. Example: "all" with lastId 500 requests with null, while another category with
        // lastId 500 still requests with 500.
        if ((!TextUtils.isEmpty(category) && category.equals("all")) || boardId != 0) lastId = null;
        loadImages()
                .map(new ImgListReplaceMapper(this))
                .subscribe(getRefreshSubscriber());
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent().putExtra("position", position);
        intent.putExtra("reportBoard", reportBoard);
        intent.putExtra("tip", tip);
        intent.putExtra("uriType", "" + boardId);
        // The clone is shallow, so the large-image screen gets its own list of the same NetImage
        // objects, fixed in length at click time.
        ShowLargeImgActivityPresenter.images = (ArrayList) images.clone();
        // Started from the hosting activity with request code 100, so the result is delivered to
        // that activity rather than to this fragment.
        getFragment().getActivity().startActivityForResult(intent.setClass(getFragment().getContext(),ShowLargeImgActivity.class), 100);
    }

    @Override
    public boolean onItemLongClick(int position) {
        Context context = getFragment().getContext();
        NetImage image = images.get(position);
        return true;
    }

    @Override public void onCreateView(HuabanImgFragment fragment) {
        this.fragment = fragment;
        initListViews(fragment);
        getFragment().registerNestedSwipe();
        fragment.getListView().setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * Reports the tip for a board id given as text and hands the result to a HasMoreSubscriber
     * that holds this presenter.
     */
    public void submitTip(String tip, String uriType) {
        Observable.create(new ReportQueryHandler(tip, uriType))
                .subscribe(new HasMoreSubscriber(this));
    }

    public Observable<List<PinResult.Data>> loadImages() {
        // A category takes precedence over a board id, so if both are set only the category is
        // fetched. Each fetch asks for 42 items after lastId; only the category path passes
        // shouldFilterDesign, while the board path always passes false.
        if (!TextUtils.isEmpty(category))
            return PinFetcher.fetchPins(category, 42, lastId, shouldFilterDesign);
        else if(boardId != 0) {
            return PinFetcher.fetchPinsById(boardId, 42, lastId,false);
        } else {
            // Neither a category nor a board is set, so ItemClickHandler supplies the items, with
            // its work on the io scheduler and results delivered on the main thread where the
            // subscribers update the views.
            return Observable.create(new ItemClickHandler(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Assigns and returns the same id, so a caller can record the paging position while passing
     * the value on.
     */
    public static Long setLastId(HuabanImgListPresenter huabanImgListPresenter, Long read) {
        huabanImgListPresenter.lastId = read;
        return read;
    }

    @Override public void onCreate(final HuabanImgFragment fragment, Bundle savedState) {
        type = getFragment().getArguments().getString("type");
        tip = fragment.getArguments().getString("tip");
        // type decides the source: "tab" reads a category and "board" reads a board id; any other
        // value, or none, leaves both unset, so loadImages falls back to ItemClickHandler.
        if (!TextUtils.isEmpty(type) && type.equals("tab")) {
            category = fragment.getArguments().getString("category");
        } else if (!TextUtils.isEmpty(type) && type.equals("board")) {
            boardId = fragment.getArguments().getLong("board_id");
        }
        // Only the exact string "true" turns filtering on; a missing argument or any other text,
        // such as "TRUE", gives false.
        shouldFilterDesign = "true".equals(fragment.getArguments().getString("shouldFilterDesign"));

        // The tip is submitted before the first load and is keyed by the board id as text, e.g.
        // board 123 gives "123".
        if (!TextUtils.isEmpty(tip) && boardId != 0) submitTip(tip, ""+boardId);
        onRefresh();
        getAdapter().setOnItemClickListener(this);
        // Only the "favorite/architecture" category gets a header: a BottomBar with fixed tip
        // text, a button label and an action path, colored from the app theme and the gray and
        // white color resources.
        if (!TextUtils.isEmpty(category) && category.equals("favorite/architecture")) {
            BottomBar headerConfig = new BottomBar();
            headerConfig.tipText = "关注 设计小站 公众号,获取更多设计相关内容和资源~";
            headerConfig.buttonText = "去关注";
            headerConfig.actionUrl = "action/jian_zu_xue_zhang";
            headerConfig.setThemeColor(AppUtils.getThemeColor(getFragment().getContext()));
            headerConfig.hintColor = ContextCompat.getColor(getFragment().getContext(), R.color.gray_text);
            headerConfig.buttonColor = ContextCompat.getColor(getFragment().getContext(), R.color.white);
            // The header is added after onRefresh has started, so it is attached whether or not
            // the first page has arrived yet.
            getAdapter().addHeader(headerConfig);
        }
        getFragment().getContext();
    }

    @Override
    public void onLoadMore() {
        loadImages()
                .map(new ImgListAppendMapper(this))
                .subscribe(getMoreSubscriber());
    }
}
