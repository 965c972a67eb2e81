/*
 * Handles one page of the live wallpaper list API. Each JSON array element is parsed into a
 * LiveWallpaper and appended to the presenter's adapter, and the page counter advances only when
 * something was added.
 */
package app.media;

import app.net.ApiCallback;
import app.util.AppUtils2;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.syravia.common.wallpaper.live.LiveWallpaper;
import com.syravia.common.wallpaper.live.LiveWallpaperListPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;

import app.util.json.JsonParser;

public class PresenterCallback implements ApiCallback {

    public final LiveWallpaperListPresenter presenter;

    public PresenterCallback(LiveWallpaperListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        JSONArray jsonArray = (JSONArray) object;
        List<Object> list = new ArrayList<>();
        try {
            // Page 0 is a fresh load, so old rows are cleared before new ones arrive.
            if (LiveWallpaperListPresenter.getPage(presenter) == 0) {
                presenter.getAdapter().clear();
            }
            EasyRecyclerView recyclerView = presenter.getView().getRecyclerView();
            recyclerView.setRefreshing(false);
            for (int i = 0; i < jsonArray.length(); i++) {
                LiveWallpaper wallpaper = JsonParser.fromJson(jsonArray.getString(i), LiveWallpaper.class);
                list.add(wallpaper);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Nothing parsed on page 0 asks the view to load the next page; on a later page refreshing
        // simply stops.
        if (AppUtils2.isEmpty((Collection) list)) {
            if (LiveWallpaperListPresenter.getPage(presenter) == 0) {
                presenter.getView().loadNextPage();
            } else {
                presenter.getView().stopRefreshing();
            }
        } else {
            presenter.getAdapter().addAll(list);
            LiveWallpaperListPresenter.nextPage(presenter);
        }
    }

    @Override
    public void onError(int code, String error) {
        presenter.getView().getRecyclerView().setRefreshing(false);
        // A failed first page reloads that page; a failure on a later page refreshes the list
        // instead.
        if (LiveWallpaperListPresenter.getPage(presenter) == 0) {
            presenter.getView().reloadPage();
        } else {
            presenter.getView().refreshList();
        }
    }

}
